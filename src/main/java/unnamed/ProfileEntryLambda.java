package unnamed;

import com.belvetec.ang.dto.entities.ProfileEntry;
import com.belvetec.ang.dto.entities.ProfileItem;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kotlin.jvm.functions.Function1;

/**
 * Member filters of a policy group (the captured entry), applied to candidate ProfileEntry values.
 * Kind 0: the candidate is another profile of the group's subscription (any subscription when the
 * group names none). Kind 1: the candidate's remarks match the group's filter (a regular
 * expression, or plain text when it is not one; a blank filter matches all).
 */
public final class ProfileEntryLambda implements Function1<Object, Object> {
    public final ProfileEntry group;
    public final byte kind;

    public ProfileEntryLambda(ProfileEntry group, byte kind) {
        this.group = group;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ProfileEntry candidate = (ProfileEntry) value;
        ProfileItem groupProfile = group.getProfile();
        switch (kind) {
            case 0: {
                if (candidate.getGuid().equals(group.getGuid())) {
                    return Boolean.FALSE;
                }
                String subId = groupProfile.getPolicyGroupSubscriptionId();
                return subId == null || subId.trim().isEmpty()
                    || subId.equals(candidate.getProfile().getSubscriptionId());
            }
            case 1: {
                String filter = groupProfile.getPolicyGroupFilter();
                if (filter == null || filter.trim().isEmpty()) {
                    return Boolean.TRUE;
                }
                String remarks = candidate.getProfile().getRemarks();
                try {
                    return Pattern.compile(filter, Pattern.CASE_INSENSITIVE).matcher(remarks).find();
                } catch (PatternSyntaxException e) {
                    return remarks.toLowerCase().contains(filter.toLowerCase());
                }
            }
            default:
                throw new IllegalStateException("ProfileEntryLambda kind " + kind);
        }
    }
}
