package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for an unidentified library content holder: a model and a composable render. */
public abstract class ContentHolder {
    public final Object model;

    protected ContentHolder(Object model) {
        this.model = model;
    }

    public abstract void render(HookOwner owner, ContentSlot slot, Composer composer, int changed);
}
