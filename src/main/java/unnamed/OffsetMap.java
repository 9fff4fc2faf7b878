/*
 * Adds one shared identity mapping to Compose's text offset mapping, for transformations that keep
 * text positions unchanged.
 */
package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

/** androidx.compose.ui.text.input.OffsetMapping, under the name its callers use. */
public interface OffsetMap extends OffsetMapping {
    /**
     * Each offset maps to itself in both directions, so a cursor at 5 stays at 5.
     */
    OffsetMap IDENTITY = new OffsetMap() {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    };
}
