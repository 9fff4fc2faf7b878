/*
 * Holds the captured arguments of one of two composable calls and replays them when h runs with a
 * Payload. Kind 0, set by the first constructor, invokes a ComposableLambda with key, flag,
 * listener and two extra values. Kind 1, set by the second constructor, calls
 * FlagUtil.subscriptionItemContent for a SubscriptionItem with its list and actions. The general
 * fields extra to extra4 change meaning with kind, and h casts them back to match.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import com.belvetec.ang.dto.entities.SubscriptionItem;

import java.util.List;

public final class TaskAction implements gd1 {
    public final byte kind;
    public final Object subject;
    public final String key;
    public final Object extra;
    public final Object extra2;
    public final Object extra3;
    public final Object extra4;
    public final int mask;

    public TaskAction(ComposableLambda content, String key, Boolean flag, ValueListener listener, Object extra3, Object extra4, int mask) {
        this.kind = 0;
        this.subject = content;
        this.key = key;
        this.extra = flag;
        this.extra2 = listener;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.mask = mask;
    }

    /**
     * first is the Payload passed on to the call; second is not read by either branch.
     */
    @Override
    public final Object h(Object first, Object second) {
        Object emptyValue = EmptyValue.INSTANCE;
        int flags = this.mask;
        Object callback = this.extra2;
        Object value = this.extra;
        Object owner = this.subject;
        switch (this.kind) {
            // The mask reaches the call differently per kind: kind 0 passes
            // FlagUtil.updateFlags(mask) | 1, while kind 1 passes FlagUtil.updateFlags(mask | 1).
            case 0:
                ((ComposableLambda) owner).invoke(this.key, (Boolean) value, (ValueListener) callback, this.extra3, this.extra4, (Payload) first, FlagUtil.updateFlags(flags) | 1);
                return emptyValue;
            default:
                SubscriptionItem subscriptionItem = (SubscriptionItem) owner;
                List list = (List) value;
                qc1 firstAction = (qc1) callback;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.extra3;
                qc1 secondAction = (qc1) this.extra4;
                FlagUtil.subscriptionItemContent(this.key, subscriptionItem, list, firstAction, suspendFunction2, secondAction, (Payload) first, FlagUtil.updateFlags(flags | 1));
                return emptyValue;
        }
    }

    public TaskAction(String key, SubscriptionItem subscriptionItem, List list, qc1 firstAction, SuspendFunction2 suspendFunction2, qc1 secondAction, int mask) {
        this.kind = 1;
        this.key = key;
        this.subject = subscriptionItem;
        this.extra = list;
        this.extra2 = firstAction;
        this.extra3 = suspendFunction2;
        this.extra4 = secondAction;
        this.mask = mask;
    }
}
