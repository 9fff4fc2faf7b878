/*
 * Tests two editor pieces in isolation under a plain ComponentActivity. The first is the proxy
 * chain editor, drawn through render, where the test records what its save callback receives. The
 * second is ProfileFormState's round trip: fields are written by index through FormStateSetter and
 * FieldUpdater, then the item built by toProfileItem is checked.
 */
package com.belvetec.ang.ui.server

import androidx.activity.ComponentActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.dto.entities.ProfileItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.ConfigType
import unnamed.FieldUpdater
import unnamed.FormStateSetter
import unnamed.ProfileFormState
import unnamed.render

@RunWith(AndroidJUnit4::class)
class EditorPartsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun proxyChainEditorSavesNameAndChosenHops() {
        var saved: Pair<Any?, Any?>? = null
        rule.setContent {
            MaterialTheme {
                // Arguments are positional. Tokyo and Paris are the servers offered for each hop,
                // and the seventh argument, the save callback, stores its two arguments as a pair
                // in saved.
                render("", true, "", listOf("", ""), listOf("Tokyo", "Paris"), {}, { r, m -> saved = r to m }, {})
            }
        }
        rule.onNodeWithText("Chain name").performTextInput("My chain")
        rule.onNodeWithText("Hop 1").performClick()
        rule.onNodeWithText("Tokyo").performClick()
        rule.onNodeWithText("Hop 2").performClick()
        // onAllNodesWithText allows for several nodes showing Paris; the first one is clicked.
        rule.onAllNodesWithText("Paris")[0].performClick()
        rule.onNodeWithText("Save").performClick()
        // Save must pass the typed name and the hops in the order they were chosen.
        assertEquals("My chain" to listOf("Tokyo", "Paris"), saved)
    }

    @Test
    fun formStateWritesEditedFieldsIntoTheProfile() {
        val base = ProfileItem.create(ConfigType.VLESS).apply { remarks = "old"; server = "a.example"; serverPort = "443" }
        val state = ProfileFormState.from(base)
        // The fields are addressed by number; the assertions below fix which values the profile
        // must end up with.
        FormStateSetter(state, 22).i("new name")
        FormStateSetter(state, 0).i("grpc")
        FormStateSetter(state, 1).i("multi")
        FormStateSetter(state, 3).i("svc")
        FieldUpdater(state, 24).i("uuid-1")
        FieldUpdater(state, 26).i("xtls-rprx-vision")
        val item = state.toProfileItem(base)
        assertEquals("new name", item.remarks)
        // The server was never edited, so the base value carries through.
        assertEquals("a.example", item.server)
        assertEquals("grpc", item.network)
        assertEquals("multi", item.mode)
        assertEquals("svc", item.serviceName)
        assertEquals("uuid-1", item.password)
        // The method is expected to be none, even though none of the calls above writes it.
        assertEquals("none", item.method)
        assertEquals("xtls-rprx-vision", item.flow)
    }
}
