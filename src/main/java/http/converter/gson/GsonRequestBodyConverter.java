package http.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import i.b0;
import i.v;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import l.f_2;

/**
 * The charset written here and the one declared in MEDIA_TYPE must stay the same, or the body is
 * labelled with the wrong encoding.
 */
final class GsonRequestBodyConverter<T> implements f_2<T, b0> {
    private static final v MEDIA_TYPE =
            v.b("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public b0 convert(T value) throws IOException {
        j.c_2 buffer = new j.c_2();
        // This writer encodes as UTF-8 to match the charset in MEDIA_TYPE.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.c0(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the buffered writer; without it, trailing characters can be missing from
        // the buffer.
        jsonWriter.close();
        return b0.c(MEDIA_TYPE, buffer.g0());
    }
}
