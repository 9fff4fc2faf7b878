package unnamed;

import androidx.activity.ComponentActivity;

/** viewModels() producers of MainActivity: 0 the view-model store, 1 the default creation extras. */
public final class u82 implements qc1 {
    public final ComponentActivity activity;
    public final byte kind;

    public u82(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 0) {
            return activity.getViewModelStore();
        }
        return activity.getDefaultViewModelCreationExtras();
    }
}
