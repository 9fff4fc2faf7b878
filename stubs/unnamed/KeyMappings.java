package unnamed;

import android.view.KeyEvent;

/** Stands in for compose-foundation defaultKeyMapping (KeyMapping.map(KeyEvent)), common keys only. */
public final class KeyMappings {
    public static final KeyMappings DEFAULT = new KeyMappings();

    public KeyCommand map(KeyEvent event) {
        boolean shift = event.isShiftPressed();
        // Only Ctrl+A is mapped here; Compose's default mapping also turns Ctrl+C, Ctrl+V and
        // Ctrl+X into copy, paste and cut, which return null in this stub.
        if (event.isCtrlPressed()) {
            return event.getKeyCode() == KeyEvent.KEYCODE_A ? KeyCommand.SELECT_ALL : null;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                return shift ? KeyCommand.SELECT_LEFT_CHAR : KeyCommand.LEFT_CHAR;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                return shift ? KeyCommand.SELECT_RIGHT_CHAR : KeyCommand.RIGHT_CHAR;
            case KeyEvent.KEYCODE_MOVE_HOME:
                return KeyCommand.LINE_START;
            case KeyEvent.KEYCODE_MOVE_END:
                return KeyCommand.LINE_END;
            case KeyEvent.KEYCODE_DEL:
                return KeyCommand.DELETE_PREV_CHAR;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                return KeyCommand.DELETE_NEXT_CHAR;
            case KeyEvent.KEYCODE_ENTER:
                return KeyCommand.NEW_LINE;
            case KeyEvent.KEYCODE_TAB:
                return KeyCommand.TAB;
            default:
                return null;
        }
    }
}
