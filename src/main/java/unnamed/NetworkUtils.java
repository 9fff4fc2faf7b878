package unnamed;

import com.belvetec.ang.dto.entities.ProfileEntry;
import com.belvetec.ang.dto.entities.ProfileItem;

/** Finds the stored profile a routing tag or a subscription's next/previous profile names. */
public final class NetworkUtils {
    private NetworkUtils() {}

    /**
     * A guid of a stored profile gives that profile; otherwise the first stored profile whose
     * remarks equal the text (ignoring case and surrounding blanks). Blank or unknown gives null.
     */
    public static ProfileEntry resolveProfile(String tagOrGuid) {
        if (tagOrGuid == null || tagOrGuid.trim().isEmpty()) {
            return null;
        }
        String key = tagOrGuid.trim();
        ProfileItem byGuid = MmkvManager.decodeProfile(key);
        if (byGuid != null) {
            return new ProfileEntry(key, byGuid);
        }
        for (String guid : MmkvManager.getServerList()) {
            ProfileItem item = MmkvManager.decodeProfile(guid);
            if (item != null && item.getRemarks().trim().equalsIgnoreCase(key)) {
                return new ProfileEntry(guid, item);
            }
        }
        return null;
    }
}
