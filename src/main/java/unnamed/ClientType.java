package unnamed;

import okhttp3.OkHttpClient;

/** okhttp3.OkHttpClient under its decompiled name. */
public class ClientType extends OkHttpClient {
    public ClientType() {
        super();
    }

    public ClientType(OkHttpClient.Builder builder) {
        super(builder);
    }
}
