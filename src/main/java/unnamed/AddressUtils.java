package unnamed;

/** Literal IP address checks (no DNS lookups). */
public final class AddressUtils {
    private AddressUtils() {}

    /** Four dot-separated decimal parts 0..255, e.g. "10.0.0.1"; an optional "/prefix" is allowed. */
    public static boolean isIpv4Address(String value) {
        if (value == null) return false;
        String v = value.trim();
        int slash = v.indexOf('/');
        if (slash >= 0) {
            if (!isNumberInRange(v.substring(slash + 1), 32)) return false;
            v = v.substring(0, slash);
        }
        String[] parts = v.split("\\.", -1);
        if (parts.length != 4) return false;
        for (String part : parts) {
            if (part.length() > 3 || !isNumberInRange(part, 255)) return false;
        }
        return true;
    }

    /** An IPv6 literal such as "2001:db8::1" or "[::1]", with an optional zone or prefix. */
    public static boolean isIpv6Address(String value) {
        if (value == null) return false;
        String v = value.trim();
        if (v.startsWith("[") && v.endsWith("]")) v = v.substring(1, v.length() - 1);
        int slash = v.indexOf('/');
        if (slash >= 0) {
            if (!isNumberInRange(v.substring(slash + 1), 128)) return false;
            v = v.substring(0, slash);
        }
        int zone = v.indexOf('%');
        if (zone >= 0) v = v.substring(0, zone);
        if (!v.contains(":")) return false;
        // An embedded IPv4 tail counts as two groups.
        int groups = 0;
        int lastColon = v.lastIndexOf(':');
        String tail = v.substring(lastColon + 1);
        if (tail.contains(".")) {
            if (!isIpv4Address(tail)) return false;
            v = v.substring(0, lastColon + 1) + "0:0";
        }
        int doubleColon = v.indexOf("::");
        if (doubleColon >= 0 && v.indexOf("::", doubleColon + 1) >= 0) return false;
        String[] parts = v.split(":", -1);
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            if (part.isEmpty()) {
                // Empty parts only come from "::" (or a leading/trailing one next to it).
                if (doubleColon < 0) return false;
                continue;
            }
            if (part.length() > 4) return false;
            for (char c : part.toCharArray()) {
                if (Character.digit(c, 16) < 0) return false;
            }
            groups++;
        }
        return doubleColon >= 0 ? groups < 8 : groups == 8;
    }

    private static boolean isNumberInRange(String text, int max) {
        if (text.isEmpty() || text.length() > 3) return false;
        for (char c : text.toCharArray()) {
            if (c < '0' || c > '9') return false;
        }
        return Integer.parseInt(text) <= max;
    }
}
