package unnamed;

import android.app.Activity;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;

import org.kxant.kbkovpn.R;

/**
 * The routing settings screen's one-argument actions: 0 a domain strategy was chosen (stored in
 * pref_routing_domain_strategy), 1 a rule was clicked (its position: opens the editor), 2 a preset
 * was chosen (replaces the rules, then the list is refreshed).
 */
public final class RoutingSettingCallback implements Function1<Object, Object> {
    public final Activity activity;
    public final byte kind;

    public RoutingSettingCallback(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                String strategy = (String) value;
                MmkvManager.kv().encode("pref_routing_domain_strategy", strategy);
                SettingsChanges.notifyChanged("pref_routing_domain_strategy");
                break;
            }
            case 1:
                RoutingSettingSupplier.openEditor(activity, ((Number) value).intValue());
                break;
            default: {
                RoutingSettingViewModel viewModel = RoutingSettingSupplier.viewModel(activity);
                viewModel.importPreset((RoutingPreset) value);
                viewModel.refresh();
                Toast.makeText(activity, R.string.toast_success, Toast.LENGTH_SHORT).show();
                break;
            }
        }
        return EmptyValue.INSTANCE;
    }
}
