package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * The Logcat screen's two actions: kind 0 goes back (finish), kind 1 copies the shown log to the
 * clipboard.
 */
public final class LogcatAction implements qc1 {
    public final ComponentActivity activity;
    public final byte kind;

    public LogcatAction(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            default:
                // The same store and default factory as the activity's own view-model lazy, so this
                // is the view model the screen shows.
                LogcatViewModel viewModel = new ViewModelProvider(activity).get(LogcatViewModel.class);
                viewModel.copyToClipboard();
                break;
        }
        return EmptyValue.INSTANCE;
    }
}
