/*
 * Checked flag held in a slot that starts as FALSE; isChecked unboxes the slot's current value.
 */
package unnamed;

public final class ToggleState implements ToggleSource {
    public final Slot state = ValueProvider.createSlot(Boolean.FALSE);

    public final boolean isChecked() {
        return ((Boolean) this.state.getValue()).booleanValue();
    }
}
