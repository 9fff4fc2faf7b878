// Stand-in for the device camera behind CameraX's Preview and ImageAnalysis (a device; CameraX is not served from Maven Central): frames posted to it reach the open analyzer.
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public final class CameraFeed {
    private static Function1<Bitmap, ?> analyzer;

    private CameraFeed() {}

    /** Starts the feed for one analyzer (the scanner in the foreground). */
    public static synchronized void open(Function1<Bitmap, ?> frameAnalyzer) {
        analyzer = frameAnalyzer;
    }

    /** Stops the feed if this analyzer still holds it. */
    public static synchronized void close(Function1<Bitmap, ?> frameAnalyzer) {
        if (analyzer == frameAnalyzer) analyzer = null;
    }

    /** Hands one frame to the open analyzer; false when the camera is not open. */
    public static boolean post(Bitmap frame) {
        Function1<Bitmap, ?> current;
        synchronized (CameraFeed.class) {
            current = analyzer;
        }
        if (current == null) return false;
        current.invoke(frame);
        return true;
    }
}
