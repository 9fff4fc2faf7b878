package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;

import kotlin.jvm.functions.Function1;

/**
 * Steps of the rule editor's outbound suggestions: 14 server guid to its profile (null if gone),
 * 15 profile to its remarks, 16 whether a remark is not blank.
 */
public final class IterableOp implements Function1<Object, Object> {
    public final byte kind;

    public IterableOp(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 14:
                return MmkvManager.decodeProfile((String) value);
            case 15:
                return ((ProfileItem) value).getRemarks();
            default:
                return value != null && !((String) value).trim().isEmpty();
        }
    }
}
