@file:JvmName("PolicyGroupEditor")
@file:JvmMultifileClass

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember

// The screen half of PolicyGroupEditor (same facade class); groupEditorBody is in src/main/java/unnamed/PolicyGroupEditor.kt.

/**
 * The policy-group editor screen of [activity]: its states (kept across recreation), the actions,
 * and the first-commit PolicyGroupComposable that draws the scaffold and the body.
 */
@Composable
fun policyGroupEditor(activity: com.belvetec.ang.ui.server.ServerGroupActivity) {
    val item = activity.initial
    val remarks = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf(item.remarks) }
    val type = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf(item.policyGroupType ?: activity.types.first()) }
    // The form shows names: the subscription's and the fallback server's (stored as ids).
    val subscriptionId = androidx.compose.runtime.saveable.rememberSaveable {
        androidx.compose.runtime.mutableStateOf(activity.subscriptionNames.getOrElse(activity.subscriptionIds.indexOf(item.policyGroupSubscriptionId.orEmpty())) { "" })
    }
    val filter = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf(item.policyGroupFilter.orEmpty()) }
    val testOutbounds = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf(item.policyGroupTestOutbounds != false) }
    val fallback = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf(item.policyGroupFallbackTag?.let { MmkvManager.decodeProfile(it)?.remarks ?: it }.orEmpty()) }
    val pickerOpen = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf(false) }
    val enabled = remember { androidx.compose.runtime.mutableStateOf(true) }
    val actions = remember {
        PolicyGroupActions(activity, activity.guid, item, remarks, type, subscriptionId, filter, testOutbounds, fallback)
    }
    val screen = remember {
        PolicyGroupComposable(
            qc1 { activity.finish(); Unit },
            true,
            uh2(remarks), uh2(pickerOpen), activity.types, uh2(type), activity.subscriptionNames, uh2(subscriptionId),
            actions, uh2(filter), uh2(testOutbounds), uh2(fallback), uh2(enabled),
        )
    }
    screen.invoke(ie1.wrap(currentComposer), 0)
}
