/*
 * Creates two shared StateHolder instances once, when the class loads, from SpecProviders built
 * with bytes 9 and 10.
 */
package unnamed;

public abstract class PresetSpecs {
    public static final StateHolder firstSpec;
    public static final StateHolder secondSpec;

    static {
        SpecProvider spec = new SpecProvider((byte) 9);
        firstSpec = new StateHolder(spec);
        spec = new SpecProvider((byte) 10);
        secondSpec = new StateHolder(spec);
    }
}
