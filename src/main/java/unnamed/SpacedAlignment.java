/*
 * Places children along one axis with a fixed gap between them, then may shift them all by the
 * leftover space. arrange converts the spacing to pixels and packs the children from the start, or
 * from the end for relative layouts in Rtl. It writes each start position into outLocations and
 * then computes the unused space. onNestedPreScroll reuses arrange with the Ltr direction.
 */
package unnamed;

public final class SpacedAlignment implements HorizontalArrangement, VerticalArrangement {
    public final float spacing;
    public final boolean isRelative;
    public final AxisAlignment alignment;
    /**
     * Holds the same value as spacing; getMinFlingSpeed returns it.
     */
    public final float spacingDp;

    public SpacedAlignment(float spacing, boolean isRelative, AxisAlignment alignment) {
        this.spacing = spacing;
        this.isRelative = isRelative;
        this.alignment = alignment;
        this.spacingDp = spacing;
    }

    @Override
    public final float getMinFlingSpeed() {
        return this.spacingDp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpacedAlignment)) return false;
        SpacedAlignment that = (SpacedAlignment) other;
        if (!BoxedDp.isEqual(this.spacing, that.spacing)) return false;
        if (this.isRelative != that.isRelative) return false;
        return EqualityChecks.areEqual(this.alignment, that.alignment);
    }

    @Override
    public final void arrange(PixelDensity density, int availableSpace, int[] requirements, LayoutDir direction, int[] outLocations) {
        // With no children there is nothing to place, and outLocations is left untouched.
        if (requirements.length == 0) {
            return;
        }
        int spacePx = density.toPx(this.spacing);
        // End-first packing applies only to relative arrangements laid out Rtl; absolute ones pack
        // from the start even in Rtl.
        boolean hasAlignment = this.isRelative && direction == LayoutDir.Rtl;
        int usedSpace = 0;

        if (hasAlignment) {
            // Right-to-left: place children from the end towards the start.
            int minPosition = 0;
            int currentSpace = availableSpace;
            for (int idx = 0; idx < requirements.length; idx++) {
                int req = requirements[idx];
                // Each child ends where the previous gap began, clamped at 0. For example, space
                // 100, sizes 20 and 30 and gap 10 give positions 80 and 40, and usedSpace becomes
                // 40.
                int containerPos = Math.max(0, currentSpace - req);
                outLocations[idx] = containerPos;
                minPosition = Math.min(spacePx, containerPos);
                currentSpace = containerPos - minPosition;
            }
            usedSpace = currentSpace + minPosition;
        } else {
            int minPosition = 0;
            int currentSpace = 0;
            int j = 0;
            for (int i = 0; i < requirements.length; i++) {
                int req = requirements[i];
                // Each child starts after the previous child and gap, but no later than the last
                // position where it still fits. With the same numbers this gives 0 and 30, and
                // usedSpace ends as 40, the space left after children and gaps.
                outLocations[j] = Math.min(currentSpace, availableSpace - req);
                minPosition = Math.min(spacePx, availableSpace - outLocations[j] - req);
                currentSpace = outLocations[j] + req + minPosition;
                j++;
            }
            usedSpace = availableSpace - (currentSpace - minPosition);
        }

        if (this.alignment != null && usedSpace > 0) {
            // Only whether alignment is non-null matters here; the shift factor comes from the
            // direction, 0 for Ltr and 2 otherwise.
            float align = (direction == LayoutDir.Ltr ? -1.0f : 1.0f) + 1.0f;
            boolean baseline = hasAlignment;
            // An absolute layout in Rtl with 40 left over gets offset 40, moving 0 and 30 to 40
            // and 70, flush with the end. In the end-first case, subtracting usedSpace brings the
            // offset back to 0.
            int offset = Math.round((usedSpace / 2.0f) * align);

            if (baseline) {
                offset -= usedSpace;
            }

            if (offset != 0) {
                for (int i = 0; i < outLocations.length; i++) {
                    outLocations[i] += offset;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.spacing);
        int newResult = HashUtils.combine(result * 31, 31, this.isRelative);
        AxisAlignment align = this.alignment;
        // A null alignment adds nothing to the hash.
        if (align == null) {
            return newResult;
        } else {
            return align.hashCode() + newResult;
        }
    }

    @Override
    public final void onNestedPreScroll(PixelDensity density, int scrollByPixels, int[] consumed, int[] scrollDebt) {
        arrange(density, scrollByPixels, consumed, LayoutDir.Ltr, scrollDebt);
    }

    @Override
    public final String toString() {
        String label = this.isRelative ? "" : "Absolute";
        String dps = BoxedDp.toDisplayString(this.spacing);
        return new StringBuilder(label)
                .append("Arrangement#spacedAligned(")
                .append(dps)
                .append(", ")
                .append(this.alignment)
                .append(")")
                .toString();
    }
}
