package unnamed;

/** kotlin.Function (the marker of all Kotlin function types), under the name its callers use. */
public interface Function extends kotlin.Function {
}
