package unnamed;

/**
 * Stands in for coil3.request.ViewTargetRequestManager: the view's current delegate, pending
 * dispose job and current request.
 */
public final class ViewRequestManager {
    public AttachedViewRequestDelegate currentDelegate;
    public LaunchedJob disposeJob;
    public Object currentRequest;
}
