package unnamed;

import okhttp3.Credentials;

/** okhttp3.Credentials under its decompiled name. */
public final class AuthHeaders {
    private AuthHeaders() {}

    public static String basic(String username, String password) {
        return Credentials.basic(username, password);
    }
}
