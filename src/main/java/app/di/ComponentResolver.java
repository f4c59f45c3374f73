package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Resolves an object of a requested type from a component, unwrapping holders of components
 * until a component itself is reached.
 */
public final class ComponentResolver {

  /**
   * Casts {@code componentHolder} to the given {@code type} if it is a component, otherwise
   * resolves the component that it holds.
   */
  public static <T> T resolve(Object componentHolder, Class<T> type) {
    // A component is checked before a holder, so an object that is both is cast directly and never
    // unwrapped.
    if (componentHolder instanceof GeneratedComponent) {
      return type.cast(componentHolder);
    }
    if (componentHolder instanceof GeneratedComponentManager) {
      // Nested holders unwrap one level per call. Any other type ends in the exception below.
      return resolve(((GeneratedComponentManager<?>) componentHolder).generatedComponent(), type);
    }
    throw new IllegalStateException(String.format(
        "Given component holder %s does not implement %s or %s",
        componentHolder.getClass(),
        GeneratedComponent.class,
        GeneratedComponentManager.class
    ));
  }

}
