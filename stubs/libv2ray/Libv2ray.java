package libv2ray;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Stand-in for the static API of the proxy core's gomobile AAR (libv2ray.Libv2ray, not served):
 * the SHA-256 of the server's leaf certificate, read from a real TLS handshake with the given
 * address ("host:port" or a URL; port 443 by default). The JVM has no QUIC stack, so the QUIC
 * variant reads the certificate over TLS/TCP on the same host and port.
 */
public final class Libv2ray {
    private Libv2ray() {}

    public static String fetchTlsCertSha256(String url) {
        return certSha256(url);
    }

    public static String fetchQuicCertSha256(String url) {
        return certSha256(url);
    }

    private static String certSha256(String url) {
        try {
            return handshake(url);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException("certificate of " + url + ": " + e.getMessage(), e);
        }
    }

    private static String handshake(String url) throws Exception {
        URI uri = URI.create(url.contains("://") ? url : "tls://" + url);
        String host = uri.getHost();
        if (host == null) throw new IllegalArgumentException("no host in " + url);
        int port = uri.getPort() > 0 ? uri.getPort() : 443;
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, new TrustManager[] {new AcceptAll()}, new SecureRandom());
        try (Socket plain = new Socket()) {
            plain.connect(new InetSocketAddress(host, port), 10_000);
            plain.setSoTimeout(10_000);
            try (SSLSocket socket = (SSLSocket) ssl.getSocketFactory().createSocket(plain, host, port, true)) {
                socket.startHandshake();
                Certificate[] chain = socket.getSession().getPeerCertificates();
                byte[] digest = MessageDigest.getInstance("SHA-256").digest(chain[0].getEncoded());
                StringBuilder hex = new StringBuilder();
                for (byte b : digest) hex.append(String.format("%02x", b & 0xff));
                return hex.toString();
            }
        }
    }

    /** The handshake only reads the certificate; it is not trusted for anything. */
    private static final class AcceptAll implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {}

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {}

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }
}
