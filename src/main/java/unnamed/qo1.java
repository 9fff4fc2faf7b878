package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.ranges.RangesKt;

/** Static holder; members mapped one by one. */
public final class qo1 {
    private qo1() {}

    /** RangesKt.coerceIn(value, min, max). */
    public static long p(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** stringResource(id). */
    public static String R(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }

    // ---- Project members (MainActivity): the service status and the notice dialog. ----

    /** True while the service is under maintenance. */
    public static boolean isMaintenance(MaintenanceInfo info) {
        return info.isMaintenance();
    }

    /** The region of a subscription URL, as a status. */
    public static ServerStatus statusOf(String url) {
        return new ServerStatus.Region(MainScreenHelpersKt.regionOf(url));
    }

    /** True when servers of this region are disabled. */
    public static boolean isServerDisabled(MaintenanceInfo info, ServerStatus status) {
        ServerRegion region = status instanceof ServerStatus.Region ? ((ServerStatus.Region) status).getRegion() : ServerRegion.UNKNOWN;
        return MainScreenHelpersKt.isRegionDisabled(info, region);
    }

    /** True when this subscription URL is revoked. */
    public static boolean isRevoked(MaintenanceInfo info, String url) {
        return MainScreenHelpersKt.isSubscriptionRevoked(info, url);
    }

    /** The notice dialog (NoticeDialogKt.NoticeDialog; $default bits 16/32 = no secondary button). */
    public static void NoticeDialog(String title, String body, String primary, qc1 onPrimary, String secondary,
                                    qc1 onSecondary, boolean dismissable, qc1 onDismiss, Composer composer,
                                    int changed, int defaults) {
        NoticeDialogKt.NoticeDialog(title, body, primary, onPrimary, secondary, onSecondary, dismissable, onDismiss,
                composer, changed, defaults);
    }
}
