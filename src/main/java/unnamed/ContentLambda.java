/*
 * Callback2 that renders content, choosing its branch in invoke from the byte tag fixed at
 * construction. Tag 0 and the default branch draw through the holder, owner and slot fields, while
 * tags 10 and 28 use only extraOwner, extraArg and changed. Each branch returns
 * EmptyValue.INSTANCE.
 */
package unnamed;

public final class ContentLambda implements Callback2 {
    public final byte tag;
    public final ContentHolder content;
    public final HookOwner state;
    public final ContentSlot scope;

    /**
     * The trailing int is not stored; this constructor always sets tag 1, which invoke handles in
     * its default branch.
     */
    public ContentLambda(ContentHolder contentHolder, HookOwner hookOwner, ContentSlot contentSlot, int i) {
        this.tag = (byte) 1;
        this.content = contentHolder;
        this.state = hookOwner;
        this.scope = contentSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.tag;
        Object emptyValue = EmptyValue.INSTANCE;
        ContentSlot slot = this.scope;
        HookOwner owner = this.state;
        ContentHolder holder = this.content;
        switch (b) {
            case 0:
                Payload payload = (Payload) obj;
                int intValue = ((Integer) obj2).intValue();
                // obj2 carries int flags: the low bit and whether the low two bits differ from 2
                // are passed to shouldExecute, which decides between rendering the group and
                // skipping it; flags 2 give arguments 0 and false.
                if (payload.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    payload.startGroup(866651995);
                    ContentRenderer.render(owner, holder.model, slot, payload, 0);
                    payload.endGroup(false);
                } else {
                    payload.skipGroup();
                }
                return emptyValue;
            // Casts extraOwner to PageContent and extraArg to Group; changed gets its low bit set
            // before FlagUtil.updateFlags, and obj2 is not read.
            case 10:
                ((PageContent) extraOwner).Content((Group) extraArg, (Payload) obj, FlagUtil.updateFlags(changed | 1));
                return emptyValue;
            case 28:
                // PolicyGroupForm: the fallback panel's text (extraOwner = label).
                Payload p28 = (Payload) obj;
                int f28 = ((Integer) obj2).intValue();
                if (p28.shouldExecute(f28 & 1, (f28 & 3) != 2)) {
                    TextViews.text((String) extraOwner, Modifiers.paddingEdges(EmptyModifier.INSTANCE, 12.0F, 12.0F, 12.0F, 12.0F, 0),
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, p28, 0, 0, 131070);
                } else {
                    p28.skipGroup();
                }
                return emptyValue;
            // Tag 1 and any tag without its own case land here; the flag value is unboxed but
            // ignored.
            default:
                Payload payload2 = (Payload) obj;
                ((Integer) obj2).intValue();
                holder.render(owner, slot, payload2, LayoutUtil.flagsFor(1));
                return emptyValue;
        }
    }

    public ContentLambda(HookOwner hookOwner, ContentHolder contentHolder, ContentSlot contentSlot) {
        this.tag = (byte) 0;
        this.state = hookOwner;
        this.content = contentHolder;
        this.scope = contentSlot;
    }

    // ---- added for PageContent (tag 10 restarts PageContent.Content(group)) and PolicyGroupForm (tag 28) ----
    public int changed;
    public Object extraOwner;
    public Object extraArg;

    public ContentLambda(Object owner, Object arg, byte tag) {
        this(tag, 0, owner, arg);
    }

    /**
     * Leaves content, state and scope null, so the tag given should be one whose branch reads only
     * extraOwner, extraArg and changed.
     */
    public ContentLambda(byte tag, int changed, Object owner, Object arg) {
        this.tag = tag;
        this.changed = changed;
        this.extraOwner = owner;
        this.extraArg = arg;
        this.content = null;
        this.state = null;
        this.scope = null;
    }
}
