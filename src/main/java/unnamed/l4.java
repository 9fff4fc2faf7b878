package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** androidx.activity.result.ActivityResultLauncher under its decompiled name: forwards to a real one; W(input) = launch(input). */
public class l4 extends ActivityResultLauncher {
    public final ActivityResultLauncher delegate;

    public l4(ActivityResultLauncher delegate) {
        this.delegate = delegate;
    }

    public void W(Object input) {
        delegate.launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        delegate.launch(input, options);
    }

    @Override
    public void unregister() {
        delegate.unregister();
    }

    @Override
    public ActivityResultContract getContract() {
        return delegate.getContract();
    }
}
