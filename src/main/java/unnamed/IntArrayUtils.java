package unnamed;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt members under their decompiled holder name. */
public final class IntArrayUtils {
    private IntArrayUtils() {}

    public static boolean contains(int[] array, int value) {
        return ArraysKt.contains(array, value);
    }

    /** ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex); arguments reordered. */
    public static byte[] copyRange(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
