package unnamed;

import java.io.IOException;

/**
 * com.google.gson.stream.JsonReader, under the name its callers use: forwards to the real reader.
 * peek() gives the token's ordinal + 1 (the enum unboxed to an int, so NULL = 9); getPath(true) is
 * getPreviousPath(). I/O errors pass through unchanged, as from the real reader.
 */
public final class JsonReader {
    public final com.google.gson.stream.JsonReader real;

    public JsonReader(com.google.gson.stream.JsonReader real) {
        this.real = real;
    }

    public int peek() {
        try {
            return real.peek().ordinal() + 1;
        } catch (IOException e) {
            throw JsonReader.<RuntimeException>sneaky(e);
        }
    }

    public void nextNull() {
        try {
            real.nextNull();
        } catch (IOException e) {
            throw JsonReader.<RuntimeException>sneaky(e);
        }
    }

    public int nextInt() {
        try {
            return real.nextInt();
        } catch (IOException e) {
            throw JsonReader.<RuntimeException>sneaky(e);
        }
    }

    public String getPath(boolean previous) {
        return previous ? real.getPreviousPath() : real.getPath();
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable e) throws E {
        throw (E) e;
    }
}
