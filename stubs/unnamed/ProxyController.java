package unnamed;

/** Stand-in for the unidentified case-1 payload of MultiCaseContinuation: refresh(x) is an instance method made static; counts refreshes. */
public class ProxyController {
    public int refreshCount;

    public static void refresh(ProxyController controller) {
        controller.refreshCount++;
    }
}
