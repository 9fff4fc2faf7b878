package unnamed;

/** A plain Object parameter (of a ComposableLambda invoke) under the type name the renamer gave it. */
public interface ValueListener {
}
