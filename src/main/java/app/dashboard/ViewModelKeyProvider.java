/*
 * Supplies the view-model key as the Java class name of the class it was given, recomputed on each
 * call. DashboardFragment passes DashboardViewModel's class as the key class, so the key is that
 * class's fully qualified name.
 */
package app.dashboard;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

public final class ViewModelKeyProvider extends Lambda<String> implements Function0<String> {
  public ViewModelKeyProvider(KClass viewModelClass) {
    super(0);
    this.viewModelClass = viewModelClass;
  }

  final KClass viewModelClass;

  @Override public String invoke() {
    String name = JvmClassMappingKt.getJavaClass(this.viewModelClass).getName();
    Intrinsics.checkNotNullExpressionValue(name, "viewModelClass.java.name");
    return name;
  }
}
