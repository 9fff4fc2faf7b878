package unnamed;

/** Stands in for the foundation lambda giving the requested position of a source node. */
public final class PositionProvider {
    public final RequestSourceNode node;
    public final long packedPosition;

    public PositionProvider(RequestSourceNode node, long packedPosition) {
        this.node = node;
        this.packedPosition = packedPosition;
    }

    public long position() {
        return packedPosition;
    }
}
