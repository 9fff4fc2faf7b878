package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * com.google.gson.stream.JsonReader, under another name its callers use (StringBuilderAdapter): forwards
 * to the real reader; a reader failure is rethrown unchanged, as in JsonInput.
 */
public final class TokenReader {
    public final JsonReader reader;

    public TokenReader(JsonReader reader) {
        this.reader = reader;
    }

    /** peek() as an unboxed enum: JsonToken ordinal + 1, so 9 is JsonToken.NULL. */
    public int peek() {
        try {
            return reader.peek().ordinal() + 1;
        } catch (IOException e) {
            throw TokenReader.<RuntimeException>rethrow(e);
        }
    }

    public void nextNull() {
        try {
            reader.nextNull();
        } catch (IOException e) {
            throw TokenReader.<RuntimeException>rethrow(e);
        }
    }

    public String nextString() {
        try {
            return reader.nextString();
        } catch (IOException e) {
            throw TokenReader.<RuntimeException>rethrow(e);
        }
    }

    /** Throws e as it is; the cast only satisfies javac's checked-exception rule. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
