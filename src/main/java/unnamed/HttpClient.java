package unnamed;

import com.belvetec.ang.dto.UrlContentRequest;
import com.belvetec.ang.dto.entities.ProfileItem;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The app's shared OkHttp client for fetches that go through the core (initialize, fetch) and
 * its reset when the running profile changes (close). MainScreen and findStale, also called on
 * HttpClient in the first commit, forward to the parts they belong to.
 */
public final class HttpClient {
    private static volatile OkHttpClient client;

    private HttpClient() {}

    /** Creates the shared client once (at core-service start). */
    public static synchronized void initialize() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        }
    }

    static OkHttpClient base() {
        initialize();
        return client;
    }

    /**
     * Before the core restarts with another profile: pooled connections were opened through the
     * old outbound, so they are all evicted and running calls cancelled.
     */
    public static void close(ProfileItem profile) {
        OkHttpClient current = client;
        if (current != null) {
            current.dispatcher().cancelAll();
            current.connectionPool().evictAll();
        }
        AppLogger.log(4, "org.kxant.kbkovpn",
            "HttpClient: connections of " + (profile != null ? profile.getRemarks() : "no profile") + " closed", null);
    }

    /** Same as HttpUtil.fetchContent. */
    public static String fetch(UrlContentRequest request) {
        return HttpUtil.fetchContent(request);
    }

    /** Same as SubscriptionEntry.findStale (CoreLambda case 1). */
    public static java.util.Set<String> findStale(java.util.List<SubscriptionEntry> entries,
            java.util.Map<String, java.util.List<String>> lists, java.util.List<String> subscriptionIds) {
        return SubscriptionEntry.findStale(entries, lists, subscriptionIds);
    }

    /** The main screen composable: onAction takes MainActions, onNavigate Destinations. */
    public static void MainScreen(ServerListViewModel viewModel, sc1 onAction, sc1 onNavigate,
            androidx.compose.runtime.Composer composer, int changed) {
        MainScreenKt.MainScreen(viewModel, onAction, onNavigate, composer, changed);
    }
}
