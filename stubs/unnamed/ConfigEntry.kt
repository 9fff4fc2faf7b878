package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.mutableStateOf

/**
 * Stands in for androidx.compose.foundation.pager.DefaultPagerState (internal): a PagerState whose
 * page count comes from a lambda. DEFAULT is the class-init value its callers touch.
 */
class ConfigEntry(
    currentPage: Int,
    currentPageOffsetFraction: Float,
    updatedPageCount: () -> Int,
) : PagerState(currentPage, currentPageOffsetFraction) {
    var pageCountState = mutableStateOf(updatedPageCount)

    override val pageCount: Int
        get() = pageCountState.value.invoke()

    companion object {
        @JvmField
        val DEFAULT: Any = Any()
    }
}
