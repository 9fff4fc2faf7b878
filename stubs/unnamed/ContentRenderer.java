package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Stand-in for an unidentified library composable render(owner, model, slot): a model that is a
 * ContentHolder renders itself; nothing else is known, so other models are refused.
 */
public final class ContentRenderer {
    private ContentRenderer() {}

    public static void render(HookOwner owner, Object model, ContentSlot slot, Composer composer, int changed) {
        if (model instanceof ContentHolder) {
            ((ContentHolder) model).render(owner, slot, composer, changed);
            return;
        }
        throw new UnsupportedOperationException("unidentified content renderer for " + model);
    }
}
