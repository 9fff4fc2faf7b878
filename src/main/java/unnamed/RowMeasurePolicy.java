/*
 * Measure policy for a horizontal row, where width is the main axis and height the cross axis.
 * measure reads the four bounds out of the packed constraints, rounds the arrangement spacing to
 * pixels and passes them with itself to RowColumnMeasurer; placement goes through RowPlacement and
 * the arrangement's arrange. The four intrinsic methods work from each child's weight in its
 * parent data, treating weight 0 as fixed size and positive weights as shares of space, while a
 * child with negative weight falls into neither group and is left out.
 */
package unnamed;

import java.util.List;

public final class RowMeasurePolicy implements AxisMeasurePolicy, LayoutMeasurePolicy {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public final LayoutResult createMeasureResult(PlaceableItem[] placeables, MeasureContext scope, int[] positions, int layoutWidth, int layoutHeight) {
        // Wraps placeables, this policy, the layout height and the given positions in a
        // RowPlacement and lays out at the given size with an empty map.
        RowPlacement placement = new RowPlacement(placeables, this, layoutHeight, positions);
        return scope.layout(layoutWidth, layoutHeight, EmptyMap.INSTANCE, placement);
    }

    // Children without weight take their size first; weighted children share the remaining width.
    @Override
    public final int maxIntrinsicHeight(IntrinsicContext context, List list, int i) {
        int spacing = context.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        // i is the available width, and the total spacing between children is capped at it.
        // Example: width 300, spacing 10, three children A (fixed, max width 100), B (weight 1), C
        // (weight 2): used width starts at 20.
        int min = Math.min((list.size() - 1) * spacing, i);
        float f = 0.0f;
        int i4 = 0;
        for (int i5 = 0; i5 < list.size(); i5++) {
            MeasuredChild child = (MeasuredChild) list.get(i5);
            float weight = LayoutUtil.weightOf(LayoutUtil.parentDataOf(child));
            if (weight == 0.0f) {
                int i2;
                if (i == Integer.MAX_VALUE) {
                    i2 = Integer.MAX_VALUE;
                } else {
                    i2 = i - min;
                }
                // Each fixed child gets its max intrinsic width, capped at what is left; in the
                // example A gets min(100, 280) = 100, so used becomes 120 and A's height is asked
                // at width 100.
                int min2 = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), i2);
                min += min2;
                i4 = Math.max(i4, child.maxIntrinsicHeight(min2));
            } else if (weight > 0.0f) {
                f += weight;
            }
        }
        int i6;
        if (f == 0.0f) {
            i6 = 0;
        } else if (i == Integer.MAX_VALUE) {
            i6 = Integer.MAX_VALUE;
        } else {
            // Width per unit of weight: round(max(300 - 120, 0) / 3) = 60 in the example; an
            // unbounded width stays unbounded, and with no weighted children it is 0.
            i6 = Math.round(Math.max(i - min, 0) / f);
        }
        for (int i7 = 0; i7 < list.size(); i7++) {
            MeasuredChild child = (MeasuredChild) list.get(i7);
            float weight = LayoutUtil.weightOf(LayoutUtil.parentDataOf(child));
            if (weight > 0.0f) {
                // Each weighted child's height is asked at unit width times its weight, so B at 60
                // and C at 120; the result is the tallest height seen.
                i4 = Math.max(i4, child.maxIntrinsicHeight(i6 != Integer.MAX_VALUE ? Math.round(i6 * weight) : Integer.MAX_VALUE));
            }
        }
        return i4;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicContext context, List list, int i) {
        int spacing = context.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        float f = 0.0f;
        int i2 = 0;
        int i3 = 0;
        for (int i4 = 0; i4 < list.size(); i4++) {
            MeasuredChild child = (MeasuredChild) list.get(i4);
            float weight = LayoutUtil.weightOf(LayoutUtil.parentDataOf(child));
            int size = child.maxIntrinsicWidth(i);
            if (weight == 0.0f) {
                i3 += size;
            } else if (weight > 0.0f) {
                f += weight;
                // Weighted children are sized so the largest width-to-weight ratio fits: widths 30
                // and 80 with weights 1 and 2 give ratios 30 and 40, so 40 * 3 = 120 covers both.
                i2 = Math.max(i2, Math.round(size / weight));
            }
        }
        // Adds the fixed widths and one spacing between each pair of children: those two weighted
        // children plus one fixed child of 50 with spacing 10 give 120 + 50 + 2 * 10 = 190.
        return (Math.round(i2 * f) + i3) + ((list.size() - 1) * spacing);
    }

    @Override
    public final void placeHorizontally(int i, int[] iArr, int[] iArr2, MeasureContext scope) {
        // Delegates to the horizontal arrangement, adding the scope's layout direction to the
        // arguments.
        this.horizontalArrangement.arrange(scope, i, iArr, scope.getLayoutDirection(), iArr2);
    }

    @Override
    public final long mainAxisConstraints(int i, int i2, int i3, boolean z) {
        // Both builders get the same arguments with 0 as the third; the flag only picks which one
        // packs them.
        if (!z) {
            return ConstraintBuilder.build(i, i2, 0, i3);
        }
        return SizeUtil.buildConstraints(i, i2, 0, i3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RowMeasurePolicy) {
                RowMeasurePolicy other = (RowMeasurePolicy) obj;
                if (this.horizontalArrangement.equals(other.horizontalArrangement) && ObjectUtil.areEqual(this.verticalAlignment, other.verticalAlignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int crossAxisSize(PlaceableItem placeable) {
        return placeable.height;
    }

    @Override
    public final LayoutResult measure(MeasureContext scope, List list, long j) {
        // A new PlaceableItem array with one slot per child is passed along with the child count.
        return RowColumnMeasurer.measure(this, ConstraintValues.minWidth(j), ConstraintValues.maxWidth(j), ConstraintValues.minHeight(j), ConstraintValues.maxHeight(j), scope.roundToPx(this.horizontalArrangement.getSpacing()), scope, list, new PlaceableItem[list.size()], list.size());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicContext context, List list, int i) {
        int spacing = context.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        int min = Math.min((list.size() - 1) * spacing, i);
        float f = 0.0f;
        int i4 = 0;
        for (int i5 = 0; i5 < list.size(); i5++) {
            MeasuredChild child = (MeasuredChild) list.get(i5);
            float weight = LayoutUtil.weightOf(LayoutUtil.parentDataOf(child));
            if (weight == 0.0f) {
                int i2;
                if (i == Integer.MAX_VALUE) {
                    i2 = Integer.MAX_VALUE;
                } else {
                    i2 = i - min;
                }
                int min2 = Math.min(child.maxIntrinsicWidth(Integer.MAX_VALUE), i2);
                min += min2;
                // Same walk as maxIntrinsicHeight, but children report their minimum intrinsic
                // height at the width they are given.
                i4 = Math.max(i4, child.minIntrinsicHeight(min2));
            } else if (weight > 0.0f) {
                f += weight;
            }
        }
        int i6;
        if (f == 0.0f) {
            i6 = 0;
        } else if (i == Integer.MAX_VALUE) {
            i6 = Integer.MAX_VALUE;
        } else {
            i6 = Math.round(Math.max(i - min, 0) / f);
        }
        for (int i7 = 0; i7 < list.size(); i7++) {
            MeasuredChild child = (MeasuredChild) list.get(i7);
            float weight = LayoutUtil.weightOf(LayoutUtil.parentDataOf(child));
            if (weight > 0.0f) {
                i4 = Math.max(i4, child.minIntrinsicHeight(i6 != Integer.MAX_VALUE ? Math.round(i6 * weight) : Integer.MAX_VALUE));
            }
        }
        return i4;
    }

    @Override
    public final int hashCode() {
        // Hashes the alignment by its bias and the arrangement by its own hashCode, combined as
        // arrangement hash * 31 + bias hash.
        return Float.hashCode(this.verticalAlignment.bias) + (this.horizontalArrangement.hashCode() * 31);
    }

    @Override
    public final int mainAxisSize(PlaceableItem placeable) {
        return placeable.width;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicContext context, List list, int i) {
        int spacing = context.roundToPx(this.horizontalArrangement.getSpacing());
        if (list.isEmpty()) {
            return 0;
        }
        float f = 0.0f;
        int i2 = 0;
        int i3 = 0;
        for (int i4 = 0; i4 < list.size(); i4++) {
            MeasuredChild child = (MeasuredChild) list.get(i4);
            float weight = LayoutUtil.weightOf(LayoutUtil.parentDataOf(child));
            // Same ratio rule as maxIntrinsicWidth, built from each child's minimum intrinsic
            // width.
            int size = child.minIntrinsicWidth(i);
            if (weight == 0.0f) {
                i3 += size;
            } else if (weight > 0.0f) {
                f += weight;
                i2 = Math.max(i2, Math.round(size / weight));
            }
        }
        return (Math.round(i2 * f) + i3) + ((list.size() - 1) * spacing);
    }

    @Override
    public final String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + this.horizontalArrangement + ", verticalAlignment=" + this.verticalAlignment + ")";
    }
}
