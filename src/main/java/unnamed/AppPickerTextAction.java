/*
 * Adapts the picker's string callbacks to Kotlin's Function1. Invoke fetches the activity's
 * AppPickerViewModel and passes the string to toggle for kind 0, or to search for every other
 * kind, then returns Unit.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app picker's text actions: 0 toggle a package, 1 the search text changed. */
public final class AppPickerTextAction implements Function1<String, Unit> {
    public final ComponentActivity activity;
    public final byte kind;

    public AppPickerTextAction(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(String value) {
        AppPickerViewModel viewModel = new ViewModelProvider(activity).get(AppPickerViewModel.class);
        if (kind == 0) {
            viewModel.toggle(value);
        } else {
            viewModel.search(value);
        }
        return Unit.INSTANCE;
    }
}
