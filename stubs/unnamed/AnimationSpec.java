package unnamed;

/** Stands in for the font-resolver global Defaults keeps (R8-merged class kind 29; probably Compose text's GlobalTypefaceRequestCache). */
public final class AnimationSpec {
    public AnimationSpec(byte kind) {}
}
