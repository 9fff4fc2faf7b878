package unnamed;

import okhttp3.Protocol;

/** okhttp3.Protocol (a final enum) under its decompiled name: W = the protocol string; real() gives the OkHttp constant. */
public enum r13 {
    HTTP_1_0(Protocol.HTTP_1_0),
    HTTP_1_1(Protocol.HTTP_1_1),
    HTTP_2(Protocol.HTTP_2),
    H2_PRIOR_KNOWLEDGE(Protocol.H2_PRIOR_KNOWLEDGE),
    QUIC(Protocol.QUIC);

    public final String W;
    private final Protocol real;

    r13(Protocol real) {
        this.real = real;
        this.W = real.toString();
    }

    public Protocol real() {
        return real;
    }
}
