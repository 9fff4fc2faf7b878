package unnamed;

import android.app.Service;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Transparent-proxy rules (iptables, NAT table) for root mode and for sharing the VPN with LAN
 * clients: TCP is redirected to the core's redirect inbound (CoreConfigWriter.redirectPort()).
 */
public final class RootProxyManager {
    public static final String CHAIN_OUT = "KBKO_OUT";
    public static final String CHAIN_LAN = "KBKO_LAN";

    /** The chains the rules live in. */
    public static final List<String> entries = Collections.unmodifiableList(Arrays.asList(CHAIN_OUT, CHAIN_LAN));

    /** Local, private and multicast ranges that are never redirected. */
    private static final String[] BYPASS = {
        "0.0.0.0/8", "10.0.0.0/8", "127.0.0.0/8", "169.254.0.0/16", "172.16.0.0/12",
        "192.168.0.0/16", "224.0.0.0/4", "240.0.0.0/4",
    };

    /** LAN interfaces whose clients are shared (Wi-Fi hotspot, USB and Bluetooth tethering). */
    private static final String[] LAN_IFACES = {"wlan+", "ap+", "swlan+", "rndis+", "ncm+", "bt-pan"};

    private RootProxyManager() {}

    /**
     * The setup script, or null when root is not available. rootMode redirects this device's own
     * traffic (except the app's, by uid); lanShare redirects traffic arriving from LAN clients.
     */
    public static String buildScript(Service service, boolean rootMode, boolean lanShare) {
        if (!ShellRunner.isRootAvailable()) {
            return null;
        }
        int port = CoreConfigWriter.redirectPort();
        int uid = service.getApplicationInfo().uid;
        StringBuilder s = new StringBuilder("set -e\n");
        if (rootMode) {
            s.append("iptables -t nat -N ").append(CHAIN_OUT).append('\n');
            appendBypass(s, CHAIN_OUT);
            s.append("iptables -t nat -A ").append(CHAIN_OUT).append(" -m owner --uid-owner ").append(uid).append(" -j RETURN\n");
            s.append("iptables -t nat -A ").append(CHAIN_OUT).append(" -p tcp -j REDIRECT --to-ports ").append(port).append('\n');
            s.append("iptables -t nat -A OUTPUT -p tcp -j ").append(CHAIN_OUT).append('\n');
        }
        if (lanShare) {
            s.append("iptables -t nat -N ").append(CHAIN_LAN).append('\n');
            appendBypass(s, CHAIN_LAN);
            s.append("iptables -t nat -A ").append(CHAIN_LAN).append(" -p tcp -j REDIRECT --to-ports ").append(port).append('\n');
            for (String iface : LAN_IFACES) {
                s.append("iptables -t nat -A PREROUTING -i ").append(iface).append(" -p tcp -j ").append(CHAIN_LAN).append('\n');
            }
        }
        return s.toString();
    }

    /** Removes every rule and chain above; missing ones are ignored. Runs only with root. */
    public static void teardown(Service service) {
        if (!ShellRunner.isRootAvailable()) {
            return;
        }
        StringBuilder s = new StringBuilder();
        s.append("iptables -t nat -D OUTPUT -p tcp -j ").append(CHAIN_OUT).append(" 2>/dev/null\n");
        for (String iface : LAN_IFACES) {
            s.append("iptables -t nat -D PREROUTING -i ").append(iface).append(" -p tcp -j ").append(CHAIN_LAN).append(" 2>/dev/null\n");
        }
        for (String chain : entries) {
            s.append("iptables -t nat -F ").append(chain).append(" 2>/dev/null\n");
            s.append("iptables -t nat -X ").append(chain).append(" 2>/dev/null\n");
        }
        s.append("exit 0\n");
        ShellResult result = ShellRunner.runScript(service, "teardown_rules.sh", s.toString());
        if (result.exitCode != 0) {
            AppLogger.log(5, "org.kxant.kbkovpn", "RootProxyManager: teardown exit " + result.exitCode + ": " + result.output, null);
        }
    }

    /** Same as teardown (the name CoreRootService uses). */
    public static void removeRules(Service service) {
        teardown(service);
    }

    private static void appendBypass(StringBuilder s, String chain) {
        for (String range : BYPASS) {
            s.append("iptables -t nat -A ").append(chain).append(" -d ").append(range).append(" -j RETURN\n");
        }
    }
}
