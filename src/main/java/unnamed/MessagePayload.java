/*
 * Holds a named byte payload with its content type, optional headers, a start, a length and a
 * flags byte, plus mutable bound and tag fields.
 */
package unnamed;

import java.util.ArrayList;

public final class MessagePayload {
    public Integer minValue;
    public final String name;
    public Integer maxValue;
    public final byte[] data;
    public final ArrayList headers;
    public final String contentType;
    public final int start;
    public final int length;
    public final byte flags;
    public Object tag;

    public MessagePayload(byte[] data, String name, ArrayList headers, String contentType, int length, int start, int flags) {
        this.data = data;
        this.name = name;
        this.headers = headers;
        this.contentType = contentType;
        this.start = start;
        this.length = length;
        // The cast keeps only the low eight bits, so flags 300 is stored as 44.
        this.flags = (byte) flags;
    }

    public MessagePayload(String name, String contentType, byte[] bytes) {
        // Without headers, start and length are -1 and flags is 0.
        this(bytes, name, null, contentType, -1, -1, 0);
    }
}
