package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for the Float provider of the scroll-viewport-length semantics action. */
public class FloatSource {
    public final Function0<Float> provider;

    public FloatSource(Function0<Float> provider) {
        this.provider = provider;
    }

    public float get() {
        return provider.invoke();
    }
}
