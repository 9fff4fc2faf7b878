package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;

import kotlin.jvm.functions.Function0;

/**
 * androidx.compose.runtime.saveable.RememberSaveableKt (= Saveables): rememberSaveable(inputs,
 * init) with the auto saver. A MutableState result comes back as an ObservableValue.
 */
public final class SaveableKt {
    private SaveableKt() {}

    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        Object value = RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
        return value instanceof MutableState && !(value instanceof ObservableValue) ? new ObservableValue((MutableState) value) : value;
    }
}
