package unnamed;

import com.belvetec.ang.ui.main.MainActivity;

/**
 * The main screen's callbacks (MainActivity): kind 2 takes a MainAction, 3 a Destination; both
 * are handled by MainActionHandler(activity, kind).
 */
public final class MainScreenCallback implements sc1 {
    private final MainActionHandler handler;

    public MainScreenCallback(MainActivity activity, byte kind) {
        this.handler = new MainActionHandler(activity, kind);
    }

    @Override
    public final Object i(Object value) {
        return handler.invoke(value);
    }
}
