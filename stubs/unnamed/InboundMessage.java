package unnamed;

/** Stands in for the unidentified library message type handled in ProxyUriParser case 12. */
public abstract class InboundMessage {
}
