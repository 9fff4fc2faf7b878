/*
 * Renders MainScreen directly in a plain ComponentActivity with a ServerListViewModel built from
 * MainViewModelFactory, so taps surface as MainAction values collected into a list. Two servers
 * are imported into a new subscription before composition, and the test waits until the view model
 * lists both. It then checks the group header, that a tap emits a SelectServerAction for the
 * tapped guid, and that a long press and "Add server" start the matching editor activities. It
 * also checks that the export writes one clipboard line per server.
 */
package com.belvetec.ang.ui.main

import android.content.ClipboardManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.dto.entities.SubscriptionItem
import com.belvetec.ang.ui.server.ServerTrojanActivity
import com.belvetec.ang.ui.server.ServerVlessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.MainAction
import unnamed.MainScreen
import unnamed.MainViewModelFactory
import unnamed.MmkvManager
import unnamed.SelectServerAction
import unnamed.ServerListViewModel
import unnamed.SubscriptionActions
import unnamed.ThemeSettings

/** The main screen with its view model: stored servers are listed by group; a tap selects one, a long press edits it; the menu adds and exports. */
@RunWith(AndroidJUnit4::class)
class MainScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun listsImportedServersAndSelectsOnTap() {
        // A null id asks saveSubscription to create a new subscription, whose id is returned and
        // used for the import and the state lookups.
        val subId = MmkvManager.saveSubscription(null, SubscriptionItem(remarks = "Group A", url = "https://127.0.0.1/sub/x"))
        val count = SubscriptionActions.importBatch(
            "trojan://secret@10.0.0.2:443#Second%20server\n" +
                "vless://11111111-2222-3333-4444-555555555555@10.0.0.1:443?type=ws&security=tls#First%20server",
            subId,
            true,
        )
        // importBatch returns a pair whose first value is the number of servers added, here one
        // per link.
        assertEquals(2, count.first)
        val actions = mutableListOf<MainAction>()
        lateinit var vm: ServerListViewModel
        // ViewModelProvider needs the main thread, so the view model is created inside
        // runOnUiThread.
        rule.runOnUiThread {
            vm = ViewModelProvider(rule.activity, MainViewModelFactory(rule.activity.application))[ServerListViewModel::class.java]
        }
        rule.setContent {
            // Actions go to the test's list instead of being carried out, so selection is checked
            // through the emitted action rather than through storage.
            ThemeSettings.AppTheme { MainScreen(vm, { actions += it }, {}) }
        }
        // Two pings mean both imported servers have been loaded into this group's state, which the
        // assertions below read.
        rule.waitUntil(5000) { vm.getStateFor(subId).value.pings.size == 2 }
        rule.onAllNodesWithText("Group A").onFirst().assertExists()
        assertEquals(setOf("First server", "Second server"), vm.getStateFor(subId).value.pings.map { it.remarks }.toSet())
        rule.onNodeWithText("Second server").performClick()
        // The action must carry the guid of the server whose card was tapped, looked up here by
        // its remark.
        assertTrue(actions.any { it is SelectServerAction && it.serverId == vm.getStateFor(subId).value.pings.first { p -> p.remarks == "Second server" }.guid })

        // A long press opens the server's editor; "Add server" opens a new one in the shown group.
        rule.onNodeWithText("Second server").performTouchInput { longClick() }
        // Robolectric records the started activity instead of launching it, so the editor intent
        // can be read back; a trojan server opens the trojan editor.
        val edit = shadowOf(rule.activity).nextStartedActivity
        assertEquals(ServerTrojanActivity::class.java.name, edit.component!!.className)
        assertEquals(vm.getStateFor(subId).value.pings.first { it.remarks == "Second server" }.guid, edit.getStringExtra("guid"))
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("Add server").performClick()
        rule.onNodeWithText("VLESS").performClick()
        val add = shadowOf(rule.activity).nextStartedActivity
        assertEquals(ServerVlessActivity::class.java.name, add.component!!.className)
        // A new server's editor is opened without a "guid" extra, unlike the editor for an
        // existing server.
        assertEquals(null, add.getStringExtra("guid"))

        // The menu's export copies both servers' share links to the clipboard.
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText("Export to clipboard").performClick()
        val clipboard = rule.activity.getSystemService(ClipboardManager::class.java)!!
        rule.waitUntil(5000) { clipboard.primaryClip != null }
        // One line per share link, so two servers give two lines.
        assertEquals(2, clipboard.primaryClip!!.getItemAt(0).text.lines().size)
    }
}
