package http.converter.gson;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import i.d0;

import java.io.IOException;

import l.f_2;

final class GsonResponseBodyConverter<T> implements f_2<d0, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(d0 value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.a());
        try {
            T result = adapter.read(jsonReader);
            // Anything after the first JSON value is rejected rather than ignored; for example,
            // "{}{}" throws.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
