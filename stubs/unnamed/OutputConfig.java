/*
 * Only stores the fields both configs share, checking none of them.
 */
package unnamed;

import android.util.Size;

/** Stand-in for androidx.camera.camera2.pipe.OutputStream.Config (CameraX is not here): the fields both configs share. */
public abstract class OutputConfig {
    public final Size size;
    public final int format;
    public final String camera;
    public final wq2 main;
    public final vq2 first;
    public final xq2 second;
    public final yq2 third;
    public final java.util.List sensorPixelModes;

    protected OutputConfig(Size size, int format, String camera, wq2 main, vq2 first, xq2 second, yq2 third, java.util.List sensorPixelModes) {
        this.size = size;
        this.format = format;
        this.camera = camera;
        this.main = main;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sensorPixelModes = sensorPixelModes;
    }
}
