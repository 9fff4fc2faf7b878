package unnamed;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * The per-app proxy screen's no-argument actions: 0 back, 1 show or hide system apps, 2 select
 * all shown apps, 3 clear the selection, 4 invert the selection of the shown apps, 5 reload the
 * app list.
 */
public final class PerAppProxySupplier implements Supplier {
    public final ComponentActivity activity;
    public final byte kind;

    public PerAppProxySupplier(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            activity.finish();
            return EmptyValue.INSTANCE;
        }
        PerAppProxyViewModel viewModel = new ViewModelProvider(activity).get(PerAppProxyViewModel.class);
        switch (kind) {
            case 1:
                viewModel.toggleShowSystemApps();
                break;
            case 2:
                viewModel.selectAllShown();
                break;
            case 3:
                viewModel.clearSelection();
                break;
            case 4:
                viewModel.invertShown();
                break;
            default:
                if (!viewModel.loading) {
                    viewModel.loading = true;
                    viewModel.launch(new LoadAppsTask(viewModel, activity.getApplicationContext(), null));
                }
                break;
        }
        return EmptyValue.INSTANCE;
    }
}
