package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

/**
 * An activity that opens the QR scanner (com.belvetec.ang.ui.ScannerActivity) and hands the
 * scanned text (null when cancelled) to a callback. The scanner returns the text under
 * SCAN_RESULT.
 */
abstract class HostActivity : BaseActivity() {
    private var pending: ((String?) -> Any?)? = null
    private lateinit var scanLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val text = if (result.resultCode == Activity.RESULT_OK) result.data?.getStringExtra(SCAN_RESULT) else null
            val callback = pending
            pending = null
            callback?.invoke(text)
        }
    }

    /** Opens the scanner; callback gets the text. */
    fun launch(callback: Function1<String?, Any?>) {
        pending = { callback.invoke(it) }
        scanLauncher.launch(Intent().setClassName(this, SCANNER_ACTIVITY))
    }

    companion object {
        const val SCAN_RESULT = "SCAN_RESULT"
        const val SCANNER_ACTIVITY = "com.belvetec.ang.ui.ScannerActivity"
        const val MAIN_ACTIVITY = "com.belvetec.ang.ui.main.MainActivity"
    }
}
