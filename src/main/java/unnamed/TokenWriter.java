package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** com.google.gson.stream.JsonWriter, under another name its callers use (StringBuilderAdapter): forwards to the real writer. */
public final class TokenWriter {
    public final JsonWriter writer;

    public TokenWriter(JsonWriter writer) {
        this.writer = writer;
    }

    public JsonWriter value(String value) throws IOException {
        return writer.value(value);
    }
}
