package unnamed;

/** How a toast looks: plain, error or success. Kotlin callers also call it ToastStyle. */
public enum ToastType {
    NORMAL, ERROR, SUCCESS
}
