/*
 * Checks that each server editor opens with its protocol name as the title and a Remarks field,
 * and that the VLESS editor stores a filled-in profile and returns its guid. Each test launches
 * its own screens through ActivityScenario and finds nodes by their visible text. The save test
 * then reads storage through MmkvManager and compares the stored profile field by field with what
 * was typed.
 */
package com.belvetec.ang.ui.server

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.MmkvManager

@RunWith(AndroidJUnit4::class)
class ServerEditorsTest {
    /**
     * An empty compose rule launches nothing itself; it queries the Compose content of whichever
     * activity the test's ActivityScenario has started.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun everyEditorOpensWithItsTypeAsTitle() {
        // Maps each editor class to the title text it must show; the group editor is expected to
        // read POLICYGROUP.
        val editors = mapOf(
            ServerVmessActivity::class.java to "VMESS", ServerVlessActivity::class.java to "VLESS",
            ServerShadowsocksActivity::class.java to "SHADOWSOCKS", ServerSocksActivity::class.java to "SOCKS",
            ServerTrojanActivity::class.java to "TROJAN", ServerHttpActivity::class.java to "HTTP",
            ServerHysteria2Activity::class.java to "HYSTERIA2", ServerWireguardActivity::class.java to "WIREGUARD",
            ServerMasqueActivity::class.java to "MASQUE", ServerGroupActivity::class.java to "POLICYGROUP",
        )
        for ((editor, title) in editors) {
            // Launching as plain Activity lets one loop cover every editor class; use closes each
            // scenario before the next launch, so only one editor's nodes are queried at a time.
            ActivityScenario.launch<Activity>(Intent(ApplicationProvider.getApplicationContext(), editor)).use {
                rule.onNodeWithText(title).assertExists()
                rule.onNodeWithText("Remarks").assertExists()
            }
        }
    }

    @Test
    fun savedVlessServerIsStoredAndReported() {
        val scenario = ActivityScenario.launchActivityForResult<ServerVlessActivity>(
            Intent(ApplicationProvider.getApplicationContext(), ServerVlessActivity::class.java))
        // Saving the empty form must store nothing: the server list read next is expected to be
        // empty.
        rule.onNodeWithText("Save").performClick()
        assertEquals(0, MmkvManager.decodeServerList("").size)
        rule.onNodeWithText("Remarks").performTextInput("Office")
        rule.onNodeWithText("Address").performTextInput("vpn.example.org")
        rule.onNodeWithText("Port").performTextInput("8443")
        rule.onNodeWithText("ID").performTextInput("b831381d-6324-4d53-ad4f-8cda48b30811")
        rule.onNodeWithText("Save").performClick()
        rule.waitForIdle()
        // ActivityScenario.result waits for the activity to finish, so Save must both set the
        // result and finish the editor.
        val result = scenario.result
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val guid = result.resultData.getStringExtra("com.belvetec.ang.extra.PROFILE_EDITOR_GUID")
        val saved = MmkvManager.decodeProfile(guid)!!
        assertEquals("Office", saved.remarks)
        assertEquals("vpn.example.org", saved.server)
        assertEquals("8443", saved.serverPort)
        // The ID typed into the form is stored in the profile's password field.
        assertEquals("b831381d-6324-4d53-ad4f-8cda48b30811", saved.password)
    }
}
