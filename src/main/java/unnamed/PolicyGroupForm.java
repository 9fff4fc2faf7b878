/*
 * Renders the policy-group editing form as a composable block that takes a layout scope, a payload
 * and an int of flags. Inside a scrollable column node it emits, in order, a remarks text field,
 * dropdowns for policy type and subscription id, and a subscription-filter text field. When
 * showTestOutbounds is true it adds a test-outbounds switch, then a separator. While the switch's
 * state is true, a fallback row with a clickable panel and an icon button sits between them. Each
 * handler is cached in a payload slot, and each branch ends every group or node it begins.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.kxant.kbkovpn.R;

public final class PolicyGroupForm implements TriFunction {
    public final StateHolder remarksState;
    /**
     * Choices offered by the policy-type dropdown.
     */
    public final List policyTypes;
    public final StateHolder policyTypeState;
    /**
     * Choices offered by the subscription-id dropdown.
     */
    public final ArrayList subscriptionIds;
    public final StateHolder subscriptionIdState;
    public final StateHolder subscriptionFilterState;
    /**
     * Fixed at construction; when false, the whole test-outbounds section, including the fallback
     * row, is left out.
     */
    public final boolean showTestOutbounds;
    /**
     * Read both for the switch's checked value and to decide whether the fallback row is shown.
     */
    public final StateHolder testOutboundsState;
    public final StateHolder enabledState;
    /**
     * Holds the chosen fallback as a String; a blank value shows the unselected label instead.
     */
    public final StateHolder fallbackState;
    /**
     * Wrapped in a StateAction that serves as the fallback panel's click handler.
     */
    public final StateHolder fallbackCallbackState;

    public PolicyGroupForm(
            StateHolder remarksState,
            List policyTypes,
            StateHolder policyTypeState,
            ArrayList subscriptionIds,
            StateHolder subscriptionIdState,
            StateHolder subscriptionFilterState,
            boolean showTestOutbounds,
            StateHolder testOutboundsState,
            StateHolder enabledState,
            StateHolder fallbackState,
            StateHolder fallbackCallbackState) {
        this.remarksState = remarksState;
        this.policyTypes = policyTypes;
        this.policyTypeState = policyTypeState;
        this.subscriptionIds = subscriptionIds;
        this.subscriptionIdState = subscriptionIdState;
        this.subscriptionFilterState = subscriptionFilterState;
        this.showTestOutbounds = showTestOutbounds;
        this.testOutboundsState = testOutboundsState;
        this.enabledState = enabledState;
        this.fallbackState = fallbackState;
        this.fallbackCallbackState = fallbackCallbackState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutScope scope = (LayoutScope) p1;
        Payload payload = (Payload) p2;
        int flags = (Integer) p3;
        // When neither bit of 6 is set, the caller gave no change info for the scope, so it is
        // computed here: 4 if the scope changed, 2 if not.
        if ((flags & 6) == 0) {
            flags |= payload.changed(scope) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 1, 2 and 16. For example, flags 18 (2 | 16) give false as the
        // second argument, while flags 4 give true. The payload then chooses between running the
        // body and skip.
        if (payload.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            // Scrollable column holding the form fields
            ModifierChain columnModifier = LayoutSupport.scrollable(
                    Modifiers.paddingSymmetric(
                            ModifierExtras.decorate(ScopeModifiers.applyTo(
                                    Modifiers.withScope(SizeModifiers.fillWidthElement, scope), scope)),
                            0.0F, 8.0F, 1),
                    LayoutSupport.rememberScroll(payload), true);
            ColumnPolicy columnPolicy = ColumnPolicies.create(LayoutSupport.verticalTop, UiConstants.alignStart, payload, 0);
            // Long.hashCode folds the 64-bit composite key into an int for the node.
            int keyHash = Long.hashCode(payload.getCompositeKeyHashCode());
            LocalsMap locals = payload.currentLocals();
            ModifierChain materialized = Modifiers.materialize(payload, columnModifier);
            payload.startNode();
            boolean inserting = payload.getInserting();
            NodeFactory nodeFactory = Nodes.layoutNodeFactory;
            // A new layout node is created on first insertion; later passes reuse the node already
            // in place.
            if (inserting) {
                payload.createNode(nodeFactory);
            } else {
                payload.useNode();
            }
            NodeSetter setPolicy = UiConstants.setPolicy;
            // Policy, locals, key hash and modifier are applied to the current node, with syncKey
            // directly after the key hash.
            NodeUpdater.apply(setPolicy, payload, columnPolicy);
            NodeSetter setLocals = UiConstants.setLocals;
            NodeUpdater.apply(setLocals, payload, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            NodeUpdater.apply(setKeyHash, payload, keyHashValue);
            NodeUpdater.syncKey(payload);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdater.apply(setModifier, payload, materialized);

            String remarksTitle = UiHelpers.stringRes(R.string.server_lab_remarks, payload);
            StateHolder remarksState = this.remarksState;
            String remarks = (String) remarksState.getValue();
            boolean remarksChanged = payload.changed(remarksState);
            Object remarksSetter = payload.nextSlot();
            Object empty = SlotMarkers.EMPTY;
            // The handler is rebuilt only when the state holder changed or the slot is still
            // EMPTY; otherwise the cached StateUpdater is reused. The same pattern repeats for
            // each field below.
            if (remarksChanged || remarksSetter == empty) {
                remarksSetter = new StateUpdater(remarksState, (byte) 16);
                payload.updateSlot(remarksSetter);
            }
            // Only the remarks field can show an error (while blank); the filter field below passes false.
            FormFields.textField(remarksTitle, remarks, (SingleArgFunction) remarksSetter, null, false, 0, null, 0,
                    TextChecks.isBlank(remarks), null, payload, 0, 760);

            String typeTitle = UiHelpers.stringRes(R.string.title_policy_group_type, payload);
            StateHolder policyTypeState = this.policyTypeState;
            String policyType = (String) policyTypeState.getValue();
            boolean typeChanged = payload.changed(policyTypeState);
            Object typeSetter = payload.nextSlot();
            if (typeChanged || typeSetter == empty) {
                typeSetter = new StateUpdater(policyTypeState, (byte) 17);
                payload.updateSlot(typeSetter);
            }
            SingleArgFunction onTypeChange = (SingleArgFunction) typeSetter;
            // The current type is shown selected, with policyTypes as the choices.
            FormFields.dropdownField(typeTitle, policyType, policyTypes, onTypeChange, null, false, null, payload, 0, 496);

            String subscriptionIdTitle = UiHelpers.stringRes(R.string.title_policy_group_subscription_id, payload);
            StateHolder subscriptionIdState = this.subscriptionIdState;
            String subscriptionId = (String) subscriptionIdState.getValue();
            boolean subscriptionIdChanged = payload.changed(subscriptionIdState);
            Object subscriptionIdSetter = payload.nextSlot();
            if (subscriptionIdChanged || subscriptionIdSetter == empty) {
                subscriptionIdSetter = new StateUpdater(subscriptionIdState, (byte) 18);
                payload.updateSlot(subscriptionIdSetter);
            }
            SingleArgFunction onSubscriptionIdChange = (SingleArgFunction) subscriptionIdSetter;
            // Subscription ids serve as this dropdown's choices, with the current id shown
            // selected.
            FormFields.dropdownField(subscriptionIdTitle, subscriptionId, subscriptionIds, onSubscriptionIdChange, null,
                    false, null, payload, 0, 496);

            String filterTitle = UiHelpers.stringRes(R.string.title_policy_group_subscription_filter, payload);
            StateHolder subscriptionFilterState = this.subscriptionFilterState;
            String subscriptionFilter = (String) subscriptionFilterState.getValue();
            boolean filterChanged = payload.changed(subscriptionFilterState);
            Object filterSetter = payload.nextSlot();
            if (filterChanged || filterSetter == empty) {
                filterSetter = new StateUpdater(subscriptionFilterState, (byte) 19);
                payload.updateSlot(filterSetter);
            }
            FormFields.textField(filterTitle, subscriptionFilter, (SingleArgFunction) filterSetter, null, false, 0, null,
                    0, false, null, payload, 0, 1016);

            // Both branches open and close a replace group under distinct keys, so the group
            // structure stays balanced whichever way the flag goes.
            if (showTestOutbounds) {
                payload.beginReplaceGroup(-2146484281);
                String testOutboundsTitle = UiHelpers.stringRes(R.string.title_policy_group_test_outbounds, payload);
                StateHolder testOutboundsState = this.testOutboundsState;
                // Unboxed here, so a null value in this state throws NullPointerException.
                boolean testOutbounds = (Boolean) testOutboundsState.getValue();
                boolean testOutboundsChanged = payload.changed(testOutboundsState);
                Object testOutboundsSetter = payload.nextSlot();
                if (testOutboundsChanged || testOutboundsSetter == empty) {
                    testOutboundsSetter = new StateUpdater(testOutboundsState, (byte) 20);
                    payload.updateSlot(testOutboundsSetter);
                }
                UiHelpers.switchRow(null, testOutboundsTitle, null, testOutbounds,
                        (SingleArgFunction) testOutboundsSetter, null, false, payload, 0, 101);
                // The state is read again after the switch is emitted. The fallback section
                // appears only while it holds true; otherwise an empty group under another key
                // takes its place.
                if ((Boolean) testOutboundsState.getValue()) {
                    payload.beginReplaceGroup(-2146212039);
                    String fallbackTitle = UiHelpers.stringRes(R.string.title_policy_group_fallback, payload);
                    payload.beginReplaceGroup(-623419697);
                    StateHolder fallbackState = this.fallbackState;
                    String fallback = (String) fallbackState.getValue();
                    // For example, a blank fallback such as "" or "   " shows the
                    // unselected-member string, while "proxy-a" is shown as is.
                    String fallbackLabel = TextChecks.isBlank(fallback)
                            ? UiHelpers.stringRes(R.string.server_proxy_chain_member_unselected, payload)
                            : fallback;
                    payload.endGroup(false);
                    // The title uses the body style of the current type scale.
                    TextAppearance bodyStyle = ((TypeScale) payload.consume(TypeScaleLocals.CURRENT)).bodyStyle;
                    EmptyModifier base = EmptyModifier.INSTANCE;
                    TextViews.text(fallbackTitle, Modifiers.paddingEdges(base, 16.0F, 8.0F, 0.0F, 8.0F, 4), 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, payload, 48, 0, 131068);

                    // Row with the selected fallback and its clear button
                    ModifierChain rowModifier = Modifiers.paddingPair(SizeModifiers.fillWidth(base, 1.0F), 16.0F, 4.0F);
                    VerticalAlign centerVertically = UiConstants.alignCenterVertically;
                    RowPolicy rowPolicy = RowPolicies.create(LayoutSupport.horizontalStart, centerVertically, payload, 48);
                    // The row repeats the column's node sequence with its own policy, locals, key
                    // hash and modifier.
                    int rowKeyHash = Long.hashCode(payload.getCompositeKeyHashCode());
                    LocalsMap rowLocals = payload.currentLocals();
                    ModifierChain rowMaterialized = Modifiers.materialize(payload, rowModifier);
                    payload.startNode();
                    if (payload.getInserting()) {
                        payload.createNode(nodeFactory);
                    } else {
                        payload.useNode();
                    }
                    NodeUpdater.apply(setPolicy, payload, rowPolicy);
                    NodeUpdater.apply(setLocals, payload, rowLocals);
                    // Here the key hash goes through NodeKeys.applyKeyHash rather than apply
                    // followed by syncKey, as in the column.
                    NodeKeys.applyKeyHash(rowKeyHash, payload, setKeyHash, payload);
                    NodeUpdater.apply(setModifier, payload, rowMaterialized);
                    WeightElement weight = new WeightElement(1.0F, true);
                    // The non-short-circuit | calls changed for both strings on every pass, so the
                    // sequence of checks does not depend on whether the title changed.
                    boolean labelChanged = payload.changed(fallbackTitle) | payload.changed(fallbackLabel);
                    Object semanticsBlock = payload.nextSlot();
                    if (labelChanged || semanticsBlock == empty) {
                        // Built from both strings, so it is rebuilt when either the title or the
                        // shown label changes.
                        semanticsBlock = new LabelSemantics(fallbackTitle, fallbackLabel, (byte) 18);
                        payload.updateSlot(semanticsBlock);
                    }
                    // The weight element is wrapped with the cached semantics block before it is
                    // made clickable.
                    ModifierChain labeled = SemanticsModifiers.apply(weight, false, (SingleArgFunction) semanticsBlock);
                    ClickRole role = new ClickRole(0);
                    StateHolder fallbackCallbackState = this.fallbackCallbackState;
                    boolean callbackChanged = payload.changed(fallbackCallbackState);
                    Object clickAction = payload.nextSlot();
                    if (callbackChanged || clickAction == empty) {
                        // Cached like the setters above and keyed on fallbackCallbackState.
                        clickAction = new StateAction(fallbackCallbackState, (byte) 15);
                        payload.updateSlot(clickAction);
                    }
                    // The panel is clickable with the cached action and has corners rounded by 8,
                    // a 0.5 stroke in the current palette's outline color, and a ContentLambda
                    // body over fallbackLabel and fallbackState.
                    Panels.panel(Clickables.clickable(labeled, false, null, role, (NoArgFunction) clickAction, 11),
                            CornerShapes.rounded(8.0F),
                            Borders.stroke(0.5F, ((ColorPalette) payload.consume(ColorPaletteLocals.CURRENT)).outline),
                            0L, 0.0F, null,
                            LayoutSupport.composable(-508317733,
                                    new ContentLambda(fallbackLabel, fallbackState, (byte) 28), payload),
                            payload, 12582912, 120);
                    boolean fallbackChanged = payload.changed(fallbackState);
                    Object clearAction = payload.nextSlot();
                    if (fallbackChanged || clearAction == empty) {
                        // The icon button's action works on fallbackState and is cached the same
                        // way.
                        clearAction = new StateAction(fallbackState, (byte) 16);
                        payload.updateSlot(clearAction);
                    }
                    IconButtons.iconButton((NoArgFunction) clearAction, null, false, null, null,
                            LayoutSupport.composable(317751838, new LabelContent(fallbackTitle, (byte) 11), payload),
                            payload, 1572864, 62);
                    // Ends the row node, then the replace group of the fallback section.
                    payload.endGroup(true);
                    payload.endGroup(false);
                } else {
                    payload.beginReplaceGroup(-2143748996);
                    payload.endGroup(false);
                }
                // The separator follows the switch whether or not the fallback row was shown.
                CommonHelpers.separator(null, payload, 0);
                payload.endGroup(false);
            } else {
                payload.beginReplaceGroup(-2143696420);
                payload.endGroup(false);
            }
            // Ends the column node started before the fields.
            payload.endGroup(true);
        } else {
            // Nothing is emitted when the payload allows this pass to be skipped.
            payload.skip();
        }
        return EmptyValue.INSTANCE;
    }
}
