/*
 * Holds a policy, an enabled flag, and state objects and lists captured for one policy group, and
 * renders that group when h is invoked. On each call it either builds a PolicyGroupBody from the
 * captured values and passes it, wrapped as a callback, to h9.renderGroup under the "POLICYGROUP"
 * label, or tells the payload to skip the rest. The policy goes straight to renderGroup; every
 * other field goes into the body.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PolicyGroupComposable implements gd1 {
    public final qc1 policy;
    public final boolean enabled;
    public final uh2 expanded;
    public final uh2 scrollState;
    public final List items;
    public final uh2 selectedItem;
    public final ArrayList entries;
    public final uh2 focused;
    public final GroupAction onAction;
    public final uh2 hovered;
    public final uh2 pressed;
    public final uh2 dragged;
    public final uh2 enabledState;

    public PolicyGroupComposable(qc1 policy, boolean enabled,
                                 uh2 expanded, uh2 scrollState, List items,
                                 uh2 selectedItem, ArrayList entries,
                                 uh2 focused, GroupAction onAction,
                                 uh2 hovered, uh2 pressed, uh2 dragged,
                                 uh2 enabledState) {
        this.policy = policy;
        this.enabled = enabled;
        this.expanded = expanded;
        this.scrollState = scrollState;
        this.items = items;
        this.selectedItem = selectedItem;
        this.entries = entries;
        this.focused = focused;
        this.onAction = onAction;
        this.hovered = hovered;
        this.pressed = pressed;
        this.dragged = dragged;
        this.enabledState = enabledState;
    }

    @Override
    public final Object h(Object view, Object value) {
        Payload payload = (Payload) view;
        int bits = ((Integer) value).intValue();
        // The low bit, and whether the two low bits differ from 2, go to payload.shouldRun to
        // decide whether to render. For example, bits 2 pass 0 and false, and bits 3 pass 1 and
        // true.
        if (payload.shouldRun(bits & 1, (bits & 3) != 2)) {
            Object callback = LambdaFactory.wrap(-1001978632, new PolicyGroupBody(this.enabled, this.expanded, this.scrollState, this.items, this.selectedItem, this.entries, this.focused, this.onAction, this.hovered, this.pressed, this.dragged, this.enabledState), payload);
            h9.renderGroup("POLICYGROUP", this.policy, false, false, null, null, null, null, null, callback, payload, 805306368, 508);
            return EmptyValue.INSTANCE;
        }
        payload.skipRest();
        return EmptyValue.INSTANCE;
    }
}
