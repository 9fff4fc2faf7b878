package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for Compose foundation's text-field state holder: textFieldState.sizeState and layoutHolder. */
public class TextFieldController {
    public final FieldState textFieldState = new FieldState();
    public final LayoutHolder layoutHolder = new LayoutHolder();

    /** The field state: its size as a snapshot state (a {@link FieldSize}). */
    public static class FieldState {
        public final MutableState sizeState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The layout result holder: the last layout (a {@link Coordinates}), or null. */
    public static class LayoutHolder {
        public Coordinates layout;

        public Coordinates getLayout() {
            return layout;
        }
    }
}
