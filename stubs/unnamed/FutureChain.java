package unnamed;

/** Stand-in for CameraX FutureChain: X = its completer (mCompleter). */
public final class FutureChain {
    public jx X;
}
