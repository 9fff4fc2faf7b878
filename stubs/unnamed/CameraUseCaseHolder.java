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
}
