package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Stream transports, by the name a share link or config uses. The order is load-bearing:
 * ProxyUriParser treats ordinal 1 (kcp) and 7 (grpc) specially. Not androidx.work.NetworkType.
 */
public enum NetworkType {
    TCP("tcp"),
    KCP("kcp"),
    WS("ws"),
    HTTP_UPGRADE("httpupgrade"),
    XHTTP("xhttp"),
    HTTP("http"),
    H2("h2"),
    GRPC("grpc");

    public static final EnumEntries<NetworkType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String type;

    NetworkType(String type) {
        this.type = type;
    }
}
