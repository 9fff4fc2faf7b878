package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** com.google.gson.stream.JsonWriter, under the name its callers use (CharacterAdapter): forwards to the real writer. */
public final class JsonOutput {
    public final JsonWriter writer;

    public JsonOutput(JsonWriter writer) {
        this.writer = writer;
    }

    /** value(String); null writes a JSON null. */
    public JsonWriter writeString(String value) throws IOException {
        return writer.value(value);
    }
}
