package unnamed;

import androidx.activity.ComponentActivity;

/**
 * Stands in for the R8-merged Function0 lambdas of androidx.activity's by viewModels(): kind 0 =
 * the activity's default ViewModelProvider.Factory, kind 1 = its ViewModelStore, kind 2 = its
 * default CreationExtras.
 */
public final class fq implements qc1 {
    public final ComponentActivity activity;
    public final byte kind;

    public fq(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            case 2:
                return activity.getDefaultViewModelCreationExtras();
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
