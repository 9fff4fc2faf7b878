package unnamed;

import android.util.Size;

/** Stand-in for camera2-pipe OutputStream.Config.LazyOutputConfig: a config with a deferred output type. */
public class LazyOutputConfig extends OutputConfig {
    public final kt1 outputType;

    public LazyOutputConfig(Size size, int format, String camera, kt1 outputType, wq2 main, vq2 first, xq2 second, yq2 third, java.util.List sensorPixelModes) {
        super(size, format, camera, main, first, second, third, sensorPixelModes);
        this.outputType = outputType;
    }
}
