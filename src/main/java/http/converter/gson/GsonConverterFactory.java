package http.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converter factory that uses Gson to convert request and response bodies to and from JSON.
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Creates an instance using a default {@link Gson} instance for conversion.
     */
    public static GsonConverterFactory create() {
        // Each call builds a new Gson, so factories made this way do not share one instance.
        return create(new Gson());
    }

    /**
     * Creates an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory create(Gson gson) {
        // Null is rejected here, so a missing Gson fails when the factory is created rather than
        // at the first conversion.
        Objects.requireNonNull(gson, "gson == null");
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter is looked up once for this type and held by the converter, so each
        // conversion reuses it.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
            Annotation[] annotations, Retrofit retrofit) {
        // Same as for requests: each converter keeps one adapter for its type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
