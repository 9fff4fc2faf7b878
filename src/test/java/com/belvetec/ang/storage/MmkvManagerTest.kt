/*
 * Checks that a saved profile, a setting, the server list and the selection survive closing the
 * MMKV stores and are read back from their files. Closing all three stores makes the later reads
 * open them again from disk, not from memory.
 */
package com.belvetec.ang.storage

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.AngApplication
import com.belvetec.ang.dto.entities.ProfileItem
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.ConfigType
import unnamed.MmkvManager

@RunWith(AndroidJUnit4::class)
class MmkvManagerTest {
    @Test
    fun profileAndSettingAreReadBackFromDisk() {
        val app = ApplicationProvider.getApplicationContext<AngApplication>()
        val profile = ProfileItem.create(ConfigType.VLESS).apply {
            remarks = "Home"
            server = "127.0.0.1"
            serverPort = "443"
            password = "b831381d-6324-4d53-ad4f-8cda48b30811"
            security = "tls"
            insecure = true
            mtu = 1400
        }
        val guid = MmkvManager.saveServerConfig("", profile)
        // Written through settingsStorage and read below through settings(), so both must reach
        // the same data.
        MmkvManager.settingsStorage().encode("pref_mode", "VPN")

        // Drop the open stores: the next read opens the files again.
        listOf(MmkvManager.mainStore(), MmkvManager.subServerStore(), MmkvManager.settings()).forEach { it.close() }

        // The profile store's file lives under filesDir/mmkv with the name PROFILE_FULL_CONFIG.
        assertTrue(File(app.filesDir, "mmkv/PROFILE_FULL_CONFIG").isFile)
        // Whole-object equality, so every field set above, insecure and mtu included, must
        // round-trip.
        assertEquals(profile, MmkvManager.decodeProfile(guid))
        assertEquals("VPN", MmkvManager.settings().decodeString("pref_mode"))
        // The list under the empty subscription id holds exactly this one guid.
        assertEquals(listOf(guid), MmkvManager.decodeServerList(""))
        assertEquals(guid, MmkvManager.getSelectServer())
    }
}
