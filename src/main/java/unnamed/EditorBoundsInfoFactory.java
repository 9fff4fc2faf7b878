package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

/** android.view.inputmethod.EditorBoundsInfo.Builder (API 34) under its decompiled holder name. */
public final class EditorBoundsInfoFactory {
    private EditorBoundsInfoFactory() {}

    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
