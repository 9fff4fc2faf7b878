package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** Stands in for compose-ui coreshims ViewCompatShims.Api29Impl: the view's content-capture session. */
public final class ViewApi29 {
    private ViewApi29() {}

    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }
}
