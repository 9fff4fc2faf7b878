package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Tells whoever listens that a stored setting changed (by its key). Also called SettingsNotifier. */
object SettingsChanges {
    private val changed = MutableSharedFlow<String>(extraBufferCapacity = 64)

    /** Keys of settings changed since subscription; "" means the server configs changed. */
    @JvmStatic val changes: SharedFlow<String> get() = changed.asSharedFlow()

    @JvmStatic fun notifyChanged(key: String) {
        // A new routing strategy, like new rules, needs the running core to restart.
        if (key == "pref_routing_domain_strategy") SettingsChange.dirty.set(true)
        changed.tryEmit(key)
    }

    @JvmStatic fun onSettingChanged(key: String) = notifyChanged(key)

    @JvmStatic fun onConfigsChanged() = notifyChanged("")
}

typealias SettingsNotifier = SettingsChanges
