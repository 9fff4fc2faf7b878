package com.belvetec.ang.ui.server

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ServerEditorsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun everyEditorOpensWithItsTypeAsTitle() {
        val editors = mapOf(
            ServerVmessActivity::class.java to "VMESS", ServerVlessActivity::class.java to "VLESS",
            ServerShadowsocksActivity::class.java to "SHADOWSOCKS", ServerSocksActivity::class.java to "SOCKS",
            ServerTrojanActivity::class.java to "TROJAN", ServerHttpActivity::class.java to "HTTP",
            ServerHysteria2Activity::class.java to "HYSTERIA2", ServerWireguardActivity::class.java to "WIREGUARD",
            ServerMasqueActivity::class.java to "MASQUE", ServerGroupActivity::class.java to "POLICYGROUP",
        )
        for ((editor, title) in editors) {
            ActivityScenario.launch<Activity>(Intent(ApplicationProvider.getApplicationContext(), editor)).use {
                rule.onNodeWithText(title).assertExists()
                rule.onNodeWithText("Remarks").assertExists()
            }
        }
    }
}
