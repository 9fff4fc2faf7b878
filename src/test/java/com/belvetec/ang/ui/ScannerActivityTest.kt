package com.belvetec.ang.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.CameraFeed
import unnamed.PermissionActivity

@RunWith(AndroidJUnit4::class)
class ScannerActivityTest {
    @Test
    fun returnsTheTextOfTheFirstFrameWithAQrCode() {
        val link = "vless://id@127.0.0.1:443?type=tcp#scanned"
        ActivityScenario.launchActivityForResult(ScannerActivity::class.java).use { scenario ->
            assertTrue(CameraFeed.post(Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }))
            scenario.onActivity { assertFalse(it.isFinishing) }

            assertTrue(CameraFeed.post(qr(link)))
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            assertEquals(link, scenario.result.resultData.getStringExtra(PermissionActivity.SCAN_RESULT))
        }
        assertFalse(CameraFeed.post(qr(link)))
    }

    private fun qr(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) {
            bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        }
        return bitmap
    }
}
