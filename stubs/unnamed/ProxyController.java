package unnamed;

/** Stand-in for the unidentified case-1 payload of MultiCaseContinuation: refresh(x) is an R8-staticised instance method; counts refreshes. */
public class ProxyController {
    public int refreshCount;

    public static void refresh(ProxyController controller) {
        controller.refreshCount++;
    }
}
