package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * The label of the "fetch certificate" button in the TLS fields (a composable lambda of the
 * button's row scope). ProfileEditorActivity reads it as ListFactory.buttonContent.
 */
public final class CertButtonLabel implements Function3 {
    public static final CertButtonLabel INSTANCE = new CertButtonLabel();

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute((flags & 0x11) != 0x10, flags & 1)) {
            EditorScreens.certButtonLabel(c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return EmptyValue.INSTANCE;
    }
}
