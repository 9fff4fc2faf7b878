package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * Notification channels and the builders of the app's progress notifications, kept by
 * notification id. A notification type is a NotificationChannelType constant: its channelId,
 * nameResId and `importance` (really the notification id, 12 / 13), or a CoreNotificationType
 * constant with the same three fields; they are read by name (see [Kind]).
 */
object NotificationHelper {
    /** The manager last fetched by getManager (null before the first call). */
    @JvmField var notificationManager: NotificationManager? = null

    /** Builders of the notifications now shown, by notification id. */
    @JvmField val builders = LinkedHashMap<Int, NotificationCompat.Builder>()

    @JvmStatic val activeNotifications: LinkedHashMap<Int, NotificationCompat.Builder> get() = builders

    @JvmStatic
    fun getManager(context: Context): NotificationManager =
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).also { notificationManager = it }

    @JvmStatic fun notificationManager(context: Context): NotificationManager = getManager(context)

    /**
     * Creates the channel (API 26+; quiet, as these are progress notices). A configurator that is
     * a function of the channel is applied before the channel is registered.
     */
    @JvmStatic
    fun createChannel(context: Context, channelId: String, nameRes: Int, configurator: Any?) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(channelId, context.getString(nameRes), NotificationManager.IMPORTANCE_LOW)
        @Suppress("UNCHECKED_CAST")
        (configurator as? Function1<NotificationChannel, Any?>)?.invoke(channel)
        getManager(context).createNotificationChannel(channel)
    }

    /** A builder for an ongoing notification of the given type (its channel created if needed). */
    @JvmStatic
    fun createBuilder(
        type: Enum<*>,
        context: Context,
        title: String?,
        text: String?,
        contentIntent: PendingIntent?,
    ): NotificationCompat.Builder {
        val kind = Kind(type)
        createChannel(context, kind.channelId, kind.nameResId, null)
        val icon = context.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.stat_notify_sync
        // A NotificationBuilder, as SwitchingTask case 1 casts the cached builder to one.
        return NotificationBuilder(context, kind.channelId)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(text)
            .setContentIntent(contentIntent)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
    }

    @JvmStatic
    fun buildNotification(
        type: Enum<*>,
        context: Context,
        title: String?,
        text: String?,
        contentIntent: PendingIntent?,
    ): NotificationCompat.Builder = createBuilder(type, context, title, text, contentIntent)

    /** Puts the service in the foreground with the type's notification, kept under its id. */
    @JvmStatic
    fun startForeground(
        service: Service,
        type: Enum<*>,
        title: String?,
        text: String?,
        contentIntent: PendingIntent?,
    ) {
        val id = Kind(type).id
        val builder = createBuilder(type, service, title, text, contentIntent)
        builders[id] = builder
        service.startForeground(id, builder.build())
    }

    /** The three fields of a NotificationChannelType constant. */
    private class Kind(type: Enum<*>) {
        val channelId = type.javaClass.getField("channelId").get(type) as String
        val nameResId = type.javaClass.getField("nameResId").getInt(type)
        val id = type.javaClass.getField("importance").getByte(type).toInt()
    }
}

/** NotificationCompat.Builder.build(), under the name its callers use. */
fun NotificationCompat.Builder.b(): android.app.Notification = build()

/** The channel configurator SubscriptionUpdateService hands createChannel (kind 0): leaves the channel as created. */
class ql2(@JvmField val kind: Byte) : (android.app.NotificationChannel) -> Unit {
    override fun invoke(channel: android.app.NotificationChannel) = Unit
}
