package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * The policy-group editor's content (a composable lambda of the scaffold padding): the save and
 * delete buttons, the PolicyGroupForm fields, and the fallback picker while it is open. The
 * captures are those PolicyGroupComposable hands over, in its field order: test-outbounds shown,
 * remarks, picker-open flag, group types, type, subscription ids, subscription, actions, filter,
 * test-outbounds, fallback, enabled.
 */
public final class PolicyGroupBody implements Function3 {
    public final Object form;
    public final PolicyGroupActions actions;
    public final MutableState pickerOpen;
    public final MutableState fallback;

    public PolicyGroupBody(boolean showTestOutbounds, Object remarks, Object pickerOpen, List types, Object type,
                           ArrayList subscriptionIds, Object subscriptionId, GroupAction actions, Object filter,
                           Object testOutbounds, Object fallback, Object enabled) {
        this.form = new PolicyGroupForm(holder(remarks), types, holder(type), subscriptionIds, holder(subscriptionId),
                holder(filter), showTestOutbounds, holder(testOutbounds), holder(enabled), holder(fallback), holder(pickerOpen));
        this.actions = (PolicyGroupActions) actions;
        this.pickerOpen = (MutableState) pickerOpen;
        this.fallback = (MutableState) fallback;
    }

    private static StateHolder holder(Object state) {
        return state instanceof StateHolder ? (StateHolder) state : new StateHolder((MutableState) state);
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        PolicyGroupEditor.groupEditorBody((androidx.compose.foundation.layout.PaddingValues) padding, form, actions, pickerOpen, fallback, c, 0);
        return EmptyValue.INSTANCE;
    }
}
