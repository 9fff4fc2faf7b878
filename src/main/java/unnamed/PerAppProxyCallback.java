/*
 * Callbacks for the per-app proxy screen: opcode picks what invoke does with its argument against
 * the activity's view model. Opcode 0 sets the enabled flag, 1 updates the bypass flag, 2 toggles
 * a package in the selected set, and any other opcode stores a search query and filters the app
 * list again. Each case returns EmptyValue.INSTANCE.
 */
package unnamed;

import com.belvetec.ang.ui.perappproxy.PerAppProxyActivity;

import java.util.List;
import java.util.Set;

public final class PerAppProxyCallback implements SuspendFunction2 {
    public final byte opcode;
    public final PerAppProxyActivity activity;


    public PerAppProxyCallback(PerAppProxyActivity activity, byte opcode) {
        this.opcode = opcode;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        switch (opcode) {
            case 0: {
                boolean enabled = (Boolean) o;
                this.activity.viewModel().setEnabled(enabled);
                return EmptyValue.INSTANCE;
            }
            case 1: {
                Boolean value = (Boolean) o;
                boolean bypass = value;
                StateFlowValue bypassState = this.activity.viewModel().bypassState;
                // Writes only when the value changes, to both the state flow and the
                // pref_bypass_apps setting, so repeating the current value stores nothing.
                if (((Boolean) bypassState.getValue()).booleanValue() != bypass) {
                    bypassState.updateState(null, value);
                    MmkvManager.settingsStorage()
                            .encode("pref_bypass_apps", bypass);
                }

                return EmptyValue.INSTANCE;
            }
            case 2: {
                String packageName = (String) o;
                PerAppProxyViewModel viewModel = this.activity.viewModel();
                Set selected = (Set) viewModel.selectedPackages.getValue();
                // Toggles membership: a selected package goes through SetOps.minus and an
                // unselected one through SetOps.plus, and the result goes to updateSelected.
                viewModel.updateSelected(selected.contains(packageName)
                        ? SetOps.minus(selected, packageName)
                        : SetOps.plus(selected, packageName));
                // Sets the settings-changed flag after every toggle.
                SettingsChange.dirty.set(true);
                return EmptyValue.INSTANCE;
            }
            default: {
                String name = (String) o;
                PerAppProxyViewModel viewModel = this.activity.viewModel();
                // Stores the query before filtering so the view model keeps the text that the
                // shown list was filtered by.
                viewModel.searchQuery = name;
                StateFlowValue filteredApps = viewModel.filteredApps;
                List apps = viewModel.filterApps(name);
                filteredApps.updateState(null, apps);
                return EmptyValue.INSTANCE;
            }
        }
    }
}
