package unnamed;

import androidx.compose.ui.text.input.PlatformTextInputService;
import kotlin.jvm.functions.Function1;

/**
 * androidx.compose.ui.text.input.PlatformTextInputService, under the name its callers use:
 * register(value, imeOptions, onEditCommand, onImeAction) = startInput(...).
 */
public interface Registry extends PlatformTextInputService {
    default void register(Observer value, Block imeOptions, Object onEditCommand, Object onImeAction) {
        startInput(value.value, imeOptions.options, (Function1) onEditCommand, (Function1) onImeAction);
    }
}
