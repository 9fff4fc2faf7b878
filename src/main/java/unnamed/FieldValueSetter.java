/*
 * Writes an incoming string into one field of a ProfileFormState; the field is chosen once, by the
 * kind byte given at construction.
 */
package unnamed;

import kotlin.Unit;

public final class FieldValueSetter implements sc1 {
    /**
     * Kinds 0 to 5 pick sni, publicKey, shortId, privateKey, localAddress and flow in turn; any
     * other value, negative ones included, picks localPort.
     */
    public final byte kind;
    public final ProfileFormState target;

    public FieldValueSetter(ProfileFormState profileViewModel, byte kind) {
        this.kind = kind;
        this.target = profileViewModel;
    }

    @Override
    public final Object i(Object obj) {
        // The cast throws ClassCastException for a non-String argument, while null passes through
        // to setValue.
        String str = (String) obj;
        switch (this.kind) {
            case 0:
                this.target.sni.setValue(str);
                return Unit.INSTANCE;
            case 1:
                this.target.publicKey.setValue(str);
                return Unit.INSTANCE;
            case 2:
                this.target.shortId.setValue(str);
                return Unit.INSTANCE;
            case 3:
                this.target.privateKey.setValue(str);
                return Unit.INSTANCE;
            case 4:
                this.target.localAddress.setValue(str);
                return Unit.INSTANCE;
            case 5:
                this.target.flow.setValue(str);
                return Unit.INSTANCE;
            default:
                this.target.localPort.setValue(str);
                return Unit.INSTANCE;
        }
    }
}
