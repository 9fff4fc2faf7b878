package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The three producers an activity's view-model lazy is built from: kind 0 the default
 * factory, kind 1 the activity's ViewModelStore, kind 2 the default creation extras.
 */
public final class ViewModelProducer implements qc1 {
    public final ComponentActivity activity;
    public final byte kind;

    public ViewModelProducer(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
