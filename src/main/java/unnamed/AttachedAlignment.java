/*
 * Fixed description of an attached alignment whose minimized and expanded alignments are both
 * Alignment.Companion.getStart() and whose alwaysMinimize is false. The class has no state, so its
 * text, hash and equality never vary.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public final class AttachedAlignment {

    @Override
    public final String toString() {
        Alignment.Horizontal alignment = Alignment.Companion.getStart();
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + alignment + ", expandedAlignment=" + alignment + ')';
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats every instance as
        // equal.
        return -267246699;
    }

    /**
     * All instances compare equal, matching the constant hash code, since both alignments always
     * come from Alignment.Companion.getStart().
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AttachedAlignment) {
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            return alignment.equals(alignment) && alignment.equals(alignment);
        }
        return false;
    }
}
