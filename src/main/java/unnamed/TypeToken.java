package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * com.google.gson.reflect.TypeToken, under the name its callers use: an anonymous subclass captures
 * its type argument, and get(Type) hands out the real token that Gson reads.
 */
public abstract class TypeToken<T> {
    private final Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    protected TypeToken() {}

    public final Type getType() {
        return type;
    }

    public static com.google.gson.reflect.TypeToken<?> get(Type type) {
        return com.google.gson.reflect.TypeToken.get(type);
    }
}
