package unnamed

import android.content.ContentResolver
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AnimatorScaleObserver(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val context: Context,
) {
    fun observeScale(): Flow<Float> = flow {
        // Registration happens when collection starts, so each collector registers its own
        // observer with its own signal channel: every collector gets each change, and ending one
        // collection leaves the others registered. Nothing is emitted until the first signal
        // arrives, so there is no initial read.
        val signals = Channel<Unit>(Channel.CONFLATED)
        val observer = object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) {
                signals.trySend(Unit)
            }
        }
        resolver.registerContentObserver(uri, false, observer)
        try {
            // Each signal from the observer triggers a fresh read of the scale.
            for (signal in signals) {
                // Falls back to 1f when the setting is absent.
                val newScale = Settings.Global.getFloat(
                    context.contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE,
                    1f
                )
                emit(newScale)
            }
        } finally {
            // Runs when the signal channel closes or the collector is cancelled.
            resolver.unregisterContentObserver(observer)
        }
    }
}
