package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import kotlin.reflect.KProperty

/**
 * androidx.compose.runtime.saveable.Saver built by SaverKt.Saver(save, restore), under a
 * name merged by kind; kind 21 is the only one used.
 */
class StateSaver(
    save: Function2<SaverScope, Any?, Any?>,
    restore: Function1<Any, Any?>,
    @JvmField val kind: Int,
) : Saver<Any?, Any> by Saver<Any?, Any>(save, restore)

/** A MutableState usable with `by` without importing the runtime's getValue/setValue extensions. */
class StateOf<T>(@JvmField val real: MutableState<T>) : MutableState<T> by real {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T = real.value

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        real.value = value
    }
}

/** SnapshotStateKt.mutableStateOf(value) (= ek1.F, StateFactory.stateOf). */
fun <T> stateOf(value: T): StateOf<T> = StateOf(mutableStateOf(value))
