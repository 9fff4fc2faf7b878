package unnamed;

import androidx.compose.ui.text.input.TextInputService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * androidx.compose.ui.text.input.TextInputService, under the name its callers use: registry is its
 * platformTextInputService and current its _currentInputSession (both private in the library).
 */
public class Subject extends TextInputService {
    public final Registry registry;
    public final AtomicReference current = new AtomicReference();

    public Subject(Registry registry) {
        super(registry);
        this.registry = registry;
    }
}
