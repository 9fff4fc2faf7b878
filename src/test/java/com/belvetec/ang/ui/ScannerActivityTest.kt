/*
 * Tests the QR scanner in two ways. The first feeds bitmaps straight into CameraFeed while
 * ScannerActivity runs. A blank frame is accepted but leaves the activity open, and a QR frame
 * ends it with RESULT_OK and the decoded text under SCAN_RESULT. After the scenario closes, post
 * returns false. The second goes through MainActivity's menu with the camera already granted,
 * fakes the scanner's result, and waits until a server with the link's remark is stored.
 */
package com.belvetec.ang.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.belvetec.ang.ui.main.MainActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import unnamed.MmkvManager
import unnamed.CameraFeed
import unnamed.PermissionActivity

@RunWith(AndroidJUnit4::class)
class ScannerActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun returnsTheTextOfTheFirstFrameWithAQrCode() {
        val link = "vless://id@127.0.0.1:443?type=tcp#scanned"
        ActivityScenario.launchActivityForResult(ScannerActivity::class.java).use { scenario ->
            assertTrue(CameraFeed.post(Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }))
            scenario.onActivity { assertFalse(it.isFinishing) }

            assertTrue(CameraFeed.post(qr(link)))
            // scenario.result waits for the activity to finish, so this also checks that the QR
            // frame ended it.
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertEquals(link, scenario.result.resultData.getStringExtra(PermissionActivity.SCAN_RESULT))
        }
        // Once the scenario has closed, no scanner is taking frames and post refuses this one.
        assertFalse(CameraFeed.post(qr(link)))
    }

    /** "Scan QR code" in the main menu asks for the camera, opens the scanner and imports the text it returns. */
    @Test
    fun scannedLinkFromTheMainMenuIsImported() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The camera permission is granted before launch, so the menu item can go straight on to
        // start the scanner.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ActivityScenario.launch<MainActivity>(Intent(app, MainActivity::class.java)).use { scenario ->
            rule.onNodeWithText("More").performClick()
            rule.onNodeWithText("Scan QR code").performScrollTo().performClick()
            scenario.onActivity { activity ->
                val scan = shadowOf(activity).nextStartedActivityForResult.intent
                assertEquals(ScannerActivity::class.java.name, scan.component!!.className)
                // receiveResult hands MainActivity the fake scan as if ScannerActivity had
                // returned it.
                shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                    Intent().putExtra(PermissionActivity.SCAN_RESULT, "trojan://secret@127.0.0.1:443#scanned"))
            }
            // The import is checked by polling for up to 5 seconds for a stored profile whose
            // remark is the link's fragment.
            rule.waitUntil(5000) { MmkvManager.decodeServerList("").any { MmkvManager.decodeProfile(it)?.remarks == "scanned" } }
        }
    }

    private fun qr(text: String): Bitmap {
        // The code is 240x240 pixels. Each set module becomes black and the rest white, so the
        // frame has full contrast.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }
}
