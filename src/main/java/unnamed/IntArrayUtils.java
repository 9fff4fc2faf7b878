package unnamed;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt members. */
public final class IntArrayUtils {
    private IntArrayUtils() {}

    public static boolean contains(int[] array, int value) {
        return ArraysKt.contains(array, value);
    }

    /** ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex); arguments reordered. */
    public static byte[] copyRange(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    // ---- added for ServerProxyChainActivity, CoreLambda, TaggedFunction ----
    public static java.util.Set toSet(Object[] array) {
        return ArraysKt.toSet(array);
    }

    public static java.util.List toList(Object[] array) {
        return ArraysKt.toList(array);
    }

    /**
     * joinToString$default with mask 25: separator ", ", limit -1 and truncated "..." keep their
     * defaults; prefix, postfix and transform are given.
     */
    public static String joinArray(Object[] array, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : ", ", (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
