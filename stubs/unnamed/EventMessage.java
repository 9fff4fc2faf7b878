package unnamed;

/** Stand-in for an unidentified library (code, payload) message. */
public final class EventMessage {
    public final int code;
    public final Object payload;

    public EventMessage(int code, Object payload) {
        this.code = code;
        this.payload = payload;
    }
}
