package unnamed;

/** Stand-in for ColorSpace.hashCode's inlined step: (partial + ColorModel.hashCode) * multiplier; a ColorModel hashes as its packed long. */
public final class HashCombiner {
    private HashCombiner() {}

    public static int combine(int partial, int multiplier, long model) {
        return (partial + Long.hashCode(model)) * multiplier;
    }
}
