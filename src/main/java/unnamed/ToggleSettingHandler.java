/*
 * Turns a nullable Boolean from a SettingEvent into an On or Off state and writes it to the target
 * setting. handle returns true when it writes and false when the value was null. Both kind
 * branches do the same thing.
 */
package unnamed;

public final class ToggleSettingHandler implements SuspendFunction2 {
    public final SettingsRef target;

    public ToggleSettingHandler(SettingsRef target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Chooses the switch branch; every value gives the same result.
     */
    public final byte kind;

    @Override
    public final Object handle(Object obj) {
        boolean z;
        SettingsRef settingsRef = this.target;
        SettingEvent event = (SettingEvent) obj;
        switch (this.kind) {
            case 0:
                Boolean bool = ((BooleanSource) event).value();
                // A null value leaves the setting unchanged. For example, true writes On and
                // returns true.
                if (bool != null) {
                    SettingState state = bool.booleanValue() ? SettingState.On : SettingState.Off;
                    SettingsWriter.write(settingsRef, state);
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                Boolean bool2 = ((BooleanSource) event).value();
                if (bool2 != null) {
                    SettingState state2 = bool2.booleanValue() ? SettingState.On : SettingState.Off;
                    SettingsWriter.write(settingsRef, state2);
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
        }
    }
}
