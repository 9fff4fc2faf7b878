/*
 * A draw node that paints an item animator's disappearing items, each from its own render layer,
 * and then draws the node's own content over them. Attaching registers this node as the animator's
 * displaying node. Detaching resets the animator and clears its key index map and first visible
 * index. draw shifts the canvas by the gap between each item's final offset and its layer's
 * top-left, draws the layer, then undoes the shift.
 */
package unnamed;

import java.util.ArrayList;

public final class DisplayingDisappearingItemsNode extends AttachableNode implements DrawNode {
    public ItemAnimator animator;

    @Override
    public final void onAttach() {
        this.animator.displayingNode = this;
    }

    @Override // unnamed.AttachableNode
    public final void onDetach() {
        ItemAnimator animator = this.animator;
        animator.reset();
        animator.keyIndexMap = null;
        // -1 stands for no first visible index.
        animator.firstVisibleIndex = -1;
    }

    @Override // unnamed.DrawNode
    public final void draw(DrawContentScope scope) {
        CanvasScope canvasScope = scope.canvasScope;
        ArrayList items = this.animator.disappearingItems;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ItemAnimation item = (ItemAnimation) items.get(i);
            RenderLayer layer = item.layer;
            // Items without a layer are skipped.
            if (layer != null) {
                long finalOffset = item.finalOffset;
                long topLeft = layer.topLeft;
                // Offsets are packed as two ints: x in the high half, y in the low half
                float dx = (float) (int) (finalOffset >> 32) - (int) (topLeft >> 32);
                float dy = (float) (int) (finalOffset & 4294967295L) - (int) (topLeft & 4294967295L);
                // Example: a final offset of (30, 50) with a top-left of (10, 20) translates by
                // (20, 30).
                CanvasTransform transform = (CanvasTransform) canvasScope.drawContext.transform;
                transform.translate(dx, dy);
                // The finally undoes the translation even if drawing throws, so the next item and
                // drawContent see an unshifted canvas.
                try {
                    LayerDrawing.drawLayer(scope, layer);
                } finally {
                    ((CanvasTransform) canvasScope.drawContext.transform).translate(-dx, -dy);
                }
            }
        }
        scope.drawContent();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingDisappearingItemsNode)) {
            return false;
        }
        return Intrinsics.areEqual(this.animator, ((DisplayingDisappearingItemsNode) obj).animator);
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
