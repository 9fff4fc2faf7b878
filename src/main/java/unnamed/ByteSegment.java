/*
 * Holds a byte array with a readable window from pos to limit, as one node of a circular doubly
 * linked list of segments. pop and push unlink a node and insert a node after this one, and both
 * expect a non-null neighbour on each side. sharedCopy lets a second, non-owner segment read the
 * same array and marks the original shared. writeTo copies bytes from this segment's window to the
 * end of an owner sink, moving the sink's unread bytes to the start first when the new bytes would
 * run past 8192.
 */
package unnamed;

public final class ByteSegment {
    public final byte[] data;
    public ByteSegment next;
    /**
     * Only an owner segment may have bytes appended by writeTo; shared copies are always created
     * with owner false.
     */
    public final boolean owner;
    public ByteSegment prev;
    /**
     * Once true, writeTo fails rather than compacting this segment's array, because another
     * segment reads the same bytes.
     */
    public boolean shared;
    public int pos;
    public int limit;

    public ByteSegment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        data.getClass();
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Returns the following segment, or null when this was the only node, whose next pointed to
     * itself; in that case the rewiring only touches this node before both links are cleared.
     */
    public final ByteSegment pop() {
        ByteSegment next = this.next;
        if (next == this) {
            next = null;
        }
        ByteSegment prevSegment = this.prev;
        prevSegment.getClass();
        prevSegment.next = this.next;
        ByteSegment nextSegment = this.next;
        nextSegment.getClass();
        nextSegment.prev = this.prev;
        this.next = null;
        this.prev = null;
        return next;
    }

    public final void push(ByteSegment segment) {
        segment.getClass();
        segment.prev = this;
        segment.next = this.next;
        ByteSegment nextSegment = this.next;
        nextSegment.getClass();
        nextSegment.prev = segment;
        this.next = segment;
    }

    /**
     * The copy keeps the same array and window but is not an owner, so writeTo rejects it as a
     * sink; the original is flagged shared so its bytes are never moved.
     */
    public final ByteSegment sharedCopy() {
        this.shared = true;
        return new ByteSegment(this.data, this.pos, this.limit, true, false);
    }

    public final void writeTo(ByteSegment sink, int byteCount) {
        sink.getClass();
        byte[] sinkData = sink.data;
        if (!sink.owner) {
            Checks.illegalState("only owner can write");
            return;
        }
        int sinkLimit = sink.limit;
        int newLimit = sinkLimit + byteCount;
        // Example: sink pos 6000, limit 8000 and byteCount 1000 give newLimit 9000; the 2000
        // unread bytes plus 1000 fit in 8192, so they move to 0..2000 and limit ends at 3000.
        if (newLimit > 8192) {
            if (sink.shared) {
                Errors.fail();
                return;
            }
            int sinkPos = sink.pos;
            if (newLimit - sinkPos > 8192) {
                Errors.fail();
                return;
            }
            // move the unread bytes to the start of the sink
            IntArrayUtils.copyRange(0, sinkPos, sinkLimit, sinkData, sinkData);
            int oldLimit = sink.limit;
            int oldPos = sink.pos;
            sink.limit = oldLimit - oldPos;
            sink.pos = 0;
        }
        int readPos = this.pos;
        IntArrayUtils.copyRange(sink.limit, readPos, readPos + byteCount, this.data, sinkData);
        sink.limit += byteCount;
        this.pos += byteCount;
    }

    /**
     * A fresh segment owns a new 8192-byte array, with pos and limit both starting at 0.
     */
    public ByteSegment() {
        this.data = new byte[8192];
        this.owner = true;
        this.shared = false;
    }
}
