/*
 * Adapts the app picker's no-argument buttons to Kotlin's Function0 so Kotlin UI code can call
 * them. Each invoke either finishes the activity or looks up the activity's AppPickerViewModel
 * through a new ViewModelProvider, which hands back the activity's existing instance, and acts on
 * it according to kind.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The app picker's no-argument actions: 0 back (returns the selection), 1 select all shown, 2 clear. */
public final class AppPickerAction implements Function0<Unit> {
    public final ComponentActivity activity;
    public final byte kind;

    public AppPickerAction(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        // Any kind other than 0 or 1 falls to default, so kind 2 and every unlisted value clear
        // the selection.
        switch (kind) {
            case 0:
                // Kind 0 only finishes the activity and never touches the view model.
                activity.finish();
                break;
            case 1:
                new ViewModelProvider(activity).get(AppPickerViewModel.class).selectAllShown();
                break;
            default:
                new ViewModelProvider(activity).get(AppPickerViewModel.class).clearSelection();
                break;
        }
        return Unit.INSTANCE;
    }
}
