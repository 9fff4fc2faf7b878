package unnamed;

/** Stands in for the font-resolver global Defaults keeps (merged class kind 29): Compose text's GlobalTypefaceRequestCache, which TypefaceLoader reads as its TypefaceCache. */
public final class AnimationSpec extends TypefaceCache {
    public AnimationSpec(byte kind) {}
}
