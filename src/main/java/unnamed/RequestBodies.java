package unnamed;

import okhttp3.RequestBody;

/** okhttp3.RequestBody.Companion, under the name its callers use; `mode` is a class-init leftover. */
public final class RequestBodies {
    public static final RequestBody.Companion Companion = RequestBody.Companion;
    public static int mode;

    private RequestBodies() {}
}
