/*
 * Drives the clipboard import, export and QR flows of MainActivity against the real MMKV-backed
 * storage. Nine share links, one per kind, plus a malformed line are put on the clipboard. After
 * the import, the stored order and remarks are checked, and again after a recreate. The export is
 * then imported a second time, and the copies are compared field by field through key(). The QR
 * bitmap held in the activity's view model is decoded back to the selected server's link, and the
 * search box is shown to hide non-matching cards.
 */
package com.belvetec.ang.ui.main

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.util.Base64
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import unnamed.BarcodeDecoder
import unnamed.MmkvManager
import unnamed.ServerListViewModel
import unnamed.SubscriptionActions

/**
 * J8 / J10 / J1 from MainActivity on a fresh install: share links of all nine kinds (and one
 * malformed line) imported from the clipboard are stored in their order and listed in the "All"
 * group, also after a recreate; the export copies a link for each that imports back to the same
 * servers; the selected server's QR code decodes to its link; the search filters the group.
 */
@RunWith(AndroidJUnit4::class)
class ImportExportTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Each link's remark (the JSON "ps" for vmess, the fragment for the others) matches the entry
     * at the same index of names, which is the order the import must store them in.
     */
    private val links = listOf(
        "vmess://" + Base64.encodeToString(
            """{"v":"2","ps":"vm","add":"10.0.0.1","port":"443","id":"11111111-2222-3333-4444-555555555555","net":"ws","type":"none","host":"h.example","path":"/ws","tls":"tls"}""".toByteArray(),
            Base64.NO_WRAP,
        ),
        "vless://11111111-2222-3333-4444-555555555555@10.0.0.2:443?type=tcp&security=reality&pbk=KEY&sid=ab&sni=s.example&fp=chrome#vl",
        "trojan://secret@10.0.0.3:443?sni=t.example#tr",
        "ss://YWVzLTI1Ni1nY206cGFzcw@10.0.0.4:8388?plugin=obfs-local%3Bobfs%3Dhttp%3Bobfs-host%3Dcdn.example#ss",
        "socks://dXNlcjpwdw@10.0.0.5:1080#so",
        "hysteria2://pw@10.0.0.6:443?sni=h.example&obfs=salamander&obfs-password=op#hy",
        "wireguard://privkey@10.0.0.7:51820?publickey=pub&address=10.8.0.2/32&mtu=1380#wg",
        "masque://secret@10.0.0.8:443?publickey=mpub&address=172.16.0.2/32&alpn=h3#mq",
        "http://user:pw@10.0.0.9:8080#ht",
    )
    private val names = listOf("vm", "vl", "tr", "ss", "so", "hy", "wg", "mq", "ht")

    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(10_000) {
        ShadowLooper.idleMainLooper()
        condition()
    }

    /**
     * Opens the overflow menu and scrolls to the item first, because the menu may be taller than
     * the visible area.
     */
    private fun menu(item: String) {
        rule.onNodeWithText("More").performClick()
        rule.onNodeWithText(item).performScrollTo().performClick()
    }

    /** The fields a share link carries. */
    private fun key(guid: String) = MmkvManager.decodeProfile(guid)!!.run {
        listOf(configType, remarks, server, serverPort, password, username, method, secretKey, publicKey,
            localAddress, mtu, network, headerType, security, sni, shortId, obfsPassword, host, path)
    }

    @Test
    fun clipboardLinksOfEveryKindAreListedExportedAndShownAsQrCode() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val clipboard = app.getSystemService(ClipboardManager::class.java)!!
        // The last line has an unclosed IPv6 bracket; the waits for exactly 9 stored servers
        // require the import to skip it without dropping the valid lines.
        clipboard.setPrimaryClip(ClipData.newPlainText("links", (links + "trojan://pw@[::1:443#broken").joinToString("\n")))
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use { scenario ->
            menu("Import from clipboard")
            // Both storage and the rendered list must be ready: the count alone could be reached
            // before the first card is composed.
            waitFor { MmkvManager.decodeServerList("").size == 9 && rule.onAllNodesWithText("vm").fetchSemanticsNodes().isNotEmpty() }
            val guids = MmkvManager.decodeServerList("")
            assertEquals(names, guids.map { MmkvManager.decodeProfile(it)!!.remarks })
            // Recreating the activity checks that the list and its "All" group are rebuilt from
            // storage rather than kept in memory.
            scenario.recreate()
            waitFor { rule.onAllNodesWithText("vm").fetchSemanticsNodes().isNotEmpty() }
            assertTrue(rule.onAllNodesWithText("All").fetchSemanticsNodes().isNotEmpty())

            menu("Export to clipboard")
            // One exported line per stored server, so 9 lines mark a complete export.
            waitFor { clipboard.primaryClip!!.getItemAt(0).text.lines().size == 9 }
            val exported = clipboard.primaryClip!!.getItemAt(0).text.toString()
            menu("Import from clipboard")
            // Importing the export adds nine new profiles, giving 18; the first nine of the list
            // are compared with the originals' fields in order.
            waitFor { MmkvManager.decodeServerList("").size == 18 }
            val again = MmkvManager.decodeServerList("").take(9)
            assertEquals(guids.map(::key), again.map(::key))

            lateinit var vm: ServerListViewModel
            // The view model is read from the activity so the QR state can be inspected directly
            // instead of through the image.
            scenario.onActivity { vm = it.viewModel }
            val selected = MmkvManager.getSelectServer()!!
            menu("QR code of the selected server")
            waitFor { vm.qrCode.value != null }
            // qrCode holds the encoded link together with the rendered bitmap.
            val (link, bitmap) = vm.qrCode.value!!
            assertEquals(SubscriptionActions.toShareLink(selected, MmkvManager.decodeProfile(selected)!!), link)
            assertEquals(link, BarcodeDecoder.decode(bitmap))
            // The QR image is exposed to accessibility with the link itself as its content
            // description.
            rule.onNodeWithContentDescription(link).assertExists()
            rule.onNodeWithText("OK").performClick()

            // Typing "wg" must hide "vm" while keeping the wg card, which shows that the filter
            // matches remarks.
            rule.onNodeWithText("Search servers").performTextInput("wg")
            waitFor { rule.onAllNodesWithText("vm").fetchSemanticsNodes().isEmpty() }
            assertNotNull(rule.onAllNodesWithText("wg").fetchSemanticsNodes().firstOrNull())
            assertTrue(exported.lines().all { SubscriptionActions.parseLink(it) != null })
        }
    }
}
