package unnamed;

/** kotlin.Function (the marker of all Kotlin function types) under its decompiled name. */
public interface Function extends kotlin.Function {
}
