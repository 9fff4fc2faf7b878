package unnamed;

import com.belvetec.ang.dto.entities.ProfileEntry;
import com.belvetec.ang.dto.entities.ProfileItem;

import java.util.Set;

/**
 * Kind 12 (= TaskDispatcher case 12): keeps the profiles whose config type is NOT in the set, e.g.
 * the servers a proxy chain may use (no custom configs, groups or other chains). Takes a profile,
 * a profile entry or a server guid.
 */
public final class TypeSetPredicate implements sc1 {
    public final Set excluded;
    public final byte kind;

    public TypeSetPredicate(Set excluded, byte kind) {
        this.excluded = excluded;
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        ProfileItem profile;
        if (value instanceof ProfileItem) {
            profile = (ProfileItem) value;
        } else if (value instanceof ProfileEntry) {
            profile = ((ProfileEntry) value).getProfile();
        } else if (value instanceof String) {
            profile = MmkvManager.decodeProfile((String) value);
        } else {
            profile = null;
        }
        return profile != null && !excluded.contains(profile.getConfigType());
    }
}
