package unnamed;

/** kotlin.jvm.internal.DefaultConstructorMarker, under the name its callers use: a constructor disambiguator, never instantiated. */
public final class OverloadMarker {
    private OverloadMarker() {}
}
