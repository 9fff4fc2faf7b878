package unnamed;

/** Stands in for the unidentified library "reset" message (ProxyUriParser case 12). */
public final class ResetMessage extends InboundMessage {
}
