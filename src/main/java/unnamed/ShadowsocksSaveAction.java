package unnamed;

/** The save action under the name one editor gives it (= FormAction). */
public final class ShadowsocksSaveAction extends FormAction {
    public ShadowsocksSaveAction(ProfileEditorActivity activity, ProfileFormState formState) {
        super(activity, formState, (byte) 18);
    }
}
