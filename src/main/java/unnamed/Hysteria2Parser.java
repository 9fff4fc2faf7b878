/*
 * Converts between a Hysteria2 share URI and a ProfileItem in both directions, using the shared
 * ProfileUriCodec helpers. parseProfile reads the host, port, password and remark from the URI,
 * sets the tls and hysteria defaults, then layers the query parameters on top. toShareUri collects
 * the profile fields into a parameter map and passes it, with the password, to buildShareUri. Both
 * methods use the same key names for obfs, packet sizes, mport and pinSHA256.
 */
package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class Hysteria2Parser extends ProfileUriCodec {
    public static final Hysteria2Parser instance = new Hysteria2Parser();

    public final ProfileItem parseProfile(String str) throws URISyntaxException {
        ProfileItem profile = ProfileItem.Companion.create(ConfigType.HYSTERIA2);
        // The input is normalized before parsing; a string that still is not a valid URI makes the
        // URI constructor throw URISyntaxException.
        URI uri = new URI(UriStrings.normalize(str));
        String remark = uri.getFragment();
        if (remark == null) remark = "";
        remark = UriStrings.decode(remark);
        // A missing or empty fragment gives the remark "none"; otherwise the decoded fragment is
        // used.
        profile.setRemarks(remark.length() == 0 ? "none" : remark);
        int port = uri.getPort();
        profile.setServer(UriHosts.hostOf(uri));
        // getPort returns -1 when the URI names no port, so such a URI gets port 443.
        profile.setServerPort(String.valueOf(port == -1 ? 443 : port));
        profile.setPassword(uri.getUserInfo());
        profile.setSecurity("tls");
        profile.setNetwork("hysteria");
        String query = uri.getRawQuery();
        // Without a query string the profile keeps the defaults set above and is returned
        // unchanged.
        if (query == null || query.length() == 0) return profile;

        LinkedHashMap map = ProfileUriCodec.parseQueryParams(uri);
        // The keys read below are set after applyQueryParams, so they override anything it set for
        // the same fields.
        ProfileUriCodec.applyQueryParams(profile, map);
        String sec = (String) map.get("security");
        profile.setSecurity(sec == null ? "tls" : sec);
        String obfs = (String) map.get("obfs");
        profile.setObfs(obfs == null || obfs.equalsIgnoreCase("none") ? null : obfs);
        profile.setObfsPassword((String) map.get("obfs-password"));
        profile.setMinPacketSize((String) map.get("minPacketSize"));
        profile.setMaxPacketSize((String) map.get("maxPacketSize"));
        profile.setPortHopping((String) map.get("mport"));
        profile.setPinnedCA256((String) map.get("pinSHA256"));

        if (profile.isGeckoObfs()) {
            String minPacketSize = profile.getMinPacketSize();
            if (minPacketSize == null || minPacketSize.length() == 0) {
                profile.setMinPacketSize("512");
            }
            String maxPacketSize = profile.getMaxPacketSize();
            if (maxPacketSize == null || maxPacketSize.length() == 0) {
                profile.setMaxPacketSize("1200");
            }
        }
        return profile;
    }

    public final String toShareUri(ProfileItem profile) {
        HashMap params = new HashMap();

        // Fields without values produce no parameter; insecure is the only key that is always
        // written.
        String security = profile.getSecurity();
        if (security != null) {
            params.put("security", security);
        }

        String sni = profile.getSni();
        if (sni != null) {
            String encoded = StringChecks.encode(sni);
            // The value is dropped when encoding returns null, so sni and alpn can be absent even
            // when they are set.
            if (encoded != null) {
                params.put("sni", encoded);
            }
        }

        String alpn = profile.getAlpn();
        if (alpn != null) {
            String encoded = StringChecks.encode(alpn);
            if (encoded != null) {
                params.put("alpn", encoded);
            }
        }

        // insecure is "1" only for Boolean.TRUE; false and null both give "0".
        params.put("insecure", EqualityChecks.areEqual(profile.getInsecure(), Boolean.TRUE) ? "1" : "0");

        boolean isGecko = profile.isGeckoObfs();
        if (StringChecks.hasText(profile.getObfsPassword()) && !StringNumberUtils.textEquals(profile.getObfs(), "none")) {
            params.put("obfs", isGecko ? "gecko" : "salamander");
            String obfsPassword = profile.getObfsPassword();
            params.put("obfs-password", obfsPassword != null ? obfsPassword : "");

            // Packet sizes are exported only for gecko, which is also the only case where
            // parseProfile supplies defaults for them.
            if (isGecko) {
                String minPacketSize = profile.getMinPacketSize();
                if (minPacketSize != null) {
                    params.put("minPacketSize", minPacketSize);
                }
                String maxPacketSize = profile.getMaxPacketSize();
                if (maxPacketSize != null) {
                    params.put("maxPacketSize", maxPacketSize);
                }
            }
        }

        if (StringChecks.hasText(profile.getPortHopping())) {
            String hop = profile.getPortHopping();
            params.put("mport", hop != null ? hop : "");
        }

        if (StringChecks.hasText(profile.getPinnedCA256())) {
            String pinned = profile.getPinnedCA256();
            params.put("pinSHA256", pinned != null ? pinned : "");
        }

        // The password goes to buildShareUri separately, matching parseProfile, which reads it
        // from the URI user-info.
        return ProfileUriCodec.buildShareUri(profile, profile.getPassword(), params);
    }
}
