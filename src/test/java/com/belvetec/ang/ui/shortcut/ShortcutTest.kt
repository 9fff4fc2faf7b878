/*
 * Exercises the shortcut activities: the switch and start shortcuts must start CoreVpnService for
 * the selected server, the stop shortcut must halt the core, and the scanner shortcut must ask for
 * the camera, import the scanned text and open the main screen. Activities are built with
 * Robolectric's buildActivity, and the main looper is idled so posted work has run before started
 * services, toasts and finishing state are checked. Started services are only recorded, so the
 * start test builds CoreVpnService from the recorded intent to get the core running, stops it
 * through the stop shortcut, then destroys the service.
 */
package com.belvetec.ang.ui.shortcut

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.service.CoreVpnService
import com.belvetec.ang.ui.ScannerActivity
import com.belvetec.ang.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ConfigType
import unnamed.CoreHolder
import unnamed.MmkvManager
import unnamed.PermissionActivity

@RunWith(AndroidJUnit4::class)
class ShortcutTest {
    @Test
    fun switchShortcutStartsTheVpnServiceWhenStoppedAndCloses() {
        val app = ApplicationProvider.getApplicationContext<AngApplication>()
        // A loopback SOCKS profile is saved and selected so the shortcut has a server to start.
        val guid = MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.SOCKS).apply {
            remarks = "local"; server = "127.0.0.1"; serverPort = "1080"
        })
        MmkvManager.setSelectServer(guid)

        val activity = Robolectric.buildActivity(ScSwitchActivity::class.java).setup().get()
        // Idling runs the work the shortcut posted before the started service is inspected.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedService
        assertEquals(CoreVpnService::class.java.name, started.component!!.className)
        // The switch shortcut closes itself after acting.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startShortcutStartsTheVpnServiceAndStopShortcutStopsTheCore() {
        val app = ApplicationProvider.getApplicationContext<AngApplication>()
        MmkvManager.setSelectServer(MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.SOCKS).apply {
            remarks = "local"; server = "127.0.0.1"; serverPort = "1080"
        }))
        Robolectric.buildActivity(ScStartActivity::class.java).setup()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(CoreVpnService::class.java.name, started.component!!.className)

        // The recorded intent is turned into a real service; startCommand with flags 0 and start
        // id 1 runs onStartCommand, which is what gets the core running.
        val service = Robolectric.buildService(CoreVpnService::class.java, started).create().startCommand(0, 1)
        assertTrue(CoreHolder.controller.isRunning)
        val stop = Robolectric.buildActivity(ScStopActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The stop shortcut's posted work has run, and the core is no longer running.
        assertFalse(CoreHolder.controller.isRunning)
        assertTrue(stop.isFinishing)
        service.destroy()
    }

    /** The scanner shortcut asks for the camera, imports each scan beside the earlier ones and opens the main screen. */
    @Test
    fun scannerShortcutAsksForTheCameraAndKeepsEarlierScans() {
        val app = ApplicationProvider.getApplicationContext<AngApplication>()
        // One pass through the scanner shortcut; only the first pass expects a permission request,
        // because the camera grant made then stays in the application shadow.
        fun scan(text: String, ask: Boolean) {
            val activity = Robolectric.buildActivity(ScScannerActivity::class.java).setup().get()
            val shadow = shadowOf(activity)
            if (ask) {
                val request = shadow.lastRequestedPermission
                assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
                shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
                // The grant is recorded on the application and the result delivered to the
                // activity, which then starts the scanner.
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            }
            val scanner = shadow.nextStartedActivityForResult.intent
            assertEquals(ScannerActivity::class.java.name, scanner.component!!.className)
            // The scanned text is returned as ScannerActivity's result under
            // PermissionActivity.SCAN_RESULT.
            shadow.receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra(PermissionActivity.SCAN_RESULT, text))
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals("Done", ShadowToast.getTextOfLatestToast())
            // generateSequence reads started activities until none is left, so other started
            // screens do not hide the main one.
            assertTrue(generateSequence { shadow.nextStartedActivity }.any { it.component?.className == MainActivity::class.java.name })
            assertTrue(activity.isFinishing)
        }
        scan("trojan://p@10.0.4.1:443#first", ask = true)
        scan("trojan://p@10.0.4.2:443#second", ask = false)
        // Both profiles are stored, newest first, so the second import did not replace the first.
        assertEquals(listOf("second", "first"), MmkvManager.decodeServerList("").map { MmkvManager.decodeProfile(it)!!.remarks })
    }
}
