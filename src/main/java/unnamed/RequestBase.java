package unnamed;

/** kotlin.Function (the root of the Kotlin function types), under the name its callers use, raw. */
public interface RequestBase extends kotlin.Function {
}
