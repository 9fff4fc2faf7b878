package unnamed;

/** Stand-in for the value type of CameraX LiveDataObservable.Result (only printed). */
public final class z10 {
}
