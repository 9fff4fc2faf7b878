package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

/** Library statics under their decompiled holder name (an R8 merge; one real function a member). */
public final class CommonUtils {
    private CommonUtils() {}

    /** kotlin.sequences.SequencesKt.iterator(block): an iterator over what the suspend block yields. */
    public static Iterator buildIterator(Function2 block) {
        return SequencesKt.iterator(block);
    }
}
