package unnamed;

import okhttp3.Request;

/** okhttp3.Request, under the name its callers use: `new WebRequest(builder)` is builder.build(). */
public final class WebRequest {
    public final Request request;

    public WebRequest(Request.Builder builder) {
        this.request = builder.build();
    }

    public WebRequest(Request request) {
        this.request = request;
    }
}
