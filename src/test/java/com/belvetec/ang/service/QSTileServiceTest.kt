/*
 * Checks that QSTileService's tile follows the state codes sent through
 * CoreServiceControl.broadcast, but only between onStartListening and onStopListening. After each
 * broadcast the main looper is idled, so the receiver has run before the next assertion.
 */
package com.belvetec.ang.service

import android.os.Looper
import android.service.quicksettings.Tile
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.CoreHolder
import unnamed.CoreServiceControl

/** J25: while listening, the tile follows the core service's state messages. */
@RunWith(AndroidJUnit4::class)
class QSTileServiceTest {
    @Test
    fun tileFollowsTheServiceStateBroadcasts() {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        val controller = Robolectric.buildService(QSTileService::class.java).create()
        val tile = controller.get()
        tile.onStartListening()
        // Before any message has arrived, the tile is inactive.
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        fun send(code: Int) {
            CoreServiceControl.broadcast(app, CoreServiceControl.ACTION_ACTIVITY, code, null, null)
            // Broadcast delivery is posted to the main looper, and idle runs it.
            shadowOf(Looper.getMainLooper()).idle()
        }
        send(CoreHolder.MSG_STATE_RUNNING)
        assertEquals(Tile.STATE_ACTIVE, tile.qsTile.state)
        send(CoreHolder.MSG_STATE_STOP_SUCCESS)
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
        tile.onStopListening()
        // After onStopListening, a start-success code no longer changes the tile, so it stays
        // inactive.
        send(CoreHolder.MSG_STATE_START_SUCCESS)
        assertEquals(Tile.STATE_INACTIVE, tile.qsTile.state)
    }
}
