/*
 * Supplies the semantics block for a labelled value: i() is called with the semantics receiver and
 * writes one content description.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Kind 18: the semantics of a labelled value ("title: value" as its content description). */
public final class LabelSemantics implements sc1, SingleArgFunction {
    public final String title;
    public final String label;
    public final byte kind;

    public LabelSemantics(String title, String label, byte kind) {
        this.title = title;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object i(Object receiver) {
        // With title "Port" and label "443" the description reads "Port: 443"; a null label
        // appears as "null".
        SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, title + ": " + label);
        return EmptyValue.INSTANCE;
    }
}
