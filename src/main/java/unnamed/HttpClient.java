package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Static holder the decompiler named HttpClient. Here: the main screen composable
 * (MainScreenKt.MainScreen). Its other members (fetch, findStale, close, initialize) belong to
 * the service layer.
 */
public final class HttpClient {
    private HttpClient() {}

    /** The main screen: onAction takes MainActions, onNavigate Destinations. */
    public static void MainScreen(ServerListViewModel viewModel, sc1 onAction, sc1 onNavigate, Composer composer, int changed) {
        MainScreenKt.MainScreen(viewModel, onAction, onNavigate, composer, changed);
    }
}
