package unnamed;

import android.util.Size;

/** Stand-in for camera2-pipe OutputStream.Config.SimpleOutputConfig. */
public class tq2 extends uq2 {
    public tq2(Size size, int format, String camera, wq2 main, vq2 first, xq2 second, yq2 third, java.util.List sensorPixelModes) {
        super(size, format, camera, main, first, second, third, sensorPixelModes);
    }
}
