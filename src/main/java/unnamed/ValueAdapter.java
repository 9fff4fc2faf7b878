package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * com.google.gson.TypeAdapter, under the name its callers use. Its subclasses override the
 * reader/writer overloads of one of two alias pairs (JsonInput/JsonOutput or
 * TokenReader/TokenWriter); Gson's read/write wrap the real reader and writer and each default
 * passes on to the other pair, so Gson's call reaches whichever one a subclass overrides.
 */
public abstract class ValueAdapter extends TypeAdapter<Object> {
    @Override
    public Object read(JsonReader in) throws IOException {
        return read(new JsonInput(in));
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        write(new JsonOutput(out), value);
    }

    public Object read(JsonInput in) {
        return read(new TokenReader(in.reader));
    }

    public void write(JsonOutput out, Object value) throws IOException {
        write(new TokenWriter(out.writer), value);
    }

    public Object read(TokenReader in) {
        throw new AbstractMethodError(getClass().getName() + " overrides no read overload");
    }

    public void write(TokenWriter out, Object value) throws IOException {
        throw new AbstractMethodError(getClass().getName() + " overrides no write overload");
    }
}
