package unnamed;

/** Stand-in for CameraX ListFuture: b0 = its result completer (mResultNotifier). */
public final class ListFuture {
    public jx b0;
}
