package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

/** Library statics (merged into one class; one real function a member). */
public final class CommonUtils {
    private CommonUtils() {}

    /** kotlin.sequences.SequencesKt.iterator(block): an iterator over what the suspend block yields. */
    public static Iterator buildIterator(Function2 block) {
        return SequencesKt.iterator(block);
    }

    /**
     * A touch-bounds expansion (start, top, end, bottom in px, each 0..65535) packed in one long,
     * 16 bits each from the low end; TouchBoundsNode unpacks it into the real TouchBoundsExpansion.
     */
    public static long packRect(int start, int top, int end, int bottom) {
        return (start & 0xFFFFL) | (top & 0xFFFFL) << 16 | (end & 0xFFFFL) << 32 | (bottom & 0xFFFFL) << 48;
    }

    public static int rectStart(long packed) {
        return (int) (packed & 0xFFFF);
    }

    public static int rectTop(long packed) {
        return (int) (packed >>> 16 & 0xFFFF);
    }

    public static int rectEnd(long packed) {
        return (int) (packed >>> 32 & 0xFFFF);
    }

    public static int rectBottom(long packed) {
        return (int) (packed >>> 48 & 0xFFFF);
    }
}
