package app.sync;

import app.preferences.PreferenceConverterFactory;

import c4.s_2;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Builds preference converters that store each value as a JSON string, using the supplied moshi
 * instance.
 */
public final class MoshiAdapterFactory implements PreferenceConverterFactory {

    private final s_2 moshi;

    public MoshiAdapterFactory(s_2 moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.moshi = moshi;
    }

    @Override
    public <T> a1.f_2.a_2<T> converterFor(KClass<T> clazz) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");

        // Both directions fetch the adapter from moshi on every call instead of keeping it in the
        // converter.
        return new a1.f_2.a_2<T>() {
            @Override
            public T a(String serialized) {
                Intrinsics.checkNotNullParameter(serialized, "serialized");

                final T deserializedObject = moshi.c(JvmClassMappingKt.getJavaClass(clazz)).c(serialized);

                Intrinsics.checkNotNull(deserializedObject);
                return deserializedObject;
            }

            @Override
            public String b(T value) {
                Intrinsics.checkNotNullParameter(value, "value");

                final String serialized = moshi.c(JvmClassMappingKt.getJavaClass(clazz)).h(value);

                Intrinsics.checkNotNullExpressionValue(serialized, "moshi.adapter(clazz.java).toJson(value)");
                return serialized;
            }
        };
    }
}
