/*
 * Turns single-argument calls into results, choosing the branch by the byte `kind` fixed at
 * construction and taking the target object from the bound `receiver`. Kinds 1, 3, 4, 8, 9 and 10
 * parse share links for MASQUE, VMess, Shadowsocks, Trojan, VLESS and WireGuard into a
 * `ProfileItem`, or return null when the link does not fit. Kinds 2, 5, 6, 7, 11, 14 and 17 hand
 * the argument straight to a method on the receiver. The remaining kinds act on UI or queue state:
 * gesture tracking, message dispatch, a request queue that is reordered and pruned, a restarted
 * search, a positioned request, listener registration, and key events in a text editor. Every
 * throwable raised along the way leaves `invoke` unchanged and undeclared.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.belvetec.ang.dto.VmessQRCode;
import com.belvetec.ang.dto.entities.ProfileItem;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One class serves many single-argument functions, telling them apart only by `kind`, so the same
 * constructor and `invoke` are shared across unrelated receivers.
 */
public final class ProxyUriParser extends BoundFunctionReference implements UnaryFunction {
    /**
     * Selects the branch of `invoke`. It is set once in the constructor, and any value from 20
     * upward, or a negative one, reaches the default key-event branch.
     */
    public final byte kind;

    /**
     * The first six arguments go unchanged to the bound-reference base, which supplies `receiver`.
     * The last byte only chooses behaviour.
     */
    public ProxyUriParser(int arity, Object boundReceiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, boundReceiver, owner, name, signature, flags);
        this.kind = b;
    }


    /**
     * Casts `obj` and `receiver` to whatever types the chosen branch expects, so a mismatched
     * argument fails with a ClassCastException. Side-effect branches return `EmptyValue.INSTANCE`,
     * parser branches return a `ProfileItem` or null, and the key branch returns a Boolean.
     */
    @Override
    public final Object invoke(Object obj) {
        // The try block spans every branch, so a URISyntaxException from `new URI` or any other
        // failure is rethrown through `sneakyThrow` rather than caught.
        try {
            boolean handled;
            String alpnValue;
            switch (kind) {
                // A true argument starts gesture tracking. A false argument cancels in-flight
                // gestures and then tears tracking down.
                case 0:
                    boolean enabled = ((Boolean) obj).booleanValue();
                    GestureTrackingNode node = (GestureTrackingNode) this.receiver;
                    GestureSet gestures = node.pendingGestures;
                    if (enabled) {
                        node.startTracking();
                    } else {
                        // Cancellation tasks are launched only while a target is attached. Without
                        // one, the pending set is just cleared.
                        if (node.activeTarget != null) {
                            Object[] elements = gestures.elements;
                            long[] metadata = gestures.metadata;
                            // `metadata` holds one 64-bit word per group of eight slots, and the
                            // walk stops at the second-to-last word, so `lastGroup` is -1 and
                            // nothing is scanned when fewer than two words exist.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    // Each word is consumed a byte at a time, low byte first, and
                                    // the byte's index within the word matches the slot's offset
                                    // inside the group.
                                    long word = metadata[group];
                                    // each metadata byte below 0x80 marks an occupied slot of this group
                                    if (((((~word) << 7) & word) & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Gives 8 for every group before the last and 7 for the
                                        // last. For group 0 and lastGroup 2, the difference is -2,
                                        // `~` makes it 1, and `>>> 31` gives 0, so 8 slots. When
                                        // group equals lastGroup, `~0` is -1, which shifts to 1,
                                        // so 7 slots.
                                        int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // The element index is group times eight plus the
                                            // slot, so slot 3 of group 2 reads `elements[19]`.
                                            if ((255 & word) < 128) {
                                                ScrollingGesture gesture = (ScrollingGesture) elements[(group << 3) + slot];
                                                CoroutineLauncher.launch(node.scope(), null, null, new CancelGestureTask(node, gesture, null, (byte) 0), 3);
                                            }
                                            // Shifting after each slot brings the next slot's
                                            // metadata byte into the low eight bits.
                                            word >>= 8;
                                        }
                                        // A scan of fewer than eight slots happens only on the
                                        // last group, so leaving the loop here ends the walk.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    // Groups whose word shows no occupied slot are skipped without
                                    // a scan, and this check still ends the loop on the last
                                    // group.
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            // The gesture in progress is held apart from the pending set, so it
                            // needs its own cancel task, which uses variant byte 1 instead of 0.
                            ScrollingGesture activeGesture = node.currentGesture;
                            if (activeGesture != null) {
                                CoroutineLauncher.launch(node.scope(), null, null, new CancelGestureTask(node, activeGesture, null, (byte) 1), 3);
                            }
                        }
                        // Clearing comes after the launches because the cancel tasks were given
                        // the gesture objects themselves. The set is emptied whether or not a
                        // target was attached.
                        gestures.clear();
                        node.currentGesture = null;
                        node.resetTracking();
                    }
                    return EmptyValue.INSTANCE;
                case 1:
                    // MASQUE links need a query string. The item is filled from the query first,
                    // and then fixed fields and defaults are laid over it.
                    ProfileItem masqueItem = ProfileItem.Companion.create(ConfigType.MASQUE);
                    // `normalizeUri` runs before parsing so that `java.net.URI` can read host,
                    // port and user info. A link it still cannot parse throws URISyntaxException
                    // out of `invoke`.
                    URI uri = new URI(UriCodec.normalizeUri((String) obj));
                    String rawQuery = uri.getRawQuery();
                    if (rawQuery == null || rawQuery.length() == 0) {
                        return null;
                    }
                    LinkedHashMap masqueParams = CommonHelpers.queryParameters(uri);
                    // Query parameters are applied before the explicit setters below, so security,
                    // network and insecure end up as the fixed values whatever the query held.
                    CommonHelpers.applyQueryParameters(masqueItem, masqueParams);
                    // A missing fragment becomes an empty string, which then turns into the remark
                    // "none" after URL decoding.
                    String fragment = uri.getFragment();
                    if (fragment == null) {
                        fragment = "";
                    }
                    String masqueRemarks = UriCodec.urlDecode(fragment);
                    if (masqueRemarks.length() == 0) {
                        masqueRemarks = "none";
                    }
                    masqueItem.setRemarks(masqueRemarks);
                    // The port is stored as text, so a link without a port stores "-1", the value
                    // `URI.getPort` returns in that case.
                    masqueItem.setServer(UriHosts.hostOf(uri));
                    masqueItem.setServerPort(String.valueOf(uri.getPort()));
                    // The user-info part of the link becomes the secret key, and an absent one is
                    // stored as an empty string rather than null.
                    String userInfo = uri.getUserInfo();
                    if (userInfo == null) {
                        userInfo = "";
                    }
                    masqueItem.setSecretKey(userInfo);
                    String publicKey = (String) masqueParams.get("publickey");
                    if (publicKey == null) {
                        publicKey = "";
                    }
                    masqueItem.setPublicKey(publicKey);
                    masqueItem.setSecurity("tls");
                    masqueItem.setNetwork("masque");
                    masqueItem.setInsecure(Boolean.FALSE);
                    // Reads whatever ALPN the item holds at this point, which may come from the
                    // query parameters.
                    String alpn = masqueItem.getAlpn();
                    String masqueAlpn = "h3";
                    // A null or blank ALPN falls back to "h3". Otherwise the trimmed value is
                    // kept, so " h2 " becomes "h2".
                    if (!(alpn == null || (alpnValue = ValueHelpers.nullIfEmpty(TextHelpers.trim(alpn).toString())) == null)) {
                        masqueAlpn = alpnValue;
                    }
                    masqueItem.setAlpn(masqueAlpn);
                    // Only "h2" and "h3" are accepted. An ALPN such as "http/1.1" makes the whole
                    // link return null.
                    if (!Equality.areEqual(masqueItem.getAlpn(), "h2")) {
                        if (!Equality.areEqual(masqueItem.getAlpn(), "h3")) {
                            return null;
                        }
                    }
                    String address = (String) masqueParams.get("address");
                    if (address == null) {
                        address = "";
                    }
                    masqueItem.setLocalAddress(address);
                    String dns = (String) masqueParams.get("dns");
                    if (dns == null) {
                        dns = "";
                    }
                    masqueItem.setRemoteDNS(dns);
                    // `headers` is stored only when present and passed through `nullIfEmpty`, so
                    // an absent parameter stays null.
                    masqueItem.setHeaders(((String) masqueParams.get("headers")) != null ? ValueHelpers.nullIfEmpty((String) masqueParams.get("headers")) : null);
                    return masqueItem;
                case 2:
                    return ((ProfileLinkParser) this.receiver).parseProfile((String) obj);
                case 3:
                    AppLogger logger = AppLogger.INSTANCE;
                    // Chooses between two VMess formats. If both a '?' and a '&' are found past
                    // the first character, the link is treated as a URI with query parameters.
                    // Otherwise it is treated as base64-encoded JSON.
                    if (TextHelpers.indexOf((String) obj, '?', 0, 6) > 0) {
                        if (TextHelpers.indexOf((String) obj, '&', 0, 6) > 0) {
                            ProfileItem vmessItem = ProfileItem.Companion.create(ConfigType.VMESS);
                            URI uri2 = new URI(UriCodec.normalizeUri((String) obj));
                            String rawQuery2 = uri2.getRawQuery();
                            // Even in the URI form, an empty raw query rejects the link.
                            if (rawQuery2 == null || rawQuery2.length() == 0) {
                                return null;
                            }
                            LinkedHashMap vmessParams = CommonHelpers.queryParameters(uri2);
                            String fragment2 = uri2.getFragment();
                            if (fragment2 == null) {
                                fragment2 = "";
                            }
                            String vmessRemarks = UriCodec.urlDecode(fragment2);
                            if (vmessRemarks.length() == 0) {
                                vmessRemarks = "none";
                            }
                            vmessItem.setRemarks(vmessRemarks);
                            vmessItem.setServer(UriHosts.hostOf(uri2));
                            vmessItem.setServerPort(String.valueOf(uri2.getPort()));
                            // The user info becomes the password without a null default, unlike
                            // the MASQUE and WireGuard branches.
                            vmessItem.setPassword(uri2.getUserInfo());
                            vmessItem.setMethod("auto");
                            // Query parameters are applied after remarks, server, port, password
                            // and method are set, so any of those fields that
                            // `applyQueryParameters` writes take the query's value.
                            CommonHelpers.applyQueryParameters(vmessItem, vmessParams);
                            return vmessItem;
                        }
                    }
                    // Legacy VMess form: the text after the scheme prefix is base64-decoded into
                    // JSON and read into `VmessQRCode`.
                    ProfileItem legacyItem = ProfileItem.Companion.create(ConfigType.VMESS);
                    String stripped = StringNumberUtils.replace((String) obj, "vmess://", "");
                    String decoded = UriCodec.decodeBase64(stripped);
                    // An empty decode result is logged at level 5 and rejected before any JSON
                    // parsing is tried.
                    if (TextUtils.isEmpty(decoded)) {
                        logger.log(5, "org.example.client", "Toast decoding failed", null);
                        return null;
                    }
                    VmessQRCode vmessQRCode = (VmessQRCode) ProfileTextCheckers.fromJson(decoded, VmessQRCode.class);
                    if (vmessQRCode == null) {
                        return null;
                    }
                    // Address, port, id and network must all be non-empty, so a network field of
                    // "" rejects the link here even though a default of "tcp" is applied further
                    // down.
                    if (TextUtils.isEmpty(vmessQRCode.getAdd()) || TextUtils.isEmpty(vmessQRCode.getPort()) || TextUtils.isEmpty(vmessQRCode.getId()) || TextUtils.isEmpty(vmessQRCode.getNet())) {
                        logger.log(5, "org.example.client", "Toast incorrect protocol", null);
                        return null;
                    }
                    legacyItem.setRemarks(vmessQRCode.getPs());
                    legacyItem.setServer(vmessQRCode.getAdd());
                    legacyItem.setServerPort(vmessQRCode.getPort());
                    legacyItem.setPassword(vmessQRCode.getId());
                    String scy = vmessQRCode.getScy();
                    // An empty `scy` field falls back to "auto", the same method the URI form
                    // sets.
                    if (TextUtils.isEmpty(scy)) {
                        scy = "auto";
                    }
                    legacyItem.setMethod(scy);
                    legacyItem.setNetwork(vmessQRCode.getNet());
                    String network = legacyItem.getNetwork();
                    // Reached only after the earlier check required a non-empty network, so this
                    // default is kept as a second guard.
                    if (network == null || network.length() == 0) {
                        legacyItem.setNetwork("tcp");
                    }
                    legacyItem.setHeaderType(vmessQRCode.getType());
                    legacyItem.setHost(vmessQRCode.getHost());
                    legacyItem.setPath(vmessQRCode.getPath());
                    String networkName = legacyItem.getNetwork();
                    // The network name is mapped through `NetworkTypes.parseProtocol`. Only
                    // ordinals 1 and 7 get extra fields, each branch mapping `path`, `type` and
                    // `host` onto different item fields.
                    int ordinal = NetworkTypes.parseProtocol(networkName).ordinal();
                    if (ordinal != 1) {
                        if (ordinal == 7) {
                            legacyItem.setMode(vmessQRCode.getType());
                            legacyItem.setServiceName(vmessQRCode.getPath());
                            legacyItem.setAuthority(vmessQRCode.getHost());
                        }
                    } else {
                        legacyItem.setSeed(vmessQRCode.getPath());
                    }
                    // TLS settings are copied from the JSON as they are. Only `insecure` is
                    // interpreted, becoming true only for the exact string "1".
                    legacyItem.setSecurity(vmessQRCode.getTls());
                    legacyItem.setSni(vmessQRCode.getSni());
                    legacyItem.setFingerPrint(vmessQRCode.getFp());
                    legacyItem.setAlpn(vmessQRCode.getAlpn());
                    legacyItem.setInsecure(Equality.areEqual(vmessQRCode.getInsecure(), "1") ? Boolean.TRUE : Boolean.FALSE);
                    legacyItem.setVerifyPeerCertByName(vmessQRCode.getVcn());
                    legacyItem.setPinnedCA256(vmessQRCode.getPcs());
                    return legacyItem;
                case 4:
                    // Shadowsocks is tried in two passes. The URI form is parsed first, and when
                    // it yields null the legacy base64 form in the block after it is tried on the
                    // same input.
                    ProfileItem.Companion companion = ProfileItem.Companion;
                    ConfigType configType = ConfigType.SHADOWSOCKS;
                    ProfileItem ssItem = companion.create(configType);


                    URI uri3 = new URI(UriCodec.normalizeUri((String) obj));
                    // A missing host or a port of zero or less rules out the URI form at once.
                    if (UriHosts.hostOf(uri3).length() == 0 || uri3.getPort() <= 0) {
                        ssItem = null;
                    } else {

                        // The URI form needs user info. Without it, `ssItem` becomes null, which
                        // sends the input to the legacy parser.
                        if (uri3.getUserInfo() != null && uri3.getUserInfo().length() != 0) {
                            String fragment3 = uri3.getFragment();
                            if (fragment3 == null) {
                                fragment3 = "";
                            }
                            String ssRemarks = UriCodec.urlDecode(fragment3);
                            if (ssRemarks.length() == 0) {
                                ssRemarks = "none";
                            }
                            ssItem.setRemarks(ssRemarks);
                            ssItem.setServer(UriHosts.hostOf(uri3));
                            ssItem.setServerPort(String.valueOf(uri3.getPort()));
                            // User info that already contains ':' is split as plain
                            // "method:password". Otherwise it is base64-decoded first. The limit
                            // of 2 keeps any later ':' inside the password, so "aes-128-gcm:a:b"
                            // gives method "aes-128-gcm" and password "a:b".
                            List credentials = TextHelpers.contains(uri3.getUserInfo(), ":", false) ? TextHelpers.split(uri3.getUserInfo(), new String[]{":"}, 2) : TextHelpers.split(UriCodec.decodeBase64(uri3.getUserInfo()), new String[]{":"}, 2);
                            // When no ':' is found, method and password are left unset, but the
                            // item is still returned.
                            if (credentials.size() == 2) {
                                ssItem.setMethod((String) CollectionHelpers.first(credentials));
                                ssItem.setPassword((String) CollectionHelpers.last(credentials));
                            }


                            // The query is optional here. Only a `plugin` value containing
                            // "obfs=http" changes the item.
                            String rawQuery3 = uri3.getRawQuery();
                            if (!(rawQuery3 == null || rawQuery3.length() == 0)) {
                                LinkedHashMap ssParams = CommonHelpers.queryParameters(uri3);
                                String plugin = (String) ssParams.get("plugin");
                                if (plugin != null && TextHelpers.contains(plugin, "obfs=http", false)) {
                                    HashMap pluginOptions = new HashMap();
                                    String pluginValue = (String) ssParams.get("plugin");
                                    // The plugin string is split on ';' and each part on '='.
                                    // Parts that do not split into exactly two pieces are ignored,
                                    // so "obfs-local;obfs=http;obfs-host=example.com" keeps `obfs`
                                    // and `obfs-host`.
                                    List pluginParts = pluginValue != null ? TextHelpers.split(pluginValue, new String[]{";"}, 6) : EmptyItems.INSTANCE;
                                    for (Object part : pluginParts) {
                                        List option = TextHelpers.split((String) part, new String[]{"="}, 6);
                                        if (option.size() == 2) {
                                            pluginOptions.put(CollectionHelpers.first(option), CollectionHelpers.last(option));
                                        }
                                    }
                                    ssItem.setNetwork("tcp");
                                    ssItem.setHeaderType("http");
                                    ssItem.setHost((String) pluginOptions.get("obfs-host"));
                                    ssItem.setPath((String) pluginOptions.get("path"));
                                }
                            }
                        } else {
                            ssItem = null;
                        }
                    }

                    // fall back to the legacy base64 form: ss://base64(method:password@host:port)#remarks
                    if (ssItem == null) {
                        // A fresh item is created so that nothing written during the failed URI
                        // attempt carries over.
                        ssItem = ProfileItem.Companion.create(configType);
                        String legacyLink = StringNumberUtils.replace((String) obj, "ss://", "");
                        // Only a '#' past the first character counts. Everything after it is
                        // URL-decoded as the remark, and if decoding throws, the failure is logged
                        // and the remark is left unset.
                        int hashIndex = TextHelpers.indexOf(legacyLink, "#", 0, false, 6);
                        if (hashIndex > 0) {
                            try {
                                ssItem.setRemarks(UriCodec.urlDecode(legacyLink.substring(hashIndex + 1, legacyLink.length())));
                            } catch (Exception e) {
                                AppLogger.INSTANCE.log(6, "org.example.client", "Failed to decode remarks in SS legacy URL", e);
                            }
                            // The remark is cut off before decoding, so the base64 text never
                            // includes the fragment.
                            legacyLink = legacyLink.substring(0, hashIndex);
                        }
                        // When an '@' appears past the start, only the part before it is
                        // base64-decoded, and the "@host:port" tail is appended unchanged.
                        // Otherwise the whole text is decoded.
                        int atIndex = TextHelpers.indexOf(legacyLink, "@", 0, false, 6);
                        String decodedLink;
                        if (atIndex > 0) {
                            decodedLink = UriCodec.decodeBase64(legacyLink.substring(0, atIndex)).concat(legacyLink.substring(atIndex, legacyLink.length()));
                        } else {
                            decodedLink = UriCodec.decodeBase64(legacyLink);
                        }
                        // Group 1 stops at the first ':', group 2 runs to the last '@', and group
                        // 3 is the shortest host followed by ':' and a digits-only port. For
                        // "AES-128-GCM:p:w@[::1]:443" the groups are "AES-128-GCM", "p:w", "[::1]"
                        // and "443".
                        Pattern pattern = Pattern.compile("^(.+?):(.*)@(.+?):(\\d+?)/?$");
                        Matcher matcher = pattern.matcher(decodedLink);
                        RegexMatch match = matcher.matches() ? new RegexMatch(matcher, decodedLink) : null;
                        if (match == null) {
                            ssItem = null;
                        } else {
                            // Square brackets around the host are removed, so "[::1]" is stored as
                            // "::1".
                            ssItem.setServer(TextHelpers.removeSurrounding((String) ((GroupValueList) match.groupValues()).get(3), "[", "]"));
                            ssItem.setServerPort((String) ((GroupValueList) match.groupValues()).get(4));
                            ssItem.setPassword((String) ((GroupValueList) match.groupValues()).get(2));
                            // Method names are lower-cased with `Locale.ROOT`, so "AES-128-GCM"
                            // becomes "aes-128-gcm" regardless of the device locale.
                            String method = ((String) ((GroupValueList) match.groupValues()).get(1)).toLowerCase(Locale.ROOT);
                            ssItem.setMethod(method);
                        }
                    }
                    return ssItem;

                // Kinds 5, 6 and 7 run the same call on a `ProfileUrlParser` receiver and differ
                // only in the receiver bound at construction.
                case 5:
                    return ((ProfileUrlParser) this.receiver).parseProfile((String) obj);
                case 6:
                    return ((ProfileUrlParser) this.receiver).parseProfile((String) obj);
                case 7:
                    return ((ProfileUrlParser) this.receiver).parseProfile((String) obj);
                case 8:
                    // Trojan links parse without a query. Query parameters are applied when
                    // present, and otherwise a plain TCP and TLS setup is filled in.
                    ProfileItem trojanItem = ProfileItem.Companion.create(ConfigType.TROJAN);
                    URI uri5 = new URI(UriCodec.normalizeUri((String) obj));
                    String fragment5 = uri5.getFragment();
                    if (fragment5 == null) {
                        fragment5 = "";
                    }
                    String trojanRemarks = UriCodec.urlDecode(fragment5);
                    if (trojanRemarks.length() == 0) {
                        trojanRemarks = "none";
                    }
                    trojanItem.setRemarks(trojanRemarks);
                    trojanItem.setServer(UriHosts.hostOf(uri5));
                    trojanItem.setServerPort(String.valueOf(uri5.getPort()));
                    // The password is the raw user info and may be null when the link has none.
                    trojanItem.setPassword(uri5.getUserInfo());
                    String rawQuery5 = uri5.getRawQuery();
                    if (rawQuery5 != null && rawQuery5.length() != 0) {
                        LinkedHashMap trojanParams = CommonHelpers.queryParameters(uri5);
                        CommonHelpers.applyQueryParameters(trojanItem, trojanParams);
                        // With a query, security comes from the `security` parameter and defaults
                        // to "tls". Network and insecure are left to what `applyQueryParameters`
                        // writes.
                        String security = (String) trojanParams.get("security");
                        if (security == null) {
                            security = "tls";
                        }
                        trojanItem.setSecurity(security);
                        return trojanItem;
                    }
                    // Without a query, these three defaults are the only transport settings the
                    // item receives.
                    trojanItem.setNetwork("tcp");
                    trojanItem.setSecurity("tls");
                    trojanItem.setInsecure(Boolean.FALSE);
                    return trojanItem;

                case 9:
                    // VLESS links need a query string. A link without one returns null.
                    ProfileItem vlessItem = ProfileItem.Companion.create(ConfigType.VLESS);
                    URI uri6 = new URI(UriCodec.normalizeUri((String) obj));
                    String rawQuery6 = uri6.getRawQuery();
                    if (rawQuery6 == null || rawQuery6.length() == 0) {
                        return null;
                    }
                    LinkedHashMap vlessParams = CommonHelpers.queryParameters(uri6);
                    String fragment6 = uri6.getFragment();
                    if (fragment6 == null) {
                        fragment6 = "";
                    }
                    String vlessRemarks = UriCodec.urlDecode(fragment6);
                    if (vlessRemarks.length() == 0) {
                        vlessRemarks = "none";
                    }
                    vlessItem.setRemarks(vlessRemarks);
                    vlessItem.setServer(UriHosts.hostOf(uri6));
                    vlessItem.setServerPort(String.valueOf(uri6.getPort()));
                    vlessItem.setPassword(uri6.getUserInfo());
                    // Without an `encryption` parameter the method is "none". It is set before the
                    // query is applied, so any field the query writes takes the query's value.
                    String encryption = (String) vlessParams.get("encryption");
                    if (encryption == null) {
                        encryption = "none";
                    }
                    vlessItem.setMethod(encryption);
                    CommonHelpers.applyQueryParameters(vlessItem, vlessParams);
                    return vlessItem;
                case 10:
                    // WireGuard links need a query string. Each parameter read below gets a
                    // default or is normalised to null, so a minimal query still gives a complete
                    // item.
                    ProfileItem wireguardItem = ProfileItem.Companion.create(ConfigType.WIREGUARD);
                    URI uri7 = new URI(UriCodec.normalizeUri((String) obj));
                    String rawQuery7 = uri7.getRawQuery();
                    if (rawQuery7 == null || rawQuery7.length() == 0) {
                        return null;
                    }
                    LinkedHashMap wireguardParams = CommonHelpers.queryParameters(uri7);
                    String fragment7 = uri7.getFragment();
                    if (fragment7 == null) {
                        fragment7 = "";
                    }
                    String wireguardRemarks = UriCodec.urlDecode(fragment7);
                    if (wireguardRemarks.length() == 0) {
                        wireguardRemarks = "none";
                    }
                    wireguardItem.setRemarks(wireguardRemarks);
                    wireguardItem.setServer(UriHosts.hostOf(uri7));
                    wireguardItem.setServerPort(String.valueOf(uri7.getPort()));
                    String userInfo2 = uri7.getUserInfo();
                    if (userInfo2 == null) {
                        userInfo2 = "";
                    }
                    wireguardItem.setSecretKey(userInfo2);
                    String wgAddress = (String) wireguardParams.get("address");
                    if (wgAddress == null) {
                        wgAddress = "";
                    }
                    wireguardItem.setLocalAddress(wgAddress);
                    String wgPublicKey = (String) wireguardParams.get("publickey");
                    if (wgPublicKey == null) {
                        wgPublicKey = "";
                    }
                    wireguardItem.setPublicKey(wgPublicKey);
                    // The preshared key stays null both when the parameter is absent and when it
                    // is empty.
                    wireguardItem.setPreSharedKey(((String) wireguardParams.get("presharedkey")) != null ? ValueHelpers.nullIfEmpty((String) wireguardParams.get("presharedkey")) : null);
                    // MTU text defaults to "1420" when absent and is then converted by
                    // `parseIntOrDefault`.
                    String mtuText = (String) wireguardParams.get("mtu");
                    if (mtuText == null) {
                        mtuText = "1420";
                    }
                    wireguardItem.setMtu(UriCodec.parseIntOrDefault(0, mtuText));
                    String wgDns = (String) wireguardParams.get("dns");
                    if (wgDns == null) {
                        wgDns = "";
                    }
                    wireguardItem.setRemoteDNS(wgDns);
                    // Reserved bytes default to the text "0,0,0" and are stored as a string
                    // without parsing.
                    String reserved = (String) wireguardParams.get("reserved");
                    if (reserved == null) {
                        reserved = "0,0,0";
                    }
                    wireguardItem.setReserved(reserved);
                    // The final mask is looked up under "fm", then "finalmask", then "finalMask",
                    // and the first non-null value wins. The result is null if all three are
                    // absent or the value found is empty.
                    String finalMask = (String) wireguardParams.get("fm");
                    if (finalMask == null && (finalMask = (String) wireguardParams.get("finalmask")) == null) {
                        finalMask = (String) wireguardParams.get("finalMask");
                    }
                    wireguardItem.setFinalMask(finalMask != null ? ValueHelpers.nullIfEmpty(finalMask) : null);
                    return wireguardItem;
                case 11:
                    return ((ProfileLinkParser) this.receiver).parseProfile((String) obj);
                case 12:
                    // Messages are handled in list order. A reset runs inline before any later
                    // message is looked at, and a payload message only launches a task.
                    List<InboundMessage> messages = (List) obj;
                    MessageDispatcher dispatcher = (MessageDispatcher) this.receiver;
                    for (InboundMessage message : messages) {
                        if (message instanceof ResetMessage) {
                            dispatcher.reset(null);
                        } else if (message instanceof PayloadMessage) {
                            // Each payload message gets its own task, launched with
                            // `StartMode.UNDISPATCHED` on the dispatcher's scope. Message types
                            // other than reset and payload are skipped.
                            CoroutineLauncher.launch(dispatcher.scope, null, StartMode.UNDISPATCHED, new PayloadTask((PayloadMessage) message, null, (byte) 2), 1);
                        }
                    }
                    return EmptyValue.INSTANCE;
                case 13:
                    NodeRegistry registry = (NodeRegistry) this.receiver;
                    // The node values are copied into a list while the lock is held, and the lock
                    // is released in `finally` before the copy is walked.
                    ReentrantLock lock = registry.lock;
                    lock.lock();
                    Iterable snapshot;
                    try {
                        snapshot = CollectionHelpers.toList((Iterable) registry.nodes.values());
                    } finally {
                        lock.unlock();
                    }

                    for (NodeHandle handle : (Iterable<NodeHandle>) snapshot) {
                        handle.getClass();
                        throw null;
                    }
                    return EmptyValue.INSTANCE;
                case 14:
                    ((FailureHandler) this.receiver).onFailure((Throwable) obj);
                    return EmptyValue.INSTANCE;
                // Rewrites the request queue in place through three passes: urgent requests go to
                // the front, everything before the last flush is dropped into that flush, and any
                // request superseded by a later one is removed.
                case 15:
                    List requests = (List) obj;
                    // urgent requests move to the front, keeping their relative order
                    ArrayList urgent = new ArrayList();
                    // Each request is tested for `UrgentRequest` and collected in its original
                    // order.
                    for (Object candidate : requests) {
                        if (((QueuedRequest) candidate) instanceof UrgentRequest) {
                            urgent.add(candidate);
                        }
                    }
                    // `removeAll` matches by `equals`, so a non-urgent request equal to an urgent
                    // one would also be removed.
                    requests.removeAll(urgent);
                    // Inserting the reversed list at index 0 one item at a time restores the
                    // original order. Urgent [U1, U2] are inserted as U2 then U1, which leaves
                    // [U1, U2, ...].
                    for (QueuedRequest request : (List<QueuedRequest>) CollectionHelpers.reversed(urgent)) {
                        requests.add(0, request);
                    }

                    // everything queued before the last flush is dropped and handed to that flush
                    ListIterator listIterator = requests.listIterator(requests.size());
                    // Stays -1 when the queue holds no flush. A flush at index 0 also leaves
                    // nothing to drop.
                    int flushIndex = -1;
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            break;
                        }
                        QueuedRequest previous = (QueuedRequest) listIterator.previous();

                        // The walk goes from the end toward the start, so the first flush it meets
                        // is the last one in the queue.
                        if (previous instanceof FlushRequest) {
                            // After `previous()` has returned the flush, `nextIndex()` is that
                            // flush's own index. For [K(a), S, F, K(b)] it is 2.
                            flushIndex = listIterator.nextIndex();
                            break;
                        }
                    }
                    // Removing the first `flushIndex` items always takes from the head, so the
                    // flush itself ends at index 0. For [K(a), S, F, K(b)] the result is [F,
                    // K(b)].
                    if (flushIndex > 0) {
                        Object flushObject = requests.get(flushIndex);
                        FlushRequest flush = (FlushRequest) flushObject;

                        for (int dropped = 0; dropped < flushIndex; dropped++) {
                            // Urgent requests moved ahead of the flush are dropped along with
                            // everything else.
                            QueuedRequest stale = (QueuedRequest) requests.remove(0);
                            Completable completion = null;
                            // Only keyed and flush requests carry a completion. Each one found is
                            // chained onto the surviving flush's completion through a
                            // `CompletionForwarder` with variant 22.
                            if (stale instanceof KeyedRequest) {
                                completion = ((KeyedRequest) stale).completion;
                            } else if (stale instanceof FlushRequest) {
                                completion = ((FlushRequest) stale).completion;
                            }
                            if (completion != null) {
                                flush.completion.onComplete(new CompletionForwarder(completion, (byte) 22));
                            }
                            // A dropped stream request has its underlying request completed with
                            // null, so it does not stay pending.
                            if (stale instanceof StreamRequest) {
                                ((StreamRequest) stale).request.complete(null);
                            }
                        }
                    }
                    // find requests superseded by a later one in the queue
                    Set prunedIndices = new LinkedHashSet();
                    int position = 0;
                    for (QueuedRequest current : (List<QueuedRequest>) requests) {
                        int next = position + 1;
                        Integer prunedBy = null;
                        // A stream request covers its own stream ids plus its request id wrapped
                        // as a `StreamId`.
                        if (current instanceof StreamRequest) {
                            StreamRequest streamRequest = (StreamRequest) current;
                            String requestId = streamRequest.request.id;
                            // Building a set makes the later comparison ignore order and
                            // duplicates, so ids [x, y] with request id z compare equal to [y, z]
                            // with request id x.
                            Set streams = CollectionHelpers.toSet(CollectionHelpers.plus(streamRequest.streamIds, new StreamId(requestId)));
                            int size = requests.size();
                            for (int later = next; later < size; later++) {
                                QueuedRequest laterRequest = (QueuedRequest) requests.get(later);
                                boolean supersedes;
                                // A later keyed request supersedes a stream request when its key,
                                // wrapped as a `StreamId`, is one of the streams the stream
                                // request covers.
                                if (laterRequest instanceof KeyedRequest) {
                                    supersedes = streams.contains(new StreamId(((KeyedRequest) laterRequest).key));
                                } else if (laterRequest instanceof StreamRequest) {
                                    StreamRequest laterStream = (StreamRequest) laterRequest;
                                    String laterId = laterStream.request.id;
                                    Set laterStreams = CollectionHelpers.toSet(CollectionHelpers.plus(laterStream.streamIds, new StreamId(laterId)));
                                    // A later stream request supersedes the current one if it has
                                    // the same request id or covers exactly the same set of
                                    // streams.
                                    supersedes = Equality.areEqual(requestId, laterId) || streams.equals(laterStreams);
                                } else {
                                    supersedes = false;
                                }
                                if (supersedes) {
                                    prunedBy = Integer.valueOf(later);
                                    break;
                                }
                            }
                        } else if (current instanceof KeyedRequest) {
                            // A keyed request is superseded only by a later keyed request with an
                            // equal key. Stream and flush requests never prune it.
                            int size = requests.size();
                            for (int later = next; later < size; later++) {
                                QueuedRequest laterRequest = (QueuedRequest) requests.get(later);
                                if (laterRequest instanceof KeyedRequest && Equality.areEqual(((KeyedRequest) laterRequest).key, ((KeyedRequest) current).key)) {
                                    prunedBy = Integer.valueOf(later);
                                    break;
                                }
                            }
                        }
                        if (prunedBy != null) {
                            QueuedRequest pruner = (QueuedRequest) requests.get(prunedBy.intValue());
                            // Each prune is written to the debug log under the tag "CXCP" with
                            // both requests' string forms.
                            Log.d("CXCP", current + " is pruned by " + pruner);
                            prunedIndices.add(Integer.valueOf(position));
                            // Only when both sides are keyed does the pruned request's completion
                            // get chained onto the pruner's, through a `CompletionForwarder` with
                            // variant 23.
                            if (current instanceof KeyedRequest && pruner instanceof KeyedRequest) {
                                ((KeyedRequest) pruner).completion.onComplete(new CompletionForwarder((KeyedRequest) current, (byte) 23));
                            }
                        }
                        // `position` tracks the index of `current`, because the enhanced for loop
                        // gives no index.
                        position = next;
                    }
                    ArrayList removed = new ArrayList<>();
                    // Indices are sorted ascending, and each one is shifted down by the number
                    // already removed. For pruned {0, 2}, the calls are `remove(0)` and then
                    // `remove(1)`.
                    for (Number number : (List<Number>) CollectionHelpers.sorted(prunedIndices)) {
                        removed.add(requests.remove(number.intValue() - removed.size()));
                    }
                    int removedCount = removed.size();
                    int index = 0;
                    // Only after every removal is done are the pruned stream requests completed
                    // with null, matching how dropped stream requests are handled above.
                    while (index < removedCount) {
                        Object removedObject = removed.get(index);
                        index++;
                        QueuedRequest removedRequest = (QueuedRequest) removedObject;
                        if (removedRequest instanceof StreamRequest) {
                            ((StreamRequest) removedRequest).request.complete(null);
                        }
                    }
                    return EmptyValue.INSTANCE;
                // Restarts the search for the given query: any running job is cancelled, the
                // result state is cleared, and a new job is launched, so only the latest query
                // keeps running.
                case 16:
                    SearchViewModel viewModel = (SearchViewModel) this.receiver;
                    TaskHandle previousJob = viewModel.searchJob;
                    if (previousJob != null) {
                        previousJob.cancel(null);
                    }
                    // The job reference is cleared before the new launch, so `searchJob` is never
                    // left pointing at the cancelled job.
                    viewModel.searchJob = null;
                    // Resetting the result to null before the new search starts keeps results from
                    // the previous query out of view.
                    viewModel.resultState.setValue(null);
                    // The new job runs in the view model's scope and is stored so the next call
                    // can cancel it.
                    TaskHandle searchJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SearchTask(viewModel, (String) obj, null, (byte) 13), 3);
                    viewModel.searchJob = searchJob;
                    return EmptyValue.INSTANCE;
                case 17:
                    return ((PendingCall) this.receiver).awaitResult((ResumeHandle) obj);
                case 18:
                    // The argument arrives as a packed long inside `FloatFormat` and is passed on
                    // unchanged.
                    long packedPosition = ((FloatFormat) obj).packed;
                    RequestSourceNode sourceNode = (RequestSourceNode) this.receiver;
                    // The launch happens only when a `RequestNode` is found for
                    // `RequestNodeKey.KEY`. Otherwise the call has no effect.
                    RequestNode requestNode = (RequestNode) CommonHelpers.findNode(sourceNode, RequestNodeKey.KEY);
                    if (requestNode != null) {
                        PositionProvider provider = new PositionProvider(sourceNode, packedPosition);

                        // The task receives the source node, the packed position, the found node
                        // and a `PositionProvider` built from the same two values.
                        CoroutineLauncher.launch(sourceNode.scope(), null, null, new RequestLaunchTask(sourceNode, packedPosition, requestNode, provider, null), 3);
                    }
                    return EmptyValue.INSTANCE;
                // Registers the argument as a listener on the hub. The list type decides whether
                // repeated registrations are kept.
                case 19:
                    ((ListenerHub) this.receiver).listeners.add((UnaryFunction) obj);
                    return EmptyValue.INSTANCE;
                // Handles a key event for a text field and returns whether it was consumed.
                // Characters completed through dead keys are tried first, then mapped key commands
                // for events of type 2.
                default:
                    KeyEvent keyEvent = ((KeyInput) obj).nativeEvent;
                    TextKeyHandler keyHandler = (TextKeyHandler) this.receiver;
                    FloatHolder holder = keyHandler.holder;
                    // `editable` gates every change to the text. A non-editable field still runs
                    // commands that do not edit text, such as moving the cursor.
                    boolean editable = keyHandler.editable;
                    Integer codePoint;
                    CommitTextCommand command;
                    // A code point comes only from typed events that the dead-key state can
                    // resolve. That code point becomes a one-character commit command with cursor
                    // position 1.
                    if (KeyEvents.isTypedEvent(keyEvent) && (codePoint = keyHandler.deadKeys.consume(keyEvent)) != null) {
                        command = new CommitTextCommand(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    } else {
                        command = null;
                    }
                    if (command != null) {
                        // A committed character counts as handled only when the field is editable.
                        // Otherwise the event is reported as unhandled.
                        if (editable) {
                            keyHandler.applyCommands(ListFactory.of(command));
                            // The holder's value is cleared after text is committed. The command
                            // path below instead passes the holder into the edit scope.
                            holder.value = null;
                            handled = true;
                        } else {
                            handled = false;
                        }
                    } else if (ValueHelpers.eventType(keyEvent) == 2) {
                        // Key events of other types, and events with no mapped command, fall
                        // through as unhandled.
                        KeyCommand keyCommand = KeyMappings.DEFAULT.map(keyEvent);
                        if (keyCommand != null && (!keyCommand.editsText || editable)) {
                            // The flag starts as true and is handed to the action, so `handled`
                            // ends up as whatever the flag holds after the action has run.
                            Flag flag = new Flag();
                            flag.value = true;
                            KeyCommandAction action = new KeyCommandAction(keyCommand, keyHandler, flag, (byte) 26);
                            EditorState state = keyHandler.editorState;
                            OffsetMap offsetMap = keyHandler.offsetMap;
                            LayoutSnapshot layout = keyHandler.layoutState.snapshot();
                            // The action edits a scope built from the current state, offset map
                            // and a layout snapshot. The editor state itself is left untouched
                            // until the comparison below.
                            EditScope editScope = new EditScope(state, offsetMap, layout, holder);
                            action.run(editScope);
                            boolean selectionUnchanged = TextRanges.equal(editScope.selection, state.selection);
                            StyledText editedText = editScope.text;
                            // The listener is notified only when the selection or the text
                            // actually changed. The new state is a copy of the old one with the
                            // edited text and selection, and 4 is passed as the last `copy`
                            // argument.
                            if (!selectionUnchanged || !Equality.areEqual(editedText, state.text)) {
                                keyHandler.valueListener.accept(EditorState.copy(state, editedText, editScope.selection, 4));
                            }

                            // The session is marked changed whenever a mapped command runs, even
                            // if neither text nor selection changed.
                            keyHandler.session.changed = true;
                            handled = flag.value;
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    return Boolean.valueOf(handled);

            }
        } catch (Throwable thrown) {
            // `sneakyThrow` always throws, so this `throw` statement never runs. It exists only so
            // the compiler accepts the catch block as ending the method.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions such as URISyntaxException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
