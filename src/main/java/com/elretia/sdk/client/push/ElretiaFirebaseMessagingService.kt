/*
 * Turns an Elretia data message into a system notification whose tap opens
 * ElretiaTrampolineActivity, with the push's links and campaign passed as extras. The handler sits
 * static in the companion and takes its context as an argument, so a messaging service can call it
 * and fall back to its own handling when it returns false.
 */
package com.elretia.sdk.client.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.elretia.sdk.model.internal.push.DeliveryData
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class ElretiaFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        /**
         * Serves as both the channel id and the channel's user-visible name.
         */
        private const val CHANNEL_ID = "elretia"

        /**
         * Shows an Elretia push (data with "elretia_campaign_id", "title", "body" and an optional
         * "deep_link" or "url") as a notification that opens ElretiaTrampolineActivity, and returns
         * true. Any other message is left to the app: false.
         */
        fun handleElretiaRemoteMessage(context: Context, remoteMessage: RemoteMessage): Boolean {
            val data = remoteMessage.data
            val campaignId = data["elretia_campaign_id"] ?: return false
            // The same campaign always gives the same id, for example "abc" gives 96354, so a
            // repeat push replaces the earlier notification; two different campaigns can still
            // share an id.
            val notificationId = campaignId.hashCode()

            val intent = Intent(context, ElretiaTrampolineActivity::class.java).apply {
                // Required because the activity is started from a notification, outside any
                // existing activity task.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("_is_notification_from_elretia", true)
                putExtra("_elretia_notification_deep_link", data["deep_link"])
                putExtra("_elretia_notification_url", data["url"])
                putExtra("_elretia_campaign_id", DeliveryData(campaignId))
                putExtra("_elretia_notification_id", notificationId)
            }
            // The notification id doubles as the request code, so each campaign gets its own
            // PendingIntent. FLAG_UPDATE_CURRENT refreshes that intent's extras on a repeat push,
            // and Android 12 and later require a mutability flag.
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.createNotificationChannel(
                NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                    .setName(CHANNEL_ID)
                    .build()
            )
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.applicationInfo.icon)
                .setContentTitle(data["title"])
                .setContentText(data["body"])
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()
            // Without the notification permission (Android 13+) the system shows nothing.
            notificationManager.notify(notificationId, notification)
            return true
        }
    }
}
