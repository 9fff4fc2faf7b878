package unnamed;

/**
 * The editors' save action (kind 18 and the protocol-named copies): save the form through the
 * activity, which validates, stores and finishes.
 */
public class FormAction implements qc1 {
    public final ProfileEditorActivity activity;
    public final ProfileFormState formState;
    public final byte kind;

    public FormAction(ProfileEditorActivity activity, ProfileFormState formState, byte kind) {
        this.activity = activity;
        this.formState = formState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        activity.saveProfile(formState);
        return EmptyValue.INSTANCE;
    }
}
