package unnamed;

/** kotlin.Function (the root of the Kotlin function types) under its decompiled name, raw. */
public interface RequestBase extends kotlin.Function {
}
