package unnamed

import com.belvetec.ang.dto.entities.ProfileEntry
import com.belvetec.ang.dto.entities.ProfileItem
import com.belvetec.ang.dto.entities.RulesetItem
import com.belvetec.ang.dto.entities.SubscriptionItem

/** MmkvManager under the name some Java callers use; every member forwards to it. */
object ProfileStore {
    @JvmField val storage: Storage = MmkvManager
    @JvmField val repository: ProfileRepository = MmkvManager

    @JvmStatic fun getServerList(): ArrayList<String> = MmkvManager.getServerList()

    @JvmStatic fun decodeProfile(guid: String?): ProfileItem? = MmkvManager.decodeProfile(guid)

    @JvmStatic fun getProfile(guid: String?): ProfileItem? = MmkvManager.decodeProfile(guid)

    @JvmStatic fun findEntry(guid: String?): ProfileEntry? = MmkvManager.findEntry(guid)

    @JvmStatic fun getRulesets(): ArrayList<RulesetItem>? = MmkvManager.getRulesets()

    @JvmStatic fun getPolicyGroupProfiles(): ArrayList<String> = MmkvManager.getPolicyGroupProfiles()

    @JvmStatic fun getSubscription(id: String?): SubscriptionItem? = MmkvManager.decodeSubscription(id)

    @JvmStatic fun getSelectedServerId(): String? = MmkvManager.getSelectServer()
}
