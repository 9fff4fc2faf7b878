/*
 * Orders objects by one of several rules chosen by kind: FlagItem by enabled flag, byte arrays by
 * length then content, TreeNode by z-index then placement order, IndexedItem by index, NamedEntry
 * by name, and OutputEntry by target class. Kinds without their own case, including the 8 set by
 * the CompareCallback constructor, use the OutputEntry ranking.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(CompareCallback function) {
        this.kind = 8;
    }

    @Override
    public final int compare(Object left, Object right) {
        int leftRank;
        int rightRank = 0;
        switch (this.kind) {
            case 0:
                // Right and left are passed in swapped order, the reverse of the argument order
                // case 5 uses.
                return ls1.k(((FlagItem) right).enabled ? 1 : 0, ((FlagItem) left).enabled ? 1 : 0);
            case 1:
                byte[] leftBytes = (byte[]) left;
                byte[] rightBytes = (byte[]) right;
                // Shorter arrays sort first whatever their content; at equal length the first
                // differing byte decides as a signed value, so -128 sorts before 0 and {1, 2}
                // against {1, 3} gives -1.
                if (leftBytes.length != rightBytes.length) {
                    return leftBytes.length - rightBytes.length;
                }
                for (int i = 0; i < leftBytes.length; i++) {
                    byte leftByte = leftBytes[i];
                    byte rightByte = rightBytes[i];
                    if (leftByte != rightByte) {
                        return leftByte - rightByte;
                    }
                }
                return 0;
            case 4:
                float leftZ = ((TreeNode) left).layout.measure.zIndex;
                float rightZ = ((TreeNode) right).layout.measure.zIndex;
                // Equal zIndex values fall back to placeOrder; otherwise Float.compare decides.
                if (leftZ == rightZ) {
                    return ls1.k(((TreeNode) left).placeOrder(), ((TreeNode) right).placeOrder());
                }
                return Float.compare(leftZ, rightZ);
            case 5:
                return ls1.k(((IndexedItem) left).getIndex(), ((IndexedItem) right).getIndex());
            case 6:
                return ((NamedEntry) left).name.compareTo(((NamedEntry) right).name);
            default:
                OutputEntry leftEntry = (OutputEntry) left;
                OutputEntry rightEntry = (OutputEntry) right;
                // MediaCodec targets sort last, the two preferred output types first
                Class<?> leftClass = leftEntry.config.targetClass;
                // Ranks are 0 for PrimaryOutput or SecondaryOutput, 1 for other classes and 2 for
                // MediaCodec, so MediaCodec against PrimaryOutput returns 2 - 0 = 2.
                if (leftClass == MediaCodec.class) {
                    leftRank = 2;
                } else if (leftClass != PrimaryOutput.class && leftClass != SecondaryOutput.class) {
                    leftRank = 1;
                } else {
                    leftRank = 0;
                }
                Class<?> rightClass = rightEntry.config.targetClass;
                if (rightClass == MediaCodec.class) {
                    rightRank = 2;
                } else if (rightClass != PrimaryOutput.class && rightClass != SecondaryOutput.class) {
                    rightRank = 1;
                }
                return leftRank - rightRank;
        }
    }

    public SortComparator(byte kind) {
        this.kind = kind;
    }
}
