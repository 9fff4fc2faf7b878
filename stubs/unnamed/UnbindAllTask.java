package unnamed;

/** Stand-in for a merged library Runnable (kind 21: LifecycleCameraProviderImpl.unbindAll on the main thread). */
public final class UnbindAllTask implements Runnable {
    public final Object owner;
    public final byte kind;

    public UnbindAllTask(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((LifecycleCameraProvider) owner).unbindAll();
    }
}
