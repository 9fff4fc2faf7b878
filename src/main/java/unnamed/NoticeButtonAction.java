package unnamed;

/**
 * The notice dialog's buttons (MainActivity). 0 primary: open the update, else the support page,
 * else close (a blocking notice closes the app), else later (dismiss). 1 secondary: support when
 * the primary is update, else close (blocking), else later.
 */
public final class NoticeButtonAction implements qc1 {
    public final NoticeInfo info;
    public final PermissionActivity activity;
    public final byte kind;

    public NoticeButtonAction(NoticeInfo info, PermissionActivity activity, byte kind) {
        this.info = info;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (kind == 0) {
            if (info.hasUpdate) {
                open(info.url);
            } else if (info.hasSupport) {
                open(info.supportUrl);
            } else if (info.blocking) {
                activity.finishAndRemoveTask();
            } else {
                dismiss();
            }
        } else {
            if (info.hasUpdate && info.hasSupport) {
                open(info.supportUrl);
            } else if (info.blocking) {
                activity.finishAndRemoveTask();
            } else {
                dismiss();
            }
        }
        return EmptyValue.INSTANCE;
    }

    private void open(String url) {
        if (url != null && !url.isEmpty()) {
            AndroidUtils.openUrl(activity, url);
        }
        if (!info.blocking) {
            dismiss();
        }
    }

    private void dismiss() {
        MainScreenHost.viewModel(activity).dispatch(ServerEvent.Dismiss.INSTANCE);
    }
}
