package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

import com.google.zxing.common.detector.MathUtils;

import java.util.ArrayList;
import java.util.List;

/** R8 static holder under its decompiled name; members mapped one by one (ZXing MathUtils, Compose Snapshot companion, coil3 Uri helpers). */
public final class cn1 {
    private cn1() {}

    /** MathUtils.distance(aX, aY, bX, bY). */
    public static float o(int aX, int aY, int bX, int bY) {
        return MathUtils.distance(aX, aY, bX, bY);
    }

    /** Snapshot.Companion.getCurrentThreadSnapshot(). */
    public static op3 x() {
        return op3.of(Snapshot.Companion.getCurrentThreadSnapshot());
    }

    /** Snapshot.Companion.makeCurrentNonObservable(snapshot). */
    public static op3 N(op3 snapshot) {
        return op3.of(Snapshot.Companion.makeCurrentNonObservable(op3.unwrap(snapshot)));
    }

    /** Snapshot.Companion.restoreNonObservable(previous, nonObservable, observer). */
    public static void U(op3 previous, op3 nonObservable, sc1 observer) {
        Snapshot.Companion.restoreNonObservable(op3.unwrap(previous), op3.unwrap(nonObservable), observer);
    }

    /** coil3 Uri.pathSegments: the non-empty segments of the path. */
    public static List A(ImageUri uri) {
        List segments = new ArrayList();
        if (uri.e != null) {
            for (String segment : uri.e.split("/")) {
                if (!segment.isEmpty()) segments.add(segment);
            }
        }
        return segments;
    }

    /** coil3 Uri.toFilePath(): the path of a file URI (or one without a scheme), else null. */
    public static String y(ImageUri uri) {
        if (uri.c != null && !uri.c.equals("file")) return null;
        return uri.e;
    }
}
