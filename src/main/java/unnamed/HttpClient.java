package unnamed;

import androidx.compose.runtime.Composer;

import com.belvetec.ang.dto.UrlContentRequest;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Static holder the decompiler named HttpClient. Here: the main screen composable
 * (MainScreenKt.MainScreen) and fetch (CoreLambda case 5). Its other members (findStale, close,
 * initialize) belong to the service layer.
 */
public final class HttpClient {
    private HttpClient() {}

    /** The main screen: onAction takes MainActions, onNavigate Destinations. */
    public static void MainScreen(ServerListViewModel viewModel, sc1 onAction, sc1 onNavigate, Composer composer, int changed) {
        MainScreenKt.MainScreen(viewModel, onAction, onNavigate, composer, changed);
    }

    /** The text at the request's URL, or null when the request fails or the answer is not 2xx. */
    public static String fetch(UrlContentRequest request) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(request.timeout, TimeUnit.MILLISECONDS)
                .readTimeout(request.timeout, TimeUnit.MILLISECONDS);
        if (request.proxyPort > 0) {
            builder.proxy(new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", request.proxyPort)));
        }
        Request.Builder call = new Request.Builder().url(request.url);
        if (request.userAgent != null) {
            call.header("User-Agent", request.userAgent);
        }
        if (request.headers != null) {
            for (Map.Entry<String, String> header : request.headers.entrySet()) {
                call.header(header.getKey(), header.getValue());
            }
        }
        try (Response response = builder.build().newCall(call.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return response.body().string();
        } catch (Exception e) {
            AppLogger.log(5, "org.kxant.kbkovpn", "Fetch failed: " + request.url, e);
            return null;
        }
    }
}
