@file:JvmName("UiFunctions")

package unnamed

import androidx.compose.ui.graphics.colorspace.ColorModel

/**
 * ColorModel (a value class over a packed long) members, which neither Java (hyphenated names)
 * nor Kotlin outside Compose (internal constructor) can call directly; reached by reflection.
 */
private val colorModelEquals = ColorModel::class.java.getMethod("equals-impl0", Long::class.java, Long::class.java)
private val colorModelToString = ColorModel::class.java.getMethod("toString-impl", Long::class.java)

/** ColorModel.equals-impl0(first, second). */
fun colorModelEquals(first: Long, second: Long): Boolean = colorModelEquals.invoke(null, first, second) as Boolean

/** ColorModel.toString-impl(packed). */
fun colorModelName(packed: Long): String = colorModelToString.invoke(null, packed) as String

/**
 * The subscription-group row of GroupSubscriptionRow: the group's server list (MainScreenKt
 * GroupItemRow). Called from Java with one $changed int, so this plain function runs the
 * composable through a composable lambda with the caller's composer.
 */
@Suppress("UNCHECKED_CAST")
fun groupItemRow(
    id: String,
    viewModel: ServerListViewModel,
    title: String,
    locateTarget: com.belvetec.ang.dto.LocateTarget?,
    enabled: Boolean,
    onSelect: Function1<Any?, Any?>,
    onLongPress: Function1<Any?, Any?>,
    primaryAction: Function1<Any?, Any?>,
    usageInfo: com.belvetec.ang.dto.entities.SubscriptionUsageInfo?,
    remarks: String,
    secondaryAction: Function1<Any?, Any?>,
    padding: androidx.compose.foundation.layout.PaddingValues,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val content: @androidx.compose.runtime.Composable () -> Unit = {
        GroupItemRow(
            id, viewModel, title, locateTarget, enabled,
            { onSelect(it) }, { onLongPress(it) }, { primaryAction(it) },
            usageInfo, remarks, { secondaryAction(it) }, padding,
        )
    }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
