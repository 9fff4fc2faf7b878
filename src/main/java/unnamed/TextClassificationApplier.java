/*
 * Deferred action: each call to a() hands the stored context and text classification to
 * TextClassificationHelper.perform, then returns EmptyValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.view.textclassifier.TextClassification;

public final class TextClassificationApplier implements qc1 {
    public final TextClassification classification;
    public final Context context;

    public TextClassificationApplier(Context context, TextClassification classification) {
        this.context = context;
        this.classification = classification;
    }

    @Override
    public final Object a() {
        TextClassificationHelper.perform(this.context, this.classification);
        return EmptyValue.INSTANCE;
    }

}
