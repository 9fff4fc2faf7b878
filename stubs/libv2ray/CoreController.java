// Stand-in for libv2ray.CoreController of the gomobile libv2ray AAR (the proxy core), which is not
// available. It does not proxy traffic: startLoop checks the JSON config, starts a loop thread and
// raises the running flag; stopLoop ends the loop and lowers it. measureDelay times a real HTTP
// request to the given URL. Only the members the project calls.
package libv2ray;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;

public final class CoreController {
    private final CoreCallbackHandler handler;
    private final Object lock = new Object();
    private volatile boolean running;
    private Thread loop;
    private String config;
    private int tunFd = -1;

    public CoreController(CoreCallbackHandler handler) {
        this.handler = handler;
    }

    /** Starts the core loop with the given JSON config and TUN descriptor (-1 = none). */
    public void startLoop(String configContent, int tunFd) throws Exception {
        synchronized (lock) {
            if (running) {
                return;
            }
            JsonElement parsed = JsonParser.parseString(configContent == null ? "" : configContent);
            if (!parsed.isJsonObject()) {
                throw new Exception("core config is not a JSON object");
            }
            this.config = configContent;
            this.tunFd = tunFd;
            running = true;
            loop = new Thread(() -> {
                synchronized (lock) {
                    while (running) {
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            }, "libv2ray-loop");
            loop.setDaemon(true);
            loop.start();
        }
        if (handler != null) {
            handler.startup();
            handler.onEmitStatus(0, "Core started, tun fd " + tunFd);
        }
    }

    public void startLoop(String configContent) throws Exception {
        startLoop(configContent, -1);
    }

    /** Ends the loop; nothing happens when it is not running. */
    public void stopLoop() throws Exception {
        Thread old;
        synchronized (lock) {
            if (!running) {
                return;
            }
            running = false;
            old = loop;
            loop = null;
            lock.notifyAll();
        }
        if (old != null) {
            old.join(2000);
        }
        if (handler != null) {
            handler.shutdown();
            handler.onEmitStatus(0, "Core stopped");
        }
    }

    public boolean getIsRunning() {
        return running;
    }

    /** The config text the loop was started with, or null. */
    public String getConfig() {
        return running ? config : null;
    }

    public int getTunFd() {
        return tunFd;
    }

    /** Milliseconds for a GET of url to answer with a status line; throws when it fails. */
    public long measureDelay(String url) throws Exception {
        if (!running) {
            throw new Exception("core is not running");
        }
        return Libv2ray.timeRequest(url, 10000);
    }

    /** Traffic counters are not kept by the stand-in: always 0 bytes since the last query. */
    public long queryStats(String tag, String direct) {
        return 0L;
    }

    static int status(HttpURLConnection connection) throws Exception {
        return connection.getResponseCode();
    }

    static HttpURLConnection open(String url, int timeoutMs) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        connection.setInstanceFollowRedirects(false);
        connection.setUseCaches(false);
        return connection;
    }
}
