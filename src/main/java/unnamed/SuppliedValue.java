/*
 * A zero-argument function whose kind chooses which of the owner's three providers is read on each
 * invoke: 0 reads the first, 1 the second, and any other value the third.
 */
package unnamed;

public final class SuppliedValue implements NullaryFunction {

    public final byte kind;
    public final CameraUseCaseHolder owner;

    public SuppliedValue(CameraUseCaseHolder owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return owner.firstProvider.get();
            case 1:
                return owner.secondProvider.get();
            default:
                return owner.thirdProvider.get();
        }
    }
}
