package unnamed;

import android.view.KeyEvent;

/** Stands in for compose-foundation's isTypedEvent: a key down that yields a printable code point. */
public final class KeyEvents {
    private KeyEvents() {}

    public static boolean isTypedEvent(KeyEvent event) {
        return event.getAction() == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.getUnicodeChar())
                && event.getUnicodeChar() != 0;
    }
}
