/*
 * Stores and reads one value per model class in the string preferences. The key is the class's
 * fully qualified Java name, and the value is encoded by the converter PreferenceConverterFactory
 * returns for that class. get and save both go through preference, so a value saved for a class is
 * read back from the same key.
 */
package app.data;

import app.preferences.PreferenceConverterFactory;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import l5.l_2;

/**
 * Keeps one object per model class (diagnosis, manual, service contact) as JSON in a string
 * preference named after the class.
 */
public final class DataStoreImpl implements ModelRepository {
    private final a1.h_2 preferences;
    private final PreferenceConverterFactory converters;

    public DataStoreImpl(a1.h_2 preferences, PreferenceConverterFactory converters) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(converters, "converters");
        this.preferences = preferences;
        this.converters = converters;
    }

    @Override
    public <T> l_2<T> get(KClass<T> type, T defaultValue) {
        return preference(type, defaultValue).b();
    }

    @Override
    public <T> void save(KClass<T> type, T value) {
        preference(type, value).set(value);
    }

    /**
     * Example: a KClass for java.util.UUID gives the key "java.util.UUID". save passes the value
     * being stored as the default argument.
     */
    private <T> a1.f_2<T> preference(KClass<T> type, T defaultValue) {
        return preferences.g(JvmClassMappingKt.getJavaClass(type).getName(), defaultValue, converters.converterFor(type));
    }
}
