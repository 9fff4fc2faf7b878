package unnamed;

/** Stands in for the camera-pipe StreamId value class (compared by value). */
public final class StreamId {
    public final String value;

    public StreamId(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StreamId && java.util.Objects.equals(value, ((StreamId) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "StreamId(" + value + ")";
    }
}
