/*
 * Receives Firebase messages, passes them to the Elretia SDK first, and skips its own handling for
 * payloads the SDK claims or that carry the uninstall-tracking key. For other messages, it reads
 * fields from the data map and posts a high-priority system notification that opens MainActivity.
 * When the app is running, it also sends a local broadcast carrying the message. The notification
 * and the broadcast both rely on the same "id" data field.
 */
package com.calvoza.carsuri.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calvoza.carsuri.ui.MainActivity
import com.calvoza.carsuri.utill.Util
import com.torlafen.carpro2.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elretia.sdk.client.push.ElretiaFirebaseMessagingService
import timber.log.Timber

class CarsuriFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The refreshed token is only logged here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Timber.e("token : $token")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Runs before any filtering so Elretia can consume its own payloads first.
        val isElretiaMessage = ElretiaFirebaseMessagingService.handleElretiaRemoteMessage(this, remoteMessage)
        Timber.e("onMessageReceived: isElretiaMessage=$isElretiaMessage, remoteMessage.data=${remoteMessage.data}")
        val data = remoteMessage.data

        // Logs every data key and value for each message, including those that return early below.
        for (key in data.keys) {
            Timber.e("PUSH RECEIVED KEY[" + key + "] VALUE : " + data[key])
        }

        // Elretia and uninstall-tracking payloads get no local notification or broadcast.
        if (isElretiaMessage || data.containsKey("af-uinstall-tracking")) {
            return
        }

        showNotification(remoteMessage)
    }

    /**
     * The system notification is always posted. The local broadcast is added only while
     * Util.isAppRunning() is true, so a running app gets both.
     */
    private fun showNotification(remoteMessage: RemoteMessage) {
        createNotification(remoteMessage)
        if (Util.isAppRunning()) {
            val intent = Intent(applicationContext, MainActivity::class.java)
            intent.action = applicationContext.packageName
            intent.putExtra("remoteMessage", remoteMessage)
            // The extra is null when the payload has no "id" key.
            intent.putExtra("id", remoteMessage.data["id"])

            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        }
    }

    private fun createNotification(remoteMessage: RemoteMessage) {
        // PendingIntent 생성
        val data = remoteMessage.data

        // Missing id, title, contents and appLink fall back to empty strings, so the notification
        // and intent extras are never null.
        val id = data["id"] ?: ""
        val myCarId = data["myCarId"]
        val userId = data["userId"]
        val title = data["title"] ?: ""
        val messageType = data["messageType"]
        val contents = data["contents"] ?: ""
        val appLink = data["appLink"] ?: ""
        val createTime = data["creationTime"]

        val intent = Intent(applicationContext, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity at the top of the task instead
        // of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("appLink", appLink)
        intent.putExtra("id", id)

        // The fixed request code 100 means every push maps to the same PendingIntent slot, and
        // FLAG_CANCEL_CURRENT replaces it so the new appLink and id extras are used. From Android
        // 12 a mutability flag is required, which is why each branch sets one.
        val pendingIntent: PendingIntent?
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                applicationContext,
                100,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(
                applicationContext,
                100,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        // Notification Channel 설정(Oreo 이상)
        val channelId = getString(R.string.push_channel_id)
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Notification 빌더
        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(R.drawable.ic_stat_carsuri_notification)
            .setContentTitle(title)
            .setContentText(contents)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)
            .setTicker("카수리 알림")
            .setPriority(NotificationCompat.PRIORITY_MAX) // 헤드메세지 가능하게

        // Notification 매니저
        val notificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Notification Channel 설정
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id doubles as its user-visible name. Creating a channel that already
            // exists on each message does not reset its importance.
            val channel = NotificationChannel(
                channelId,
                channelId,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.setShowBadge(false)
            notificationManager.createNotificationChannel(channel)
        }

        // Notification 생성
        notificationManager.notify(0, notificationBuilder.build())
    }
}
