/*
 * Drives ServerListViewModel without UI, against the real MMKV storage and the Robolectric
 * clipboard. The view model must first adopt the single saved subscription as its current group.
 * After that, an imported link is stored under that group, an unacceptable subscription URL is
 * reported as a failed import state, and the repository's export puts a link on the clipboard that
 * parses back to the same fields.
 */
package com.belvetec.ang.ui.main

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.dto.entities.SubscriptionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper
import unnamed.ImportConfigAction
import unnamed.MmkvManager
import unnamed.ServerEvent
import unnamed.ServerListViewModel
import unnamed.ServerRepository
import unnamed.SubscriptionActions
import unnamed.SubscriptionImportError
import unnamed.SubscriptionImportState

/** The main view model: config import into the current group, URL check, export to the clipboard. */
@RunWith(AndroidJUnit4::class)
class MainViewModelTest {
    /**
     * Polls for up to five seconds, idling the main looper between tries so coroutines posted
     * there can run; the final assertion fails the test on timeout instead of letting it continue.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun importsConfigTextRejectsBadUrlAndExports() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val subId = MmkvManager.saveSubscription(null, SubscriptionItem(remarks = "G", url = "https://127.0.0.1/sub/g"))
        val vm = ServerListViewModel(app, ServerRepository(app))
        // The import below lands in the current group, so it must wait until the view model has
        // picked up the saved subscription.
        waitFor { vm.stateFlow.value.subscriptionId == subId }

        vm.handleEvent(ImportConfigAction("trojan://pw@10.1.2.3:8443?sni=a.example#T1"))
        waitFor { MmkvManager.decodeServerList(subId).size == 1 }
        val guid = MmkvManager.decodeServerList(subId).single()
        assertEquals("10.1.2.3", MmkvManager.decodeProfile(guid)!!.server)

        // The failure is asserted without waiting, so the URL check must set the import state
        // synchronously inside dispatch.
        vm.dispatch(ServerEvent.SubmitUrl("http://example/sub"))
        assertEquals(
            SubscriptionImportState.Failed(SubscriptionImportError.INVALID_URL),
            vm.stateFlow.value.importState,
        )

        // exportConfigs returns how many servers it exported and writes their links to the
        // clipboard read below.
        assertEquals(1, vm.repository.exportConfigs(listOf(guid)))
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Parsing the exported link back checks that remark, SNI and port survive the export.
        val back = SubscriptionActions.parseLink(clip.getItemAt(0).text.toString())!!
        assertEquals("T1", back.remarks)
        assertEquals("a.example", back.sni)
        assertEquals("8443", back.serverPort)
    }
}
