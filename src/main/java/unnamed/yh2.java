package unnamed;

import androidx.compose.runtime.collection.MutableVector;

/**
 * androidx.compose.runtime.collection.MutableVector (a final class) under its decompiled name:
 * holds the real vector. new yh2(size, content) = MutableVector(content, size).
 */
public final class yh2 {
    public final MutableVector real;

    public yh2(int size, Object[] content) {
        this.real = new MutableVector(content, size);
    }
}
