package unnamed;

/** The SOCKS editor's body (kind 12, = FormContent without transport and security). */
public final class FormBody extends FormContent {
    public FormBody(ProfileEditorActivity activity, ProfileFormState formState, byte kind) {
        super(activity, formState, null, null, null, kind);
    }
}
