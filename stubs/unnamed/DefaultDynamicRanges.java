package unnamed;

/** Stands in for CameraX's default (SDR-only) DynamicRangesCompat instance. */
public final class DefaultDynamicRanges {
    public static final DynamicRangesHolder INSTANCE = new DynamicRangesHolder(null, (byte) 0);

    private DefaultDynamicRanges() {}
}
