// Stand-in for libv2ray.Libv2ray, the static entry points of the gomobile libv2ray AAR (the proxy
// core), which is not available. Delays are timed real HTTP requests; certificate hashes are the
// SHA-256 of the certificate a real TLS handshake with the URL's host presents. Only the members
// the project calls.
package libv2ray;

import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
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

    /** Checks that config is a JSON object, then times a GET of url. */
    public static long measureOutboundDelay(String config, String url) throws Exception {
        if (config == null || !JsonParser.parseString(config).isJsonObject()) {
            throw new Exception("invalid outbound config");
        }
        return timeRequest(url, 10000);
    }

    /** SHA-256 (hex) of the leaf certificate the host of url presents in a TLS handshake. */
    public static String fetchTlsCertSha256(String url) throws Exception {
        return certSha256(url);
    }

    /**
     * QUIC cannot be spoken here; the hash is read from a TLS-over-TCP handshake with the same host
     * and port, which servers usually answer with the same certificate.
     */
    public static String fetchQuicCertSha256(String url) throws Exception {
        return certSha256(url);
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
