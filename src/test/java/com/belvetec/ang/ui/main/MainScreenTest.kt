package com.belvetec.ang.ui.main

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.dto.entities.SubscriptionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.MainAction
import unnamed.MainScreen
import unnamed.MainViewModelFactory
import unnamed.MmkvManager
import unnamed.SelectServerAction
import unnamed.ServerListViewModel
import unnamed.SubscriptionActions
import unnamed.ThemeSettings

/** The main screen with its view model: stored servers are listed by group; a tap selects one. */
@RunWith(AndroidJUnit4::class)
class MainScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun listsImportedServersAndSelectsOnTap() {
        val subId = MmkvManager.saveSubscription(null, SubscriptionItem(remarks = "Group A", url = "https://127.0.0.1/sub/x"))
        val count = SubscriptionActions.importBatch(
            "vless://11111111-2222-3333-4444-555555555555@10.0.0.1:443?type=ws&security=tls#First%20server\n" +
                "trojan://secret@10.0.0.2:443#Second%20server",
            subId,
            true,
        )
        assertEquals(2, count.first)
        val actions = mutableListOf<MainAction>()
        lateinit var vm: ServerListViewModel
        rule.runOnUiThread {
            vm = ViewModelProvider(rule.activity, MainViewModelFactory(rule.activity.application))[ServerListViewModel::class.java]
        }
        rule.setContent {
            ThemeSettings.AppTheme { MainScreen(vm, { actions += it }, {}) }
        }
        rule.waitUntil(5000) { vm.getStateFor(subId).value.pings.size == 2 }
        rule.onAllNodesWithText("Group A").onFirst().assertExists()
        assertEquals(setOf("First server", "Second server"), vm.getStateFor(subId).value.pings.map { it.remarks }.toSet())
        rule.onNodeWithText("Second server").performClick()
        assertTrue(actions.any { it is SelectServerAction && it.serverId == vm.getStateFor(subId).value.pings.first { p -> p.remarks == "Second server" }.guid })
    }
}
