package unnamed;

import java.io.EOFException;

import okio.Buffer;

/**
 * okio.Buffer (final) under its decompiled name: holds the real buffer; X = its size, kept
 * current after every write and read made here.
 */
public final class sv {
    public final Buffer real = new Buffer();
    public long X;

    /** writeByte(b). */
    public sv c0(int b) {
        real.writeByte(b);
        X = real.size();
        return this;
    }

    /** writeUtf8(text). */
    public sv h0(String text) {
        real.writeUtf8(text);
        X = real.size();
        return this;
    }

    /** readByteArray(byteCount). */
    public byte[] x(long byteCount) throws EOFException {
        byte[] bytes = real.readByteArray(byteCount);
        X = real.size();
        return bytes;
    }
}
