/*
 * Callback that acts on a result using a Stub and may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface RemoteInvocation {
    void perform(Object result, Stub stub) throws RemoteException;
}
