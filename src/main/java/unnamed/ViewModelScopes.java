/*
 * Stateless static forwarder giving Java callers a view model's viewModelScope, which the
 * lifecycle library cancels when that view model is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/** androidx.lifecycle.ViewModelKt, under the name its callers use. */
public final class ViewModelScopes {
    private ViewModelScopes() {}

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
