package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * com.google.gson.stream.JsonReader, under the name its callers use (CharacterAdapter): forwards to the
 * real reader. Its callers declare no IOException, so a reader failure is rethrown
 * unchanged without being declared.
 */
public final class JsonInput {
    public final JsonReader reader;

    public JsonInput(JsonReader reader) {
        this.reader = reader;
    }

    /** peek() as an unboxed enum: JsonToken ordinal + 1, so 9 is JsonToken.NULL. */
    public int peekKind() {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw TokenReader.<RuntimeException>rethrow(e);
        }
    }

    public void consumeNull() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw TokenReader.<RuntimeException>rethrow(e);
        }
    }

    public String readString() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw TokenReader.<RuntimeException>rethrow(e);
        }
    }

    /** getPath(true) is getPreviousPath(), getPath(false) getPath(). */
    public String getPath(boolean previous) {
        return previous ? reader.getPreviousPath() : reader.getPath();
    }
}
