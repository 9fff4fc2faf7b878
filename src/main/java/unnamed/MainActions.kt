package unnamed

/** Everything the main screen hands to MainActionHandler / the view model. */
interface MainAction

/** The main screen's view-model events. */
sealed class ServerEvent : MainAction {
    object Refresh : ServerEvent()
    object Reload : ServerEvent()
    object TestAll : ServerEvent()
    object TestFailed : ServerEvent()
    object Reset : ServerEvent()
    object AutoPick : ServerEvent()
    object AutoPickNow : ServerEvent()
    object Subscribe : ServerEvent()
    data class ImportSubscription(val url: String) : ServerEvent()
    object ClearSelection : ServerEvent()
    data class SelectGroup(val id: String) : ServerEvent()
    data class SelectServer(val id: String) : ServerEvent()
    data class SearchChanged(val query: String) : ServerEvent()
    object ToggleFilter : ServerEvent()
    object RefreshStatus : ServerEvent()
    object Dismiss : ServerEvent()
    data class SubmitUrl(val url: String) : ServerEvent()
    object OpenImport : ServerEvent()
    object OpenScanner : ServerEvent()
    object ClearImportError : ServerEvent()
    object CloseMenu : ServerEvent()
    object OpenMenu : ServerEvent()
    object CloseImport : ServerEvent()
    object UpdateSubscriptions : ServerEvent()
    object ToggleDoubleColumn : ServerEvent()
}

/** Activity lifecycle events and the onboarding request. */
object OnCreateEvent : MainAction
object OnResumeEvent : MainAction
object ShowOnboardingEvent : MainAction

/** Actions MainActionHandler handles itself. */
object ToggleAction : MainAction
object RefreshAction : MainAction
object ScanAction : MainAction
object ClipboardImportAction : MainAction
object FileImportAction : MainAction
object StartServiceAction : MainAction
object LocateServerAction : MainAction
class SelectServerAction(@JvmField val serverId: String) : MainAction
class OpenLinkAction(@JvmField val target: String) : MainAction

/** Config text (share links or JSON) to import, from the clipboard, a file or a scan. */
data class ImportConfigAction(val text: String?) : MainAction

/** Actions on one subscription group (UpdateGroupSubscription). */
interface GroupAction : MainAction

/** Turns an [OpenLinkAction] target into the URL to open: a URL is kept, a group id gives its page. */
object LinkResolver {
    @JvmStatic
    fun resolve(target: String?): String? {
        if (target.isNullOrBlank()) return null
        if (target.startsWith("https://") || target.startsWith("http://")) return target
        val sub = MmkvManager.decodeSubscription(target) ?: return null
        return sub.usageInfo?.webPageUrl ?: SubscriptionLinks.webPageUrlFor(sub.url)
    }
}
