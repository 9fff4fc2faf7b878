package unnamed;

import com.belvetec.ang.dto.CoreConfigContext;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Predicate over a captured outbound list. Kind 1: the policy-group fallback tag (a String) is
 * not yet the tag of an outbound in the list, so it still has to be resolved and added.
 */
public final class ListLambda implements Function1<Object, Object> {
    public final List<?> list;
    public final byte kind;

    public ListLambda(List<?> list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1: {
                String tag = (String) value;
                for (Object item : list) {
                    if (((CoreConfigContext.ResolvedOutbound) item).getTag().equals(tag)) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.TRUE;
            }
            default:
                throw new IllegalStateException("ListLambda kind " + kind);
        }
    }
}
