package unnamed;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The R8-merged ActivityResultContracts class under its decompiled name; kind 3 is
 * StartActivityForResult (the only kind used), forwarded to the real contract.
 */
public final class f4 extends ActivityResultContract<Intent, ActivityResult> {
    public final byte kind;
    private final ActivityResultContracts.StartActivityForResult delegate;

    public f4(byte kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("unsupported contract kind " + kind);
        }
        this.kind = kind;
        this.delegate = new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return delegate.createIntent(context, input);
    }

    @Override
    public ActivityResult parseResult(int resultCode, Intent intent) {
        return delegate.parseResult(resultCode, intent);
    }
}
