package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;

/**
 * Capture-free steps of the server-list pipelines: 14 server guid -> stored profile (null when
 * none, for mapNotNull), 15 profile -> its remarks, 16 remarks not blank.
 */
public final class IterableOp implements sc1 {
    public final byte kind;

    public IterableOp(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object value) {
        switch (kind) {
            case 14:
                return MmkvManager.decodeProfile((String) value);
            case 15:
                return ((ProfileItem) value).getRemarks();
            default:
                return value != null && !value.toString().trim().isEmpty();
        }
    }
}
