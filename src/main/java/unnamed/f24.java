package unnamed;

import androidx.compose.material3.TextFieldColors;

/** androidx.compose.material3.TextFieldColors (a final class) under its decompiled name: holds the real colors. */
public final class f24 {
    public final TextFieldColors colors;

    public f24(TextFieldColors colors) {
        this.colors = colors;
    }
}
