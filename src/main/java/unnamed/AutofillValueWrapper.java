/*
 * Wraps an Android AutofillValue and reads it as a toggle or as text; each accessor returns null
 * unless the wrapped value is of that type.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueWrapper implements SettingEvent {
    public final AutofillValue value;

    public AutofillValueWrapper(AutofillValue autofillValue) {
        this.value = autofillValue;
    }

    public final Boolean toggleValue() {
        if (this.value.isToggle()) {
            return Boolean.valueOf(this.value.getToggleValue());
        }
        return null;
    }

    public final CharSequence textValue() {
        if (this.value.isText()) {
            return this.value.getTextValue();
        }
        return null;
    }
}
