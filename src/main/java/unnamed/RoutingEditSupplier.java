package unnamed;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

/**
 * The rule editor's no-argument lambdas: 0 the position of the edited rule (intent extra
 * "position", -1 for a new rule), 1 back, 2 delete the rule at that position and close.
 */
public final class RoutingEditSupplier implements Supplier {
    public static final String EXTRA_POSITION = "position";

    public final Activity activity;
    public final byte kind;

    public RoutingEditSupplier(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    static int position(Activity activity) {
        return activity.getIntent().getIntExtra(EXTRA_POSITION, -1);
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return position(activity);
            case 1:
                activity.finish();
                return EmptyValue.INSTANCE;
            default:
                // Deletes on IO, then closes on the main thread (TaskCoroutine run25).
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity), Dispatchers.getIO(), null,
                        new TaskCoroutine(activity, (byte) 25), 0);
                return EmptyValue.INSTANCE;
        }
    }
}
