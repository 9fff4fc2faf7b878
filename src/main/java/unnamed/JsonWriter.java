package unnamed;

import java.io.IOException;

/** com.google.gson.stream.JsonWriter, under the name its callers use: forwards to the real writer. */
public final class JsonWriter {
    public final com.google.gson.stream.JsonWriter real;

    public JsonWriter(com.google.gson.stream.JsonWriter real) {
        this.real = real;
    }

    public JsonWriter nullValue() throws IOException {
        real.nullValue();
        return this;
    }

    public JsonWriter value(long value) throws IOException {
        real.value(value);
        return this;
    }
}
