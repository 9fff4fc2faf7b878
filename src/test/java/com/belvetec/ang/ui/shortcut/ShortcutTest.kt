package com.belvetec.ang.ui.shortcut

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.service.CoreVpnService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ConfigType
import unnamed.CoreHolder
import unnamed.MmkvManager

@RunWith(AndroidJUnit4::class)
class ShortcutTest {
    @Test
    fun switchShortcutStartsTheVpnServiceWhenStoppedAndCloses() {
        val app = ApplicationProvider.getApplicationContext<AngApplication>()
        val guid = MmkvManager.saveServerConfig("", ProfileItem.create(ConfigType.SOCKS).apply {
            remarks = "local"; server = "127.0.0.1"; serverPort = "1080"
        })
        MmkvManager.setSelectServer(guid)

        val activity = Robolectric.buildActivity(ScSwitchActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val started = shadowOf(app).nextStartedService
        assertEquals(CoreVpnService::class.java.name, started.component!!.className)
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

        val service = Robolectric.buildService(CoreVpnService::class.java, started).create().startCommand(0, 1)
        assertTrue(CoreHolder.controller.isRunning)
        val stop = Robolectric.buildActivity(ScStopActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(CoreHolder.controller.isRunning)
        assertTrue(stop.isFinishing)
        service.destroy()
    }
}
