package app.sync;

import app.preferences.PreferenceConverterFactory;

import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.reflect.KClass;

import x6.k_2;

/**
 * Builds preference converters that store each value as a JSON string, using the supplied moshi
 * instance.
 */
public final class MoshiAdapterFactory implements PreferenceConverterFactory {

    private final Moshi moshi;

    public MoshiAdapterFactory(Moshi moshi) {
        k_2.f(moshi, "moshi");
        this.moshi = moshi;
    }

    @Override
    public <T> a1.f_2.a_2<T> converterFor(KClass<T> clazz) {
        k_2.f(clazz, "clazz");

        // Both directions fetch the adapter from moshi on every call instead of keeping it in the
        // converter.
        return new a1.f_2.a_2<T>() {
            @Override
            public T a(String serialized) {
                k_2.f(serialized, "serialized");

                final T deserializedObject;
                try {
                    deserializedObject = moshi.adapter(v6.a_2.a(clazz)).fromJson(serialized);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }

                k_2.c(deserializedObject);
                return deserializedObject;
            }

            @Override
            public String b(T value) {
                k_2.f(value, "value");

                final String serialized = moshi.adapter(v6.a_2.a(clazz)).toJson(value);

                k_2.e(serialized, "moshi.adapter(clazz.java).toJson(value)");
                return serialized;
            }
        };
    }
}
