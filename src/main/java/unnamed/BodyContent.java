package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The scaffold body of an editor (kind 0, a composable lambda of the inner padding): the editor's
 * content in a padded column scrolled by the remembered scroll state.
 */
public final class BodyContent implements Function3 {
    public final ScrollState scrollState;
    public final Function2 content;
    public final byte kind;

    public BodyContent(Object scrollState, Object content, byte kind) {
        this.scrollState = scrollState instanceof ContentState ? ((ContentState) scrollState).real : (ScrollState) scrollState;
        this.content = (Function2) content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if ((flags & 6) == 0) {
            flags |= c.changed(padding) ? 4 : 2;
        }
        if (c.shouldExecute((flags & 0x13) != 0x12, flags & 1)) {
            EditorScreens.editorBody((PaddingValues) padding, scrollState, content, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return EmptyValue.INSTANCE;
    }
}
