package unnamed;

/** Stand-in for coil3's HardwareBitmapService: j(size) = allowHardwareMainThread, f() = allowHardwareWorkerThread. */
public interface HardwareBitmapService {
    boolean j(go3 size);

    boolean f();
}
