/*
 * Restartable composable that shows an overlay built from the group's callback and options with a
 * ContentBlock body. It skips work when allowed and re-registers itself through a ContentLambda.
 */
package unnamed;

public final class PageContent {
	public static final PageContent INSTANCE = new PageContent();

    public final void Content(Group group, Payload payload, int i11) {
        int i2;
        payload.beginRestartGroup(1565826668);
        // A changed group adds 4 and an unchanged one adds 2, OR'd onto the caller's flags.
        i2 = (payload.changed(group) ? 4 : 2) | i11;
        if (payload.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            FormFields.overlay((NoArgFunction) group.callback, (OverlayOptions) group.options, LayoutSupport.composable(
                1163527043, new ContentBlock(group, (byte) 1), payload), payload, 384);
        } else payload.skip();
		
        RestartScope w = payload.endRestartScope();
        if (w != null)
            w.block = new ContentLambda((byte) 10, i11, this, group);
    }
}
