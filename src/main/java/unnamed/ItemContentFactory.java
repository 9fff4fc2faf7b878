package unnamed;

public final class ItemContentFactory implements ThreeArgBlock {
    public final ContentModel modifier;
    public final long sortKey;
    public final ItemData dataSource;
    public final ad0 listener;

    public ItemContentFactory(ContentModel modifier, long sortKey, ItemData dataSource, ad0 listener) {
        this.modifier = modifier;
        this.sortKey = sortKey;
        this.dataSource = dataSource;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object source, Object payload, Object flags) {
        df2 chain = (df2) source;
        Payload composer = (Payload) payload;
        int bits = ((Number) flags).intValue();

        int changedBit;
        // When neither bit 2 nor bit 4 is set, one is chosen: 4 if chain changed, else 2.
        if ((bits & 6) == 0) {
            if (composer.hasChanged(chain)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }

            bits |= changedBit;
        }

        int forceBit = bits & 1;
        // Mask 19 keeps bits 1, 2 and 16. first is false only for 18, i.e. bits 2 and 16 set and
        // bit 1 clear. For example, 22 gives false and 20 gives true.
        int maskedBits = bits & 19;
        boolean first;
        if (maskedBits != 18) {
            first = true;
        } else {
            first = false;
        }

        if (!composer.shouldRun(forceBit, first)) {
            composer.skip();
        } else {
            ContentModel model = this.modifier;
            boolean modelChanged = composer.hasChanged(model);
            Object next = composer.currentValue();
            // The dispatcher is rebuilt only when the model changed or the slot is empty, and then
            // stored so later passes reuse it.
            if (modelChanged || next == SlotMarkers.EMPTY) {
                next = new TaskDispatcher(model, (byte) 26);
                composer.storeValue(next);
            }

            df2 combined = ChainOps.withAction(chain, (SuspendFunction2) next);
            LayoutPolicy policy = LayoutPolicies.forAlignment(UiConstants.DEFAULT_ALIGNMENT, false);
            // Long.hashCode folds the high half into the low half, e.g. 0x100000002L gives 3.
            int keyHash = Long.hashCode(composer.compositeKey);
            LocalsMap locals = composer.localMap();
            df2 resolved = ChainResolver.resolve(composer, combined);
            NodeDescriptor.SHARED.getClass();
            composer.startNode();
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.DEFAULT);
            } else {
                composer.reuseNode();
            }

            // Properties must be set between startNode and endNode, and before the content
            // renders.
            NodeUpdates.set(UiConstants.SET_POLICY, composer, policy);
            NodeUpdates.set(UiConstants.SET_LOCALS, composer, locals);
            hd0 keyHashSetter = UiConstants.SET_KEY_HASH;
            // The key hash is applied on insert, or when ls1.g reports false for the current slot
            // value and keyHash.
            if (composer.inserting || !ls1.g(composer.currentValue(), keyHash)) {
                SharedHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }

            NodeUpdates.set(UiConstants.SET_MODIFIER, composer, resolved);
            ItemContentRenderer.render(this.sortKey, this.dataSource, this.listener, composer, 0);
            // Closes the node opened by startNode above; the two calls must stay paired.
            composer.endNode(true);
        }

        return EmptyValue.INSTANCE;
    }

}
