/*
 * An immutable description of one output stream (format, size, rotation, name and several optional
 * capture specs) with a mutable listener. isSupported rejects one combination of HDR mode and
 * stabilization, and toString labels the stream by its format.
 */
package unnamed;

import android.util.Size;

public final class StreamConfiguration {
    public final int format;
    public final Size size;
    public final int rotation;
    public final String streamName;
    public final DynamicRangeSpec dynamicRange;
    public final ColorSpaceSpec colorSpace;
    public final HdrModeSpec hdrMode;
    public final AppLogger sensorInfo;
    public final StabilizationSpec stabilization;
    /**
     * listener is the only non-final field and the constructor does not set it, so it stays null
     * until assigned.
     */
    public OutputCallback listener;

    public StreamConfiguration(int format, int rotation, AppLogger sensorInfo, ColorSpaceSpec colorSpace, DynamicRangeSpec dynamicRange, HdrModeSpec hdrMode, StabilizationSpec stabilization, Size size, String streamName) {
        this.format = format;
        this.size = size;
        this.rotation = rotation;
        this.streamName = streamName;
        this.dynamicRange = dynamicRange;
        this.colorSpace = colorSpace;
        this.hdrMode = hdrMode;
        this.sensorInfo = sensorInfo;
        this.stabilization = stabilization;
    }

    public boolean isSupported() {
        HdrModeSpec hdrMode = this.hdrMode;
        if (hdrMode != null) {
            // Returns false only when an HDR mode is present and is not 0, 1 or 3, and a
            // stabilization is present and is not 0 or 1; a null spec on either side passes.
            // Example: HDR 2 with stabilization 2 fails, and HDR 2 with stabilization 1 passes.
            long mode = hdrMode.value;
            if (!HdrModeSpec.isEqual(mode, 0L)
                && !HdrModeSpec.isEqual(mode, 1L)
                && !HdrModeSpec.isEqual(mode, 3L)) {
                StabilizationSpec stabilization = this.stabilization;
                if (stabilization != null) {
                    long value = stabilization.value;
                    if (!StabilizationSpec.isEqual(value, 0L)
                        && !StabilizationSpec.isEqual(value, 1L)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // Builds the label from the format and the "Output-" prefix through StringConcat.
        return StringConcat.prefixed(format, "Output-");
    }
}
