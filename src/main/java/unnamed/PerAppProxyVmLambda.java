package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The producers handed to the activity's view-model lazy: kind 0 the factory, 1 the store,
 * 2 the creation extras, all the activity's defaults.
 */
public final class PerAppProxyVmLambda implements Supplier {
    public final ComponentActivity activity;
    public final byte kind;

    public PerAppProxyVmLambda(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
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
