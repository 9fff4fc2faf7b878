/*
 * Emits one container node and then runs the wrapped content inside it, or skips the whole group
 * when the payload reports no work is needed. The node is created or reused, then receives its
 * layout policy, locals, key hash and materialized size modifier before the content runs.
 */
package unnamed;

public final class ComposableContent implements BiAction {
    public final ContentBlock content;
    public final float size;

    public ComposableContent(float size, ContentBlock content) {
        this.size = size;
        this.content = content;
    }

    @Override
    public final Object invoke(Object receiver, Object changed) {
        Payload payload = (Payload) receiver;
        int intValue = ((Number) changed).intValue();
        // Bit 0 of changed is the first argument, and the second is false only when the low two
        // bits equal 2. So changed 2 gives (0, false) and changed 3 gives (1, true).
        if (payload.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            float f = size;
            ModifierChain sized = SizeModifiers.sizeOf(ModifierRoot.EMPTY, f, 56.0F);
            LayoutPolicy policy = BoxPolicies.policyFor(UiConstants.ALIGNMENT, false);
            int hashCode = Long.hashCode(payload.getCompositeKeyHashCode());
            LocalsMap locals = payload.localMap();
            ModifierChain materialized = ModifierMaterializer.materialize(payload, sized);
            NodeCompanion.INSTANCE.getClass();
            payload.startNode();
            // While inserting, a new node comes from the factory; otherwise the node already at
            // this position is reused.
            if (payload.getInserting()) {
                payload.createNode(NodeFactories.NODE_FACTORY);
            } else {
                payload.useNode();
            }
            RuntimeHelpers.applySetter(UiConstants.SET_POLICY, payload, policy);
            RuntimeHelpers.applySetter(UiConstants.SET_LOCALS, payload, locals);
            KeyHashSetter keyHashSetter = UiConstants.SET_KEY_HASH;
            // The key hash is written on insert, or when it differs from the remembered value.
            if (payload.getInserting() || !Equality.matches(payload.rememberedValue(), hashCode)) {
                NodeUpdates.updateKeyHash(hashCode, payload, hashCode, keyHashSetter);
            }
            RuntimeHelpers.applySetter(UiConstants.SET_MODIFIER, payload, materialized);
            ContentInvoker.invokeContent(0, content, payload, true);
        } else {
            payload.skipToGroupEnd();
        }
        return EmptyValue.INSTANCE;
    }
}
