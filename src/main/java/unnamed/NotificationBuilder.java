/*
 * Keeps its own copy of the content text, cut to the library's length limit, and writes that copy
 * back into the builder just before building.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationCompat;

/**
 * androidx.core.app.NotificationCompat.Builder, under the name its callers use: contentText is the
 * builder's content text field (mContentText), limitLength = limitCharSequenceLength.
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    public CharSequence contentText;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    @Override
    public NotificationCompat.Builder setContentText(CharSequence text) {
        // The parent still receives the full text here; build() later replaces it with this
        // trimmed copy.
        contentText = limitCharSequenceLength(text);
        return super.setContentText(text);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    @Override
    public Notification build() {
        super.setContentText(contentText);
        return super.build();
    }
}
