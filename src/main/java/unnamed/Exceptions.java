package unnamed;

import java.util.NoSuchElementException;

/** R8-outlined throw helpers of the Kotlin stdlib iterators under their decompiled holder name. */
public final class Exceptions {
    private Exceptions() {}

    /** throw new NoSuchElementException(). */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
