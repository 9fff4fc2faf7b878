package unnamed;

import com.belvetec.ang.dto.entities.ProfileItem;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas of the rule editor. Kind 3 saves the edited ruleset (target = the editor
 * activity; false when its remarks are empty), kind 12 keeps profiles whose type is not in the
 * target set.
 */
public final class SharedLambda implements Function1<Object, Object> {
    public final Object target;
    public final byte kind;

    public SharedLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 27: the item-key function of the list in SwitchingTask case 6 (no creator in the tree). */
    public SharedLambda(byte kind) {
        this(null, kind);
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 27:
                throw new UnsupportedOperationException("SharedLambda 27: the list of SwitchingTask case 6 has no creator");
            case 3:
                // Saves the edited ruleset (TaskDispatcher case 3).
                return new TaskDispatcher(target, (byte) 3).invoke(value);
            default: {
                Set types = (Set) target;
                return !types.contains(((ProfileItem) value).getConfigType());
            }
        }
    }
}
