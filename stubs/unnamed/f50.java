package unnamed;

/** Stand-in for kotlinx.coroutines.CancelHandler (internal): only used as a type. */
public interface f50 {
}
