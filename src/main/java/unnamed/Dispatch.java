/*
 * A Runnable whose action depends on a kind byte. Kind 6 casts the target to ToastMessage and
 * shows it, and any other kind throws IllegalStateException naming that kind.
 */
package unnamed;

/** Work posted to the main looper; kind 6 shows a ToastMessage. */
public final class Dispatch implements Runnable {
    private final Object target;
    private final byte kind;

    public Dispatch(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6:
                ((ToastMessage) target).show();
                return;
            default:
                throw new IllegalStateException("Dispatch kind " + kind);
        }
    }
}
