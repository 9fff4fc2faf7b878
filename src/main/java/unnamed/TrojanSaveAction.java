package unnamed;

/** The save action under the name one editor gives it (= FormAction). */
public final class TrojanSaveAction extends FormAction {
    public TrojanSaveAction(ProfileEditorActivity activity, ProfileFormState formState) {
        super(activity, formState, (byte) 18);
    }
}
