package unnamed;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.OkHttpClient;

/** okhttp3 RealCall, under the name its callers use: client.newCall(request); forWebSocket is unused. */
public final class WebCall {
    public final Call call;

    public WebCall(OkHttpClient client, WebRequest request, boolean forWebSocket) {
        this.call = client.newCall(request.request);
    }

    public WebResponse execute() throws IOException {
        return new WebResponse(call.execute());
    }

    public void cancel() {
        call.cancel();
    }
}
