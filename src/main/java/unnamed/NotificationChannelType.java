/*
 * Each constant ties a channel id to a string resource for its name and to an importance level.
 */
package unnamed;

import org.kxant.kbkovpn.R;

public enum NotificationChannelType {
    SUBSCRIPTION_UPDATE(R.string.notification_channel_subscription_updates, 13, "subscription_update_channel"),
    CORE_TEST(R.string.notification_channel_connection_checks, 12, "core_test_channel"),

    ;

    public final String channelId;
    public final int nameResId;
    public final byte importance;

    private NotificationChannelType(int name, int importance, String channelId) {
        this.channelId = channelId;
        this.nameResId = name;
        // Narrowed to a byte; 13 and 12 fit, so they keep their values.
        this.importance = (byte) importance;
    }
}
