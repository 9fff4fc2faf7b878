package unnamed;

/**
 * Stands in for coil3.request.ViewTargetRequestManager: the view's current delegate, pending
 * dispose job and current request. (currentDelegate is typed on the delegate interface while
 * AttachedViewRequestDelegate is still excluded from the build; it becomes that class after.)
 */
public final class ViewRequestManager {
    public RequestLifecycleDelegate currentDelegate;
    public LaunchedJob disposeJob;
    public Object currentRequest;
}
