/*
 * Ties frame decoding to the resumed period: onResume registers one analyzer with CameraFeed, and
 * onPause hands that same instance back before the superclass call. Each frame is decoded only
 * while the screen is in front.
 */
package com.belvetec.ang.ui

import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.kxant.kbkovpn.R
import unnamed.BarcodeDecoder
import unnamed.BaseActivity
import unnamed.CameraFeed
import unnamed.PermissionActivity

/**
 * The QR scanner (PermissionActivity.startScan, HostActivity.launch): decodes the camera's frames
 * while in the foreground and returns the first text read as SCAN_RESULT; back cancels.
 */
class ScannerActivity : BaseActivity() {
    /**
     * A frame that decodes to null is ignored and the next frame tries again. Non-null text
     * becomes an OK result carrying it, and the screen finishes.
     */
    private val analyzer: (Bitmap) -> Unit = { frame ->
        BarcodeDecoder.decode(frame)?.let { text ->
            setResult(RESULT_OK, Intent().putExtra(PermissionActivity.SCAN_RESULT, text))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        CameraFeed.open(analyzer)
    }

    override fun onPause() {
        CameraFeed.close(analyzer)
        super.onPause()
    }

    @Composable
    override fun Content() {
        Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
            // Only a centred label is composed here; the camera frames themselves are not drawn by
            // this screen.
            Text(stringResource(R.string.kbko_main_scan))
        }
    }
}
