package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;

/** Stand-in for compose-foundation's text smart-action helper: forwards to TextClassificationHelperApi28.sendLegacyIntent. */
public final class TextClassificationHelper {
    private TextClassificationHelper() {}

    public static void perform(Context context, TextClassification classification) {
        TextClassificationHelperApi28.INSTANCE.sendLegacyIntent(context, classification);
    }
}
