/*
 * A delegating node that creates a PointerInputHandler, delegates to it and keeps it in
 * delegateNode. Pointer events and cancellation go straight to that handler, focus events only set
 * the active flag, and the node widens its touch bounds.
 */
package unnamed;

public final class PaddedLayoutNode extends DelegatingNode implements PointerInputNode, FocusEventNode, TouchBoundsNode {
    public boolean active;
    public Supplier state;

    public final PointerInputHandler delegateNode;
    public PaddedLayoutNode(Supplier state) {
        this.state = state;

        PointerInputHandler delegate = new PointerInputHandler(
            null,
            null,
            new NodeLambda(this, (byte) 3)
        );

        this.delegate(delegate);
        this.delegateNode = delegate;
    }

    @Override
    public long touchBoundsExpansion() {
        // Gives 10, 40, 10 and 40 dp in packRect's argument order, converted to pixels with the
        // density of the node that requireNode returns.
        Density density = StoreUtils.requireNode(this).density;

        return CommonUtils.packRect(
            density.roundToPx(10F),
            density.roundToPx(40F),
            density.roundToPx(10F),
            density.roundToPx(40F)
        );
    }

    @Override
    public void onCancelPointerInput() {
        this.delegateNode.onCancelPointerInput();
    }

    @Override
    public void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
        this.delegateNode.onPointerEvent(pointerEvent, pass, bounds);
    }

    @Override
    public void onFocusEvent(FocusState focusState) {
        this.active = focusState.isFocused();
    }
}
