/*
 * A FormContent whose third constructor argument is always null; every other argument, kind
 * included, passes through unchanged.
 */
package unnamed;

/** The Trojan editor's body (kind 10, = FormContent). */
public final class EditorContent extends FormContent {
    public EditorContent(ProfileEditorActivity activity, ProfileFormState formState, NetworkOptions networkOptions, Object scope, byte kind) {
        super(activity, formState, null, networkOptions, scope, kind);
    }
}
