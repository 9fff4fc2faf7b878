package unnamed;

import android.os.IInterface;

/** Stands in for the unidentified service wrapper that registers a result callback for an IInterface. */
public interface BinderClient {
    void register(IInterface service, ResultCallback callback);
}
