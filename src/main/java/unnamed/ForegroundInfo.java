/*
 * Immutable value that holds a notification id, a foreground service type and the Notification to
 * show, and compares instances by all three.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {

    public final int notificationId;
    public final Notification notification;
    public final int foregroundServiceType;

    public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ForegroundInfo.class == obj.getClass()) {
            ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
            // The two ints are compared first and the notification last, so a null notification
            // makes this comparison throw.
            if (this.notificationId != foregroundInfo.notificationId) {
                return false;
            }
            if (this.foregroundServiceType != foregroundInfo.foregroundServiceType) {
                return false;
            }
            return this.notification.equals(foregroundInfo.notification);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are combined with multiplier 31: id 1, type 2 and notification hash h give
        // (1*31+2)*31+h, which is 1023+h.
        return (((this.notificationId * 31) + this.foregroundServiceType) * 31) + this.notification.hashCode();
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.notificationId + ", mForegroundServiceType=" + this.foregroundServiceType + ", mNotification=" + this.notification + "}";
    }
}
