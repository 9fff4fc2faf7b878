package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

/** androidx.compose.ui.text.input.OffsetMapping under its decompiled name: i = originalToTransformed, l = transformedToOriginal. */
public interface vx2 extends OffsetMapping {
    int i(int offset);

    int l(int offset);

    @Override
    default int originalToTransformed(int offset) {
        return i(offset);
    }

    @Override
    default int transformedToOriginal(int offset) {
        return l(offset);
    }
}
