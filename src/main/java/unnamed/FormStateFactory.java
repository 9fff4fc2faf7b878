package unnamed;

/**
 * The initial form of an editor (rememberSaveable's init, used when nothing was saved): the
 * profile loaded in onCreate, or a fresh one of the editor's type. The kind only tells the editors
 * apart (2 Shadowsocks, 3 SOCKS, 4 Trojan, 5 VLESS).
 */
public final class FormStateFactory implements qc1 {
    public final ProfileEditorActivity activity;
    public final byte kind;

    public FormStateFactory(ProfileEditorActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return ProfileFormState.from(activity.getInitialConfig());
    }
}
