package unnamed;

/** Stand-in for CameraX FutureChain: X = its completer (mCompleter). */
public final class ud1 {
    public jx X;
}
