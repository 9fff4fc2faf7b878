/*
 * A Reader whose read and close both throw AssertionError, so any code that reads from it or
 * closes it fails at once.
 */
package unnamed;

import java.io.Reader;

public final class ThrowingReader extends Reader {
    public ThrowingReader() {
    }

    @Override
    public int read(char[] cbuf, int off, int len) {
        throw new AssertionError();
    }

    @Override
    public void close() {
        throw new AssertionError();
    }
}
