package unnamed;

import java.util.Locale;

/**
 * Server host checks. The config builder uses normalize as a filter predicate over profiles, so it
 * answers whether the server field holds a usable host: not blank, no spaces or scheme, and a
 * valid IP literal or DNS name once trimmed, lower-cased and stripped of IPv6 brackets.
 */
public final class HostUtils {
    private HostUtils() {}

    public static boolean normalize(String server) {
        String host = normalizedHost(server);
        if (host == null) return false;
        if (AddressUtils.isIpv4Address(host) || AddressUtils.isIpv6Address(host)) return true;
        if (host.length() > 253) return false;
        for (String label : host.split("\\.", -1)) {
            if (label.isEmpty() || label.length() > 63 || label.startsWith("-") || label.endsWith("-")) return false;
            for (char c : label.toCharArray()) {
                if (!(c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '-' || c == '_')) return false;
            }
        }
        return true;
    }

    /** The host in canonical form (trimmed, lower case, no brackets, no trailing dot), or null. */
    public static String normalizedHost(String server) {
        if (server == null) return null;
        String host = server.trim().toLowerCase(Locale.ROOT);
        if (host.startsWith("[") && host.endsWith("]")) host = host.substring(1, host.length() - 1);
        if (host.endsWith(".")) host = host.substring(0, host.length() - 1);
        if (host.isEmpty() || host.contains(" ") || host.contains("://")) return null;
        return host;
    }
}
