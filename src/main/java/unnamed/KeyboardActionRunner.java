package unnamed;

/**
 * compose-foundation's KeyboardActionRunner (internal) over the keyboard controller (owner),
 * recording the last action run.
 */
public class KeyboardActionRunner {
    public final Object owner;
    public final byte kind;
    public Object lastAction;

    public KeyboardActionRunner(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** KeyboardActionRunner.runAction(imeAction). */
    public void runAction(Object action) {
        this.lastAction = action;
    }
}
