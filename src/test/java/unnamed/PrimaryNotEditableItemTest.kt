/*
 * Tests PrimaryNotEditableItem by building it with a hand-made ItemScope and invoking it inside a
 * Compose test activity. The expanded state and the picked value live outside setContent, so the
 * test can read them after each click. The two sc1 objects stand in as callbacks: one records the
 * picked option, the other writes the requested expansion into expanded. The test clicks the
 * field, expects it to expand, then clicks an option and expects that option handed on and the
 * menu closed.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PrimaryNotEditableItemTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun pressingTheFieldOpensTheMenuAndPickingAnOptionHandsItOnAndCloses() {
        var picked: Any? = null
        // Starts collapsed. It is read during composition for the scope and written by
        // onExpandedChange, so the asserts see what the item asked for.
        val expanded = uh2(false)
        rule.setContent {
            MaterialTheme {
                // remember keeps the same callback objects across recompositions. Each callback
                // returns Unit, since i must return a non-null Any.
                val onPick = remember { object : sc1 { override fun i(p: Any?): Any { picked = p; return Unit } } }
                val onExpandedChange = remember { object : sc1 { override fun i(p: Any?): Any { expanded.value = p; return Unit } } }
                val anchorType = remember { uh2("") }
                val scope = ItemScope(FocusHandle(), anchorType, expanded.value as Boolean, onExpandedChange, uh2(false),
                    "Policy", "Expanded", "Collapsed", null)
                PrimaryNotEditableItem(Navigator(), "Tokyo", onPick, expanded, listOf("Tokyo", "Paris"), DefaultHolder(0),
                    "Policy", "Choose", listOf("Tokyo", "Paris"), ItemModel())
                    .invoke(scope, ie1.wrap(currentComposer), 0)
            }
        }
        // Tokyo is the value passed as current, so this clicks the field. onNodeWithText fails
        // when no node, or more than one, shows that text.
        rule.onNodeWithText("Tokyo").performClick()
        // Lets recomposition and the callbacks run before expanded is read.
        rule.waitForIdle()
        assertEquals(true, expanded.value)
        rule.onNodeWithText("Paris").performClick()
        rule.waitForIdle()
        // One pick must do two things: pass the option on and collapse the menu through
        // onExpandedChange(false).
        assertEquals("Paris", picked)
        assertEquals(false, expanded.value)
    }
}
