package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A composable content lambda, kotlin.jvm.functions.Function2 (Composer, Int) -> Unit, under a decompiled name.
 * Constructed with (scope, (byte) 1) it is the dialog content of material3's DefaultBasicAlertDialogOverride
 * (PageContent): it runs the scope's content.
 */
public class ContentBlock implements Function2 {
    private final Object scope;

    public ContentBlock(Object scope, byte kind) {
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return ((Function2) ((Group) scope).content).invoke(composer, changed);
    }
}
