package unnamed;

import java.util.NoSuchElementException;

/** Shared throw helpers of the Kotlin stdlib iterators. */
public final class Exceptions {
    private Exceptions() {}

    /** throw new NoSuchElementException(). */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
