package unnamed;

/**
 * Merged no-argument lambdas of MainActivity: 0 notice dismissed, 1 the view-model factory
 * (viewModels() factoryProducer), 2 back pressed, 3 tamper dialog closed.
 */
public final class r82 implements qc1 {
    public final PermissionActivity activity;
    public final byte kind;

    public r82(PermissionActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                MainScreenHost.viewModel(activity).dispatch(ServerEvent.Dismiss.INSTANCE);
                return EmptyValue.INSTANCE;
            case 1:
                return new MainViewModelFactory(activity.getApplication());
            case 2:
                // Back keeps the app alive in the background, like the gamepad B key.
                activity.moveTaskToBack(true);
                return EmptyValue.INSTANCE;
            default:
                // A modified app cannot be used: closing the dialog closes the app.
                activity.finishAndRemoveTask();
                return EmptyValue.INSTANCE;
        }
    }
}
