package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * com.google.gson.TypeAdapter, under the name its callers use: a real adapter whose read/write hand the
 * real reader and writer to subclasses, under the names its callers use (unnamed.JsonReader/JsonWriter).
 */
public abstract class TypeAdapter extends com.google.gson.TypeAdapter<Object> {
    public abstract Object read(unnamed.JsonReader reader);

    public abstract void write(unnamed.JsonWriter writer, Object value) throws IOException;

    @Override
    public final Object read(JsonReader in) throws IOException {
        return read(new unnamed.JsonReader(in));
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        write(new unnamed.JsonWriter(out), value);
    }
}
