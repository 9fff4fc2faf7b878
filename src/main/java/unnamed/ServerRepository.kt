package unnamed

import android.content.Context
import com.belvetec.ang.dto.TestServiceMessage
import com.belvetec.ang.service.CoreTestService
import com.belvetec.ang.dto.entities.ServerAffiliationInfo
import com.belvetec.ang.dto.entities.SubscriptionCache
import com.belvetec.ang.dto.entities.SubscriptionItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * The main screen's access to stored servers and subscriptions (MMKV through [MmkvManager]) and
 * its line to the real-ping test service. Subscriptions are cached by id until [close].
 */
class ServerRepository(@JvmField val context: Context) {
    private val subscriptionCache = ConcurrentHashMap<String, SubscriptionItem>()

    val results: SharedFlow<Pair<String, Long>> get() = testResults

    fun getSubscription(id: String?): SubscriptionItem? {
        if (id.isNullOrEmpty()) return null
        subscriptionCache[id]?.let { return it }
        return MmkvManager.decodeSubscription(id)?.also { subscriptionCache[id] = it }
    }

    fun subscriptions(): List<SubscriptionCache> {
        subscriptionCache.clear()
        return MmkvManager.decodeSubscriptions()
    }

    /** The groups of the main screen: the subscriptions, led by "" (all servers) while servers outside any subscription exist. */
    fun getSubscriptions(): List<SubscriptionCache> {
        val subscriptions = subscriptions()
        if (MmkvManager.decodeServerList("").isEmpty()) return subscriptions
        return listOf(SubscriptionCache("", SubscriptionItem(remarks = context.getString(org.kxant.kbkovpn.R.string.kbko_main_all_groups)))) + subscriptions
    }

    fun decodeServerAffinity(guid: String): ServerAffiliationInfo? = MmkvManager.decodeServerAffiliationInfo(guid)

    /** The server guids of a subscription; "" gives every server. */
    fun cachedServers(subId: String): ArrayList<String> =
        if (subId.isEmpty()) MmkvManager.getServerList() else MmkvManager.decodeServerList(subId)

    fun getServers(subId: String): ArrayList<String> = cachedServers(subId)

    /** The guids to export for a group ("" = all servers). */
    fun guidsFor(subId: String): ArrayList<String> = cachedServers(subId)

    /**
     * Copies the share links of these servers (custom configs as their JSON), one a line, to the
     * clipboard; returns how many were copied.
     */
    fun exportConfigs(guids: List<String>): Int {
        val lines = guids.mapNotNull { guid -> MmkvManager.decodeProfile(guid)?.let { SubscriptionActions.toShareLink(guid, it) } }
        if (lines.isEmpty()) return 0
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("configs", lines.joinToString("\n")))
        return lines.size
    }

    fun formatString(resId: Int, vararg args: Any?): String = context.getString(resId, *args)

    /**
     * Sends [message] to the test service (CoreTestService.request): 7 starts a real-ping test of
     * the message's servers, 71 cancels. The delays found are broadcast (72) and passed on through
     * [testResults]. False when the service could not be started.
     */
    fun requestStatus(message: TestServiceMessage, requestId: String?): Boolean {
        return try {
            CoreTestService.request(context, message, requestId)
            true
        } catch (e: Exception) {
            AppLogger.log(5, "org.kxant.kbkovpn", "Test service not started", e)
            false
        }
    }

    companion object {
        /** Delays measured by the test service, (guid, ms), as the server list receives them. */
        @JvmStatic
        val testResults = MutableSharedFlow<Pair<String, Long>>(extraBufferCapacity = 1024)
    }

    fun close() {
        subscriptionCache.clear()
    }
}
