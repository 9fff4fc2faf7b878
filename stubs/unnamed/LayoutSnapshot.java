package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

/** Stands in for the text field's current TextLayoutResult (null before the first layout). */
public final class LayoutSnapshot {
    public final TextLayoutResult layout;

    public LayoutSnapshot(TextLayoutResult layout) {
        this.layout = layout;
    }
}
