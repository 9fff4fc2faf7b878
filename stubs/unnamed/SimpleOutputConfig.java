/*
 * Passes every constructor argument unchanged to OutputConfig.
 */
package unnamed;

import android.util.Size;

/** Stand-in for camera2-pipe OutputStream.Config.SimpleOutputConfig. */
public class SimpleOutputConfig extends OutputConfig {
    public SimpleOutputConfig(Size size, int format, String camera, wq2 main, vq2 first, xq2 second, yq2 third, java.util.List sensorPixelModes) {
        super(size, format, camera, main, first, second, third, sensorPixelModes);
    }
}
