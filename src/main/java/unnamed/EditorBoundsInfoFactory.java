/*
 * Returns a new, empty EditorBoundsInfo.Builder on each call; the platform class exists only from
 * API 34.
 */
package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

/** android.view.inputmethod.EditorBoundsInfo.Builder (API 34). */
public final class EditorBoundsInfoFactory {
    private EditorBoundsInfoFactory() {}

    public static EditorBoundsInfo.Builder newBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
