/*
 * Immutable token holding text, a symbol and a kind, with an optional index. The casts keep only
 * the low 16 bits of symbol and the low 8 bits of kind, so kind 300 is stored as 44. The
 * three-argument constructor sets index to -1.
 */
package unnamed;

public final class PackedToken {
    public final byte kind;
    public final int index;
    public final String text;
    public final char symbol;

    public PackedToken(String text, int symbol, int kind) {
        this.text = text;
        this.symbol = (char) symbol;
        this.kind = (byte) kind;
        this.index = -1;
    }

    public PackedToken(int symbol, int kind, int index, String text) {

        this.text = text;
        this.symbol = (char) symbol;
        this.kind = (byte) kind;
        this.index = index;
    }
}
