package unnamed;

import okhttp3.OkHttpClient;

/** okhttp3.OkHttpClient, under the name its callers use. */
public class ClientType extends OkHttpClient {
    public ClientType() {
        super();
    }

    public ClientType(OkHttpClient.Builder builder) {
        super(builder);
    }
}
