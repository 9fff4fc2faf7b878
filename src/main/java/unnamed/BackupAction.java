/*
 * Implements qc1 for the backup screen's buttons that take no argument. a() either finishes the
 * activity or asks the activity's BackupViewModel to test the WebDAV server. Either way it returns
 * EmptyValue.INSTANCE.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/** The backup screen's actions without argument: kind 0 goes back, kind 1 tests the WebDAV server. */
public final class BackupAction implements qc1 {
    public final ComponentActivity activity;
    public final byte kind;

    public BackupAction(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Only kind 0 goes back; every other value runs the WebDAV test.
        switch (kind) {
            case 0:
                activity.finish();
                break;
            default:
                new ViewModelProvider(activity).get(BackupViewModel.class).testWebDav();
                break;
        }
        return EmptyValue.INSTANCE;
    }
}
