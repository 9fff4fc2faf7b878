package unnamed;

import androidx.compose.ui.state.ToggleableState;

/** androidx.compose.ui.state.ToggleableState (an enum), under the name its callers use: holds the real constant. */
public final class SettingState {
    public static final SettingState On = new SettingState(ToggleableState.On);
    public static final SettingState Off = new SettingState(ToggleableState.Off);
    public static final SettingState Indeterminate = new SettingState(ToggleableState.Indeterminate);

    public final ToggleableState real;

    private SettingState(ToggleableState real) {
        this.real = real;
    }
}
