/*
 * Launches TranslatorsActivity through the rule and checks the credits shown and that Back
 * finishes the activity.
 */
package com.belvetec.ang.ui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class TranslatorsActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<TranslatorsActivity>()

    @Test
    fun listsCreditsFromAssetsAndGoesBack() {
        // createAndroidComposeRule launches the activity before the test body runs, so the list is
        // already composed here.
        rule.onNodeWithText("English").assertExists()
        rule.onNodeWithText("KBKO VPN team").assertExists()
        rule.onNodeWithText("Back").performClick()
        assertTrue(rule.activity.isFinishing)
    }
}
