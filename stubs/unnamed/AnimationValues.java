package unnamed;

/** Stands in for androidx.compose.animation.core.AnimationVector (sealed, its members internal) as the base of Vector1D. */
public abstract class AnimationValues {
    public abstract float getComponent(int index);

    public abstract void setComponent(int index, float value);

    public abstract void reset();
}
