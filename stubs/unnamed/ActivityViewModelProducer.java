package unnamed;

import androidx.activity.ComponentActivity;

/**
 * Stands in for the producers the inline viewModels() generates in MainActivity: kind 0 gives the
 * activity's ViewModelStore, kind 1 its default CreationExtras.
 */
public final class ActivityViewModelProducer implements qc1 {
    public final ComponentActivity activity;
    public final byte kind;

    public ActivityViewModelProducer(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return kind == 0 ? activity.getViewModelStore() : activity.getDefaultViewModelCreationExtras();
    }
}
