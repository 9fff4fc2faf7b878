/*
 * Composes the clear-button icon for one labelled value, and skips the work when Compose reports
 * that nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Kind 11: the clear-button icon of a labelled value, described by the label's title. */
public final class LabelContent implements Function2 {
    public final String title;
    public final byte kind;

    public LabelContent(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // Low two bits equal to 2 mean unchanged parameters, which lets the composer skip;
        // otherwise clearIcon runs with the stored title.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            EditorScreens.clearIcon(title, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return EmptyValue.INSTANCE;
    }
}
