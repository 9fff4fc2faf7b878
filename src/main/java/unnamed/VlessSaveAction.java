package unnamed;

/** The save action under the name one editor gives it (= FormAction). */
public final class VlessSaveAction extends FormAction {
    public VlessSaveAction(ProfileEditorActivity activity, ProfileFormState formState) {
        super(activity, formState, (byte) 18);
    }
}
