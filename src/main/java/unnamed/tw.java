package unnamed;

import okio.ByteString;

/** okio.ByteString under its decompiled name: holds the real byte string. */
public final class tw {
    public final ByteString real;

    public tw(ByteString real) {
        this.real = real;
    }

    @Override public boolean equals(Object o) { return o instanceof tw && real.equals(((tw) o).real); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }
}
