/*
 * A message signal holding the text "Anchored drag finished" and the byte 0.
 */
package unnamed;

public final class AnchoredDragFinishedEvent extends MessageSignal {

    public AnchoredDragFinishedEvent() {
        super("Anchored drag finished", (byte) 0);
    }
}
