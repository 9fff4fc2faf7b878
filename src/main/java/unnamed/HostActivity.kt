package unnamed

/**
 * An activity that opens the QR scanner (com.belvetec.ang.ui.ScannerActivity) after asking for the
 * camera, as [PermissionActivity.startScan] does, and hands the scanned text (null when cancelled
 * or refused) to a callback.
 */
abstract class HostActivity : PermissionActivity() {
    /** Opens the scanner; callback gets the text. */
    fun launch(callback: Function1<String?, Any?>) = startScan { callback.invoke(it) }
}
