/*
 * Turns incoming Firebase Cloud Messaging messages into alerts for the user. Title and body come
 * from the notification payload, or from the data keys "title" and "body" when the payload lacks
 * them. A message with no body in either place is dropped. While HomeActivity.isOpen is false, the
 * service posts a system notification that opens HomeActivity; otherwise it shows an in-app popup
 * on the main thread.
 */
package com.obdefen.barcodeviet.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.obdefen.barcodeviet.R
import com.obdefen.barcodeviet.screen.home.HomeActivity
import com.obdefen.barcodeviet.util.ToastUtils

class IcFcmService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        var title = remoteMessage.notification?.title
        // Data-only messages have no notification block, so both fields fall back to the data map,
        // and either may still be null.
        if (title.isNullOrEmpty()) title = remoteMessage.data["title"]
        var body = remoteMessage.notification?.body
        if (body.isNullOrEmpty()) body = remoteMessage.data["body"]
        val path = remoteMessage.data["path"]

        if (body.isNullOrEmpty()) return
        if (!HomeActivity.isOpen) {
            val ANDROID_CHANNEL_ID = getString(R.string.default_notification_channel_id)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Android 8+ drops a notification whose channel was never created.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) notificationManager.createNotificationChannel(
                NotificationChannel(ANDROID_CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )

            val intent = Intent(this, HomeActivity::class.java)
            // The optional "path" entry becomes the intent's data URI. Without it, the data stays
            // null.
            intent.data = path?.let { Uri.parse(it) }
            // FLAG_ONE_SHOT lets the tap intent be used only once. Android 12 and newer require an
            // explicit mutability flag such as FLAG_IMMUTABLE.
            val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            val notiBuilder = NotificationCompat.Builder(applicationContext, ANDROID_CHANNEL_ID).setAutoCancel(true).setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_launcher).setContentTitle(title).setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body)).setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setContentIntent(pendingIntent).setPriority(NotificationCompat.PRIORITY_DEFAULT)
            // Because the id is always 1, each new notification replaces the previous one instead
            // of stacking.
            notificationManager.notify(1, notiBuilder.build())
        } else {
            // onMessageReceived runs off the main thread, so the popup is posted to the main
            // looper.
            Handler(Looper.getMainLooper()).post {
                if (!title.isNullOrEmpty() && !body.isNullOrEmpty()) ToastUtils.showPopup(
                    applicationContext, title, body
                )
                else if (title.isNullOrEmpty() && !body.isNullOrEmpty()) ToastUtils.showPopup(
                    applicationContext, null, body
                )
                else ToastUtils.showPopup(applicationContext, "Thông báo từ Scanora", "Scanora có thông báo mới!")
            }
        }
    }

    /**
     * This only defers to the superclass; the new token is not stored or sent anywhere here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }
}
