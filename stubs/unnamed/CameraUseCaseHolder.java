package unnamed;

import java.util.function.Supplier;

/** Stand-in for a camera2-pipe-integration use-case holder (CameraX is not available): its three Dagger providers. */
public final class CameraUseCaseHolder {
    public final Supplier firstProvider;
    public final Supplier secondProvider;
    public final Supplier thirdProvider;

    public CameraUseCaseHolder(Supplier firstProvider, Supplier secondProvider, Supplier thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    // ---- added for MultiCaseContinuation case 21 ----
    public final Flag closed = new Flag();
    public UseCaseGraphConfig graphConfig;
    public kotlin.Lazy sessionAdapter;
    public kotlin.Lazy surfaceManager;

    /** An atomic once-flag (camera2-pipe's closed flag): isSet(). */
    public static final class Flag {
        private final java.util.concurrent.atomic.AtomicBoolean value = new java.util.concurrent.atomic.AtomicBoolean();

        public boolean isSet() {
            return value.get();
        }

        public boolean set() {
            return value.compareAndSet(false, true);
        }
    }
}
