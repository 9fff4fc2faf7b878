package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;

/** Profile helpers of the editors: the description saved with a profile. */
public final class JsonUtils {
    private JsonUtils() {}

    /** "server:port" (an IPv6 server in brackets); just the server when the port is blank. */
    public static String buildDescription(ProfileItem profile) {
        String server = profile.getServer() == null ? "" : profile.getServer().trim();
        if (server.contains(":") && !server.startsWith("[")) {
            server = "[" + server + "]";
        }
        String port = profile.getServerPort() == null ? "" : profile.getServerPort().trim();
        return port.isEmpty() ? server : server + ":" + port;
    }
}
