/*
 * Immutable value wrapper around one connection test result; its equality, hash and text all come
 * from that result.
 */
package unnamed;

import com.belvetec.ang.dto.ConnectionTestResult;

public final class ConnectionTest implements ConnectionTestState {

    public final ConnectionTestResult result;

    public ConnectionTest(ConnectionTestResult connectionTestResult) {
        result = connectionTestResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConnectionTest) {
                ConnectionTest connectionTest = (ConnectionTest) obj;
                if (this.result.equals(connectionTest.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null result makes hashCode throw, and equals throws too when two distinct instances
        // are compared.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectionTest(result=" + this.result + ")";
    }
}
