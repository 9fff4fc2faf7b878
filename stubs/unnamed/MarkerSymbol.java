package unnamed;

/** Stands in for kotlinx.coroutines.internal.Symbol (a named marker object); the byte is a kind tag. */
public final class MarkerSymbol {
    public final String symbol;

    public MarkerSymbol(String symbol, byte kind) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
