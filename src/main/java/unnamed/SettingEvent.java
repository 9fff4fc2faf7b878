package unnamed;

import androidx.compose.ui.autofill.FillableData;

/**
 * androidx.compose.ui.autofill.FillableData, under the name its callers use, with the member
 * names: toggleValue() = getBooleanValue(), textValue() = getTextValue(); value() (as BooleanSource)
 * is toggleValue().
 */
public interface SettingEvent extends FillableData, BooleanSource {
    Boolean toggleValue();

    CharSequence textValue();

    @Override
    default Boolean getBooleanValue() {
        return toggleValue();
    }

    @Override
    default CharSequence getTextValue() {
        return textValue();
    }

    @Override
    default Boolean value() {
        return toggleValue();
    }
}
