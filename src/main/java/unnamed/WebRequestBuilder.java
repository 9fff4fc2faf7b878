package unnamed;

import okhttp3.Request;

/** okhttp3.Request.Builder under its decompiled name; the byte argument is an R8 merge tag. */
public class WebRequestBuilder extends Request.Builder {
    public WebRequestBuilder() {
        super();
    }

    public WebRequestBuilder(byte tag) {
        super();
    }
}
