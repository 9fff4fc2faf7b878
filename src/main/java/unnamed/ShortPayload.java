/*
 * Pairs a byte array with a length narrowed to short, so 40000 becomes -25536.
 */
package unnamed;

final public class ShortPayload {
    public final short length;
    public final byte[] payload;

    public ShortPayload(int length, byte[] payload) {
        this.length = (short) length;
        this.payload = payload;
    }

}
