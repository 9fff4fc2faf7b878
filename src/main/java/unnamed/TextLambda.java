/*
 * A composable lambda taking a Composer and change flags that draws its fixed text with
 * DropdownParts.menuText, showing a null text as an empty string.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** A composable { Text(text) }: the dropdown field's label (kind 3) and placeholder (kind 4). */
public final class TextLambda implements Function2 {
    public final String text;
    public final byte kind;

    public TextLambda(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // (flags & 3) == 2 marks the inputs as unchanged; shouldExecute may then skip the body,
        // and skipToGroupEnd keeps the composer in step.
        if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
            DropdownParts.menuText(text == null ? "" : text, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return EmptyValue.INSTANCE;
    }
}
