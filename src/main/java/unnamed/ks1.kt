@file:JvmName("ks1")

package unnamed

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Density

/** Static holder; members mapped one by one. */

/**
 * material3 ExposedDropdownMenu's private SoftKeyboardListener, written out: calls
 * onKeyboardVisibilityChange on every global layout while the view is attached.
 */
@Composable
fun f(view: View, density: Density, onKeyboardVisibilityChange: () -> Unit) {
    val currentOnChange by rememberUpdatedState(onKeyboardVisibilityChange)
    DisposableEffect(view, density) {
        val listener = object : View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
            private var listening = false

            init {
                view.addOnAttachStateChangeListener(this)
                register()
            }

            override fun onViewAttachedToWindow(v: View) = register()
            override fun onViewDetachedFromWindow(v: View) = unregister()
            override fun onGlobalLayout() = currentOnChange()

            private fun register() {
                if (listening || !view.isAttachedToWindow) return
                view.viewTreeObserver.addOnGlobalLayoutListener(this)
                listening = true
            }

            private fun unregister() {
                if (!listening) return
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                listening = false
            }

            fun dispose() {
                unregister()
                view.removeOnAttachStateChangeListener(this)
            }
        }
        onDispose { listener.dispose() }
    }
}

// ---- added for AppHelperHub: G(x) is unidentified; plain stand-in: true only for Boolean.TRUE ----
fun G(value: Any?): Boolean = value == true
