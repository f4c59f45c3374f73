// Stands for com.squareup.moshi.Moshi (a final class): a wrapper whose c(Class) hands out adapters with the minified
// fromJson/toJson members.
package c4;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.UncheckedIOException;

public class s_2 {

    private final Moshi moshi;

    public s_2(Moshi moshi) {
        this.moshi = moshi;
    }

    public <T> Adapter<T> c(Class<T> type) {
        return new Adapter<>(moshi.adapter(type));
    }

    /** Stands for com.squareup.moshi.JsonAdapter: c(String) is fromJson, h(T) is toJson. */
    public static final class Adapter<T> extends JsonAdapter<T> {
        private final JsonAdapter<T> adapter;

        Adapter(JsonAdapter<T> adapter) {
            this.adapter = adapter;
        }

        @Override
        public T fromJson(JsonReader reader) throws IOException {
            return adapter.fromJson(reader);
        }

        @Override
        public void toJson(JsonWriter writer, T value) throws IOException {
            adapter.toJson(writer, value);
        }

        public T c(String json) {
            try {
                return fromJson(json);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        public String h(T value) {
            return toJson(value);
        }
    }
}
