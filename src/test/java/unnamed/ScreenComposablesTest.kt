package unnamed

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ScreenComposablesTest {
    @get:Rule
    val rule = createComposeRule()

    @Test
    fun screenShowsARowPerEntry() {
        val viewModel = CustomQuickReplyViewModel(listOf("first", "second").map { InvalidSignatureView(InvalidSignatureView.Entry(it)) })
        rule.setContent { screen(viewModel) }
        rule.onNodeWithText("first").assertExists()
        rule.onNodeWithText("second").assertExists()
    }
}
