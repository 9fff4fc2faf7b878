package unnamed;

/** kotlin.jvm.internal.DefaultConstructorMarker under its decompiled name: a constructor disambiguator, never instantiated. */
public final class OverloadMarker {
    private OverloadMarker() {}
}
