package unnamed;

import android.view.View;

/** Stands in for compose-ui coreshims ViewCompatShims.Api30Impl: init(view) = setImportantForContentCapture(view, 1). */
public final class ViewApi30 {
    private ViewApi30() {}

    public static void init(View view) {
        view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
    }
}
