package unnamed;

import org.kxant.kbkovpn.R;

/** Notification channel of the running core service (same fields as NotificationChannelType). */
public enum CoreNotificationType {
    CORE_SERVICE(R.string.notification_channel_core_service, 1, "core_service_channel");

    public final String channelId;
    public final int nameResId;
    /** The notification id (the field name NotificationHelper reads). */
    public final byte importance;

    CoreNotificationType(int name, int id, String channelId) {
        this.channelId = channelId;
        this.nameResId = name;
        this.importance = (byte) id;
    }
}
