package app.preferences;

import kotlin.reflect.KClass;

/**
 * Hands out the converter that stores values of one class in a string preference.
 */
public interface PreferenceConverterFactory {

    <T> a1.f_2.a_2<T> converterFor(KClass<T> clazz);
}
