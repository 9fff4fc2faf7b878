package unnamed;

import androidx.compose.runtime.State;

/** Stands in for the holder of an animated alpha applied through a graphics layer. */
public class FadeNode {
    public final State<Float> alpha;

    public FadeNode(State<Float> alpha) {
        this.alpha = alpha;
    }
}
