package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.belvetec.ang.dto.entities.WebDavConfig;

/**
 * The backup screen's one-argument actions: kind 0 saves the WebDAV settings (a WebDavConfig),
 * kind 1 makes a backup and kind 2 restores one, each to/from WebDAV when the argument is true and
 * locally when false.
 */
public final class BackupInputAction implements sc1 {
    public final ComponentActivity activity;
    public final byte kind;

    public BackupInputAction(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p) {
        BackupViewModel viewModel = new ViewModelProvider(activity).get(BackupViewModel.class);
        switch (kind) {
            case 0:
                viewModel.saveWebDavConfig((WebDavConfig) p);
                break;
            case 1:
                if ((Boolean) p) viewModel.backupWebDav(); else viewModel.backupLocal();
                break;
            default:
                if ((Boolean) p) viewModel.restoreWebDav(); else viewModel.requestLocalRestore();
                break;
        }
        return EmptyValue.INSTANCE;
    }
}
