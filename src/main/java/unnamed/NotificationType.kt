package unnamed

/** The notification kinds under the name SubscriptionUpdateService.kt uses. */
typealias NotificationType = NotificationChannelType
