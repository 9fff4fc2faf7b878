package unnamed;

/** Stands in for androidx.compose.ui.text.font.FontWeight (1..1000) as the copied resolver uses it. */
public final class FontWeightValue {
    /**
     * Unlike FontWeight, no compareTo here, and toString stays Object's.
     */
    public final int weight;

    public FontWeightValue(int weight) {
        if (weight < 1 || weight > 1000) throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightValue && ((FontWeightValue) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }
}
