package unnamed;

import androidx.compose.ui.text.input.ImeOptions;

/** androidx.compose.ui.text.input.ImeOptions, under the name its callers use (the final class, wrapped). */
public final class Block {
    public final ImeOptions options;

    public Block(ImeOptions options) {
        this.options = options;
    }
}
