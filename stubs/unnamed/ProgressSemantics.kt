package unnamed

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

/** Stand-in for material3's progress semantics lambda (kind 3): progressBarRangeInfo = ProgressBarRangeInfo(progress(), 0f..1f), NaN read as 0. */
class ProgressSemantics(private val progress: qc1, private val kind: Byte) : sc1 {
    override fun i(p: Any?): Any? {
        check(kind == 3.toByte()) { "ProgressSemantics kind $kind" }
        // Unlike material3, which coerces progress into 0..1 first, this stub passes it on
        // unclamped.
        val value = (progress.invoke() as Number).toFloat()
        (p as SemanticsPropertyReceiver).progressBarRangeInfo =
            ProgressBarRangeInfo(value.takeUnless { it.isNaN() } ?: 0f, 0f..1f)
        return Unit
    }
}
