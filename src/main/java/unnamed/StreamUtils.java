/*
 * Forwards to kotlin.io's copyTo and readText. Neither closes the stream it is given, so the
 * caller keeps ownership and must close it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import kotlin.io.ByteStreamsKt;
import kotlin.io.TextStreamsKt;

/** kotlin.io stream helpers (ByteStreamsKt, TextStreamsKt). */
public final class StreamUtils {
    private StreamUtils() {}

    /** InputStream.copyTo(out) with the default 8 KiB buffer. */
    public static long copy(InputStream input, OutputStream output) throws IOException {
        // Returns the number of bytes copied.
        return ByteStreamsKt.copyTo(input, output, 8192);
    }

    public static String readText(Reader reader) throws IOException {
        // Reads to end of stream, so it blocks until the source ends.
        return TextStreamsKt.readText(reader);
    }
}
