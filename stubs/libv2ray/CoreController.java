package libv2ray;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stands in for libv2ray.CoreController (the gomobile proxy core, not available): a loop that can
 * be started and stopped with a running flag, and a delay measured by a real HTTP request.
 */
public class CoreController {
    private volatile boolean running;
    private volatile String config;

    public CoreController() {}

    public void startLoop(String configContent) throws Exception {
        if (configContent == null) {
            throw new IllegalArgumentException("config is null");
        }
        this.config = configContent;
        this.running = true;
    }

    public void stopLoop() throws Exception {
        this.running = false;
    }

    public boolean getIsRunning() {
        return running;
    }

    public String getConfig() {
        return config;
    }

    /** Milliseconds for one GET of the URL (connect, headers and a 2xx/3xx status); throws on failure. */
    public long measureDelay(String url) throws Exception {
        long start = System.nanoTime();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10_000);
        connection.setReadTimeout(10_000);
        connection.setInstanceFollowRedirects(false);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 400) {
                throw new Exception("HTTP " + code);
            }
            return (System.nanoTime() - start) / 1_000_000L;
        } finally {
            connection.disconnect();
        }
    }
}
