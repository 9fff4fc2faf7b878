// Stand-in for libv2ray.Libv2ray, the static entry points of the gomobile libv2ray AAR (the proxy
// core), which is not available. Delays are timed real HTTP requests; certificate hashes are the
// SHA-256 of the certificate a real TLS handshake with the URL's host presents. Only the members
// the project calls.
package libv2ray;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class Libv2ray {
    private static volatile String envPath;

    private Libv2ray() {}

    public static CoreController newCoreController(CoreCallbackHandler handler) {
        return new CoreController(handler);
    }

    /** Remembers where the core's asset files are; the stand-in reads none. */
    public static void initCoreEnv(String assetPath, String key) {
        envPath = assetPath;
    }

    public static String checkVersionX() {
        return "stand-in core (no proxying)";
    }

    /**
     * The stand-in cannot proxy through the config's first outbound, so it times a TCP connect to
     * that outbound's server (failing when it does not answer) plus a GET of url.
     */
    public static long measureOutboundDelay(String config, String url) throws Exception {
        if (config == null || !JsonParser.parseString(config).isJsonObject()) {
            throw new Exception("invalid outbound config");
        }
        JsonObject root = JsonParser.parseString(config).getAsJsonObject();
        long connect = 0L;
        InetSocketAddress server = firstOutboundServer(root);
        if (server != null) {
            long start = System.nanoTime();
            try (Socket socket = new Socket()) {
                socket.connect(server, 10000);
            }
            connect = (System.nanoTime() - start) / 1_000_000L;
        }
        return connect + timeRequest(url, 10000);
    }

    /** address:port of outbounds[0] (vnext/servers/peers endpoint/settings), or null. */
    private static InetSocketAddress firstOutboundServer(JsonObject root) {
        JsonArray outbounds = root.has("outbounds") && root.get("outbounds").isJsonArray() ? root.getAsJsonArray("outbounds") : null;
        if (outbounds == null || outbounds.size() == 0 || !outbounds.get(0).isJsonObject()) return null;
        JsonObject settings = outbounds.get(0).getAsJsonObject().has("settings") && outbounds.get(0).getAsJsonObject().get("settings").isJsonObject()
            ? outbounds.get(0).getAsJsonObject().getAsJsonObject("settings") : null;
        if (settings == null) return null;
        for (String list : new String[] {"vnext", "servers"}) {
            if (settings.has(list) && settings.get(list).isJsonArray() && settings.getAsJsonArray(list).size() > 0) {
                JsonObject s = settings.getAsJsonArray(list).get(0).getAsJsonObject();
                if (s.has("address") && s.has("port")) {
                    return new InetSocketAddress(s.get("address").getAsString(), s.get("port").getAsInt());
                }
            }
        }
        if (settings.has("peers") && settings.get("peers").isJsonArray() && settings.getAsJsonArray("peers").size() > 0) {
            JsonObject peer = settings.getAsJsonArray("peers").get(0).getAsJsonObject();
            if (peer.has("endpoint")) {
                String endpoint = peer.get("endpoint").getAsString();
                int colon = endpoint.lastIndexOf(':');
                if (colon > 0) {
                    String host = endpoint.substring(0, colon).replace("[", "").replace("]", "");
                    return new InetSocketAddress(host, Integer.parseInt(endpoint.substring(colon + 1)));
                }
            }
        }
        if (settings.has("address") && settings.has("port")) {
            return new InetSocketAddress(settings.get("address").getAsString(), settings.get("port").getAsInt());
        }
        return null;
    }

    /** SHA-256 (hex) of the leaf certificate the host of url presents in a TLS handshake. */
    public static String fetchTlsCertSha256(String url) {
        return uncheckedCertSha256(url);
    }

    /**
     * QUIC cannot be spoken here; the hash is read from a TLS-over-TCP handshake with the same host
     * and port, which servers usually answer with the same certificate.
     */
    public static String fetchQuicCertSha256(String url) {
        return uncheckedCertSha256(url);
    }

    /** The callers (ConfigPredicateFunction 4/5) declare no checked exception: a failure is unchecked. */
    private static String uncheckedCertSha256(String url) {
        try {
            return certSha256(url);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("certificate of " + url + ": " + e.getMessage(), e);
        }
    }

    static long timeRequest(String url, int timeoutMs) throws Exception {
        long start = System.nanoTime();
        HttpURLConnection connection = CoreController.open(url, timeoutMs);
        try {
            int code = CoreController.status(connection);
            if (code <= 0) {
                throw new Exception("no HTTP status from " + url);
            }
        } finally {
            connection.disconnect();
        }
        return Math.max(1L, (System.nanoTime() - start) / 1_000_000L);
    }

    private static String certSha256(String url) throws Exception {
        String text = url.contains("://") ? url : "https://" + url;
        URI uri = URI.create(text);
        String host = uri.getHost();
        if (host == null) {
            throw new Exception("no host in " + url);
        }
        int port = uri.getPort() > 0 ? uri.getPort() : 443;
        // The hash is wanted whoever signed the certificate, so every chain is accepted here.
        TrustManager[] trustAll = {new X509TrustManager() {
            @Override public void checkClientTrusted(X509Certificate[] chain, String authType) {}
            @Override public void checkServerTrusted(X509Certificate[] chain, String authType) {}
            @Override public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        }};
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trustAll, null);
        java.net.Socket plain = new java.net.Socket();
        plain.connect(new java.net.InetSocketAddress(host, port), 10000);
        plain.setSoTimeout(10000);
        // Layered on the connected socket with the host name, so the handshake carries SNI.
        try (SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket(plain, host, port, true)) {
            socket.startHandshake();
            Certificate[] chain = socket.getSession().getPeerCertificates();
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(chain[0].getEncoded());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        }
    }
}
