package unnamed;

import okhttp3.Credentials;

/** okhttp3.Credentials, under the name its callers use. */
public final class AuthHeaders {
    private AuthHeaders() {}

    public static String basic(String username, String password) {
        return Credentials.basic(username, password);
    }
}
