/*
 * Turns each incoming push broadcast into a system notification that opens HomeActivity. onReceive
 * reads the extras and, when there is no "notification" parcelable and the click action matches,
 * starts HomeActivity at once with the user id and keeps that intent in tapIntent. It then calls
 * generateNotification with the title and body, which uses tapIntent in place of its own intent
 * when one is set. tapIntent is the only state the two methods share, so onReceive must set it
 * before generateNotification runs.
 */
package com.galvetia.pushnotification.Reciver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import androidx.core.app.NotificationCompat

import com.galvetia.karjancollege.HomeActivity
import com.galvetia.karjancollege.R

import java.util.Random

class FirebasePushReceiver : BroadcastReceiver() {

    var intent1: Intent? = null
    /**
     * Stays null unless the click action matched, and is not cleared afterwards.
     */
    private var tapIntent: Intent? = null
    private val sendbirdData = ""
    override fun onReceive(context: Context, intent: Intent) {
        this.intent1 = intent
        // The broadcast must carry extras; with none, the !! throws before any notification is
        // shown.
        val data: Bundle = intent.getExtras()!!
        // A Notification parcelable skips the click-action handling, but the title and body are
        // still read below.
        if (data.getParcelable<Parcelable?>("notification") != null) {
            sendNotification(data.getParcelable<Notification>("notification"))
        } else {
            // check the click action
            val clickAction = data.getString("gcm.notification.clickaction")
            if (clickAction != null) {
                // The match ignores case; any other click action leaves tapIntent as it was.
                if (clickAction.equals("get_post.php?", ignoreCase = true)) {
                    // get the values from bundle
                    val title = data.getString("gcm.notification.title")
                    val text = data.getString("gcm.notification.body")
                    val userId = data.getString("gcm.notification.userid")
                    val notificationIntent = Intent(context, HomeActivity::class.java)
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    notificationIntent.putExtra("userid", userId)
                    context.startActivity(notificationIntent)
                    // From Android 10 a start from the background is blocked, so the notification tap opens it too.
                    tapIntent = notificationIntent
                }
            }
        }
        // Read again after the branch, so every path posts a notification with the same title and
        // body keys.
        val title = data.getString("gcm.notification.title")
        val text = data.getString("gcm.notification.body")
        val sub_type = data.getString("gcm.notification.ride_id")
        generateNotification(context, title, text, "123", sendbirdData)
    }

    private fun generateNotification(context: Context, title: String?, text: String?, sub_type: String, data: String) {
        val CHANNEL_ID = "com.galvetia.Mansaincollege"
        val notificationIntent = Intent(context, HomeActivity::class.java)
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        notificationIntent.putExtra("flag", "FirebasePushService")
        // A random request code stops this PendingIntent from matching an earlier one, and
        // FLAG_IMMUTABLE keeps the tap intent from being altered.
        val pendingIntent = PendingIntent.getActivity(
            context, Random().nextInt(), tapIntent ?: notificationIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // The "default" channel is replaced with CHANNEL_ID on Oreo and later; PRIORITY_HIGH only
        // applies below Oreo, where channels do not exist.
        val builder = NotificationCompat.Builder(context, "default")
            .setSmallIcon(R.drawable.appicon)
            .setContentTitle(title)
            .setContentText(text)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
        var notificationManager: NotificationManager? = null
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(CHANNEL_ID)
        }
        // create the notfication channel only for API superior to OREO
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel must exist before notify; creating it again with the same ID does not
            // reset its importance.
            val channel = NotificationChannel(CHANNEL_ID, "cabme", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
        // A random ID posts each message as a new notification instead of replacing the previous
        // one.
        notificationManager.notify(Random().nextInt(), builder.build())
    }

    /**
     * Returns the same icon that setSmallIcon uses above.
     */
    private fun getNotificationIcon(): Int {
        return R.drawable.appicon
    }

    // Notification payloads are not displayed here.
    private fun sendNotification(notification: Notification?, bundle: Bundle = Bundle()) {}

    companion object {
        private val TAG: String = FirebasePushReceiver::class.java.name
    }
}
