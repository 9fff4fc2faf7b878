package unnamed;

import okhttp3.Request;

/** okhttp3.Request.Builder, under the name its callers use; the byte argument is a kind tag. */
public class WebRequestBuilder extends Request.Builder {
    public WebRequestBuilder() {
        super();
    }

    public WebRequestBuilder(byte tag) {
        super();
    }
}
