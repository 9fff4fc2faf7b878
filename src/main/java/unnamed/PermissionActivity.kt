package unnamed

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Base activity with runtime-permission requests, the QR scanner and activity-result launchers
 * (MainActivity, BackupActivity). The launchers are registered at construction, as the
 * activity-result API requires.
 */
abstract class PermissionActivity : BaseActivity() {
    private var permissionCallback: ((Boolean) -> Any?)? = null
    private var scanCallback: ((String?) -> Any?)? = null

    private val permissionRequest: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            val callback = permissionCallback
            permissionCallback = null
            callback?.invoke(granted)
        }

    private val scanRequest: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val callback = scanCallback
            scanCallback = null
            val text = if (result.resultCode == Activity.RESULT_OK) result.data?.getStringExtra(SCAN_RESULT) else null
            callback?.invoke(text)
        }

    /**
     * Asks for [permission] and tells [callback] whether it is granted. Below the permission's
     * API level, or when it is held already, the answer is given at once.
     */
    fun requestPermission(permission: RuntimePermission, callback: (Boolean) -> Any?) {
        if (Build.VERSION.SDK_INT < permission.minSdk ||
            ContextCompat.checkSelfPermission(this, permission.permission) == PackageManager.PERMISSION_GRANTED
        ) {
            callback(true)
            return
        }
        permissionCallback = callback
        try {
            permissionRequest.launch(permission.permission)
        } catch (e: Exception) {
            permissionCallback = null
            callback(false)
        }
    }

    /**
     * Opens the QR scanner (after the camera permission) and hands [callback] the scanned text,
     * or null when the scan is cancelled or the camera is refused.
     */
    fun startScan(callback: (String?) -> Any?) {
        requestPermission(RuntimePermission.CAMERA) { granted ->
            if (!granted) {
                callback(null)
            } else {
                scanCallback = callback
                try {
                    scanRequest.launch(Intent().setClassName(this, SCANNER_ACTIVITY))
                } catch (e: Exception) {
                    scanCallback = null
                    AppLogger.log(6, "org.kxant.kbkovpn", "Scanner not available", e)
                    callback(null)
                }
            }
        }
    }

    /** registerForActivityResult(contract, callback), as the subclasses call it */
    fun <I, O> n(callback: ActivityResultCallback<O>, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
        registerForActivityResult(contract, callback)

    /** Starts the connection; MainActivity overrides it (the activity-result callbacks call it). */
    open fun startConnection() {}

    /** Asks for the VPN consent if needed, then connects; MainActivity overrides it. */
    open fun requestVpnStart() {}

    companion object {
        /** The scanner activity and the extra its result carries the text in. */
        const val SCANNER_ACTIVITY = "com.belvetec.ang.ui.ScannerActivity"
        const val SCAN_RESULT = "SCAN_RESULT"
    }
}
