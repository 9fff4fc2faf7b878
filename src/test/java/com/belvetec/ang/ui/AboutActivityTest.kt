package com.belvetec.ang.ui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AboutActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<AboutActivity>()

    @Test
    fun showsVersionAndOpensTranslatorsThenGoesBack() {
        rule.onNodeWithText("Version 1.0").assertExists()
        rule.onNodeWithText("Translators").performClick()
        val started = shadowOf(rule.activity).nextStartedActivity
        assertEquals(TranslatorsActivity::class.java.name, started.component!!.className)

        rule.onNodeWithText("Back").performClick()
        assertTrue(rule.activity.isFinishing)
    }
}
