package unnamed;

import java.io.File;

import okio.Path;

/** okio.Path (final) under its decompiled name: holds the real path. */
public final class ku2 {
    public final Path real;

    public ku2(Path real) {
        this.real = real;
    }

    /** resolve(child) (the `/` operator). */
    public ku2 d(String child) {
        return new ku2(real.resolve(child));
    }

    public File toFile() {
        return real.toFile();
    }

    @Override public boolean equals(Object o) { return o instanceof ku2 && real.equals(((ku2) o).real); }
    @Override public int hashCode() { return real.hashCode(); }
    @Override public String toString() { return real.toString(); }

    // ---- added for TaggedWrapper ----
    /** Path.DIRECTORY_SEPARATOR. */
    public static final String X = Path.DIRECTORY_SEPARATOR;
}
