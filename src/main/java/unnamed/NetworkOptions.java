package unnamed;

import java.util.List;

/**
 * The option lists of the transport and security dropdowns, read from resource arrays once per
 * editor (ProfileEditorActivity.buildNetworkOptions): networks, TCP header types, KCP/QUIC header
 * types, gRPC modes, XHTTP modes, stream securities, uTLS fingerprints, ALPN values and browser
 * dialer modes.
 */
public final class NetworkOptions {
    public final List networks;
    public final List tcpHeaderTypes;
    public final List kcpHeaderTypes;
    public final List grpcModes;
    public final List xhttpModes;
    public final List streamSecurities;
    public final List utlsFingerprints;
    public final List alpns;
    public final List browserDialerModes;

    public NetworkOptions(List networks, List tcpHeaderTypes, List kcpHeaderTypes, List grpcModes, List xhttpModes,
                          List streamSecurities, List utlsFingerprints, List alpns, List browserDialerModes) {
        this.networks = networks;
        this.tcpHeaderTypes = tcpHeaderTypes;
        this.kcpHeaderTypes = kcpHeaderTypes;
        this.grpcModes = grpcModes;
        this.xhttpModes = xhttpModes;
        this.streamSecurities = streamSecurities;
        this.utlsFingerprints = utlsFingerprints;
        this.alpns = alpns;
        this.browserDialerModes = browserDialerModes;
    }
}
