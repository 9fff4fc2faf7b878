package unnamed;

/** Stands in for the back-callback target (OnBackPressedCallback-like) that BackCallbackBridge forwards to. */
public interface BackEventTarget {
    void handleOnBackPressed();
}
