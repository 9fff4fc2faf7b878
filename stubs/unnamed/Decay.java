package unnamed;

/** Stands in for the scroll scope of a decay animation frame: consume(target, delta) returns the delta consumed (scrollBy). */
public interface Decay {
    float consume(ScrollTarget target, float delta);
}
