package unnamed;

/** Stand-in for one camera2-pipe OutputStream option value (MirrorMode/TimestampBase/DynamicRangeProfile/StreamUseCase/StreamUseHint; which one is unverified). */
public class wq2 {
}
