package com.minebex.chargespot.csp_component.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import appcontext.AppContextProvider

import channelsupport.NotificationChannels

import coil3.ImageLoader
import coil3.request.ImageRequest

import com.evdenia.app.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.minebex.spotapp.base.App

import imagelistener.NotificationImageListener
import imagetarget.NotificationImageTarget

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import pushclient.PushFactoryClient

/**
 * Receives Firebase data messages and turns each one into either an order refresh or a system
 * notification. An ORDER_FINISHED message with an orderId reloads that order and posts timer and
 * order-list events on the app scope, and no notification is shown. Otherwise, a message with a
 * title or body becomes a high-priority notification whose tap opens PushEntryActivity with the
 * action and all payload entries. When an image URL is present, the notification is handed to an
 * asynchronous image request instead of being posted directly.
 */
class PushService : FirebaseMessagingService() {
    /**
     * The same id names the channel and is given to every notification builder.
     */
    @JvmField
    val channelId = "charge_spot_channel_id_01"

    companion object {
        /**
         * Builds a push client from a context; it is used here to reload finished orders.
         */
        @JvmField
        val clientFactory: (Context) -> IPushFactoryClient = {
            PushFactoryClient(it, ClientConfig.DEFAULT)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {

        val data = message.data

        val title = data["title"]
        val content = data["body"]
        val action = data["actionUrl"]
        val imageUrl = data["image"]
        val pushEvent = data["pushEvent"]
        val orderId = data["orderId"]

        // The coroutine runs on the main dispatcher; if loadOneThrows throws, the two events after
        // it are not posted.
        if (pushEvent == "ORDER_FINISHED" && orderId != null) {
            App.appScope.launch(Dispatchers.Main) {
                clientFactory(AppContextProvider.context()).order().loadOneThrows(orderId, false)
                EventBusManager.postOf<UpdateTimerEvent>(OrderTimerEvent(orderId))
                EventBusManager.postOf(OrderListLayoutInsertEvent(arrayListOf(OrderInfoOb.buildByTimerOb(orderId))))
            }
            return
        }
        // A message is dropped only when both title and body are missing; either one is enough,
        // since a missing body becomes an empty string.
        if (title == null && content == null) {
            return
        }

        // All payload entries are copied, so PushEntryActivity turns every key, including title
        // and body, into a route parameter.
        val bundle = Bundle()
        data.entries.forEach {
            bundle.putString(it.key, it.value)
        }

        // Notification channels exist only from Android O; creating a channel again with an
        // existing id does not reset its importance or sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannels.prepare()
            val channel =
                NotificationChannels.create(channelId)
            NotificationChannels.configure(channel)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // Notification id taken from the current Tokyo time (MMddHHmm)
        val dateFormat: SimpleDateFormat = SimpleDateFormat("MMddHHmm", Locale.JAPAN)
        dateFormat.timeZone = TimeZone.getTimeZone("Asia/Tokyo")
        val dateString: String = dateFormat.format(Date())
        // At 14:30 on March 15 the string is "03151430" and the id is 3151430; the largest,
        // "12312359", fits in an Int. Two pushes in the same minute get the same id, so the second
        // replaces the first.
        val id = dateString.toInt()
        val manager = NotificationManagerCompat.from(this)

        val builder = NotificationCompat.Builder(AppContextProvider.context(), channelId)
            .setSmallIcon(R.mipmap.icon_notification_default)
            .setContentTitle(title)
            .setContentText(content ?: "")
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setVibrate(longArrayOf(1000, 1000))
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        val intent = Intent(AppContextProvider.context(), PushEntryActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (action != null) {
            intent.putExtra("action", action)
        }
        intent.putExtra("data", bundle)

        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one
        // PendingIntent, whose extras are replaced by the newest message. Above API 23 the intent
        // is also marked immutable, which API 31 and later require.
        val pendingIntent = PendingIntent.getActivity(
            AppContextProvider.context(), 0, intent,
            if (Build.VERSION.SDK_INT > 23) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        builder.setContentIntent(pendingIntent)

        if (imageUrl == null || imageUrl.isBlank()) {
            // With no image, the notification is posted at once.
            manager.notify(id, builder.build())
            return
        }

        // A new ImageLoader is built for each message, and enqueue returns at once. On this path
        // the builder, manager and id go to the target and listener, and this method itself never
        // calls notify.
        val imageLoader = ImageLoader.Builder(this).build()

        val request = ImageRequest.Builder(this)
            .data(imageUrl)
            .target(NotificationImageTarget(
                builder,
                title,
                manager,
                id
            ))
            .listener(NotificationImageListener(id, manager, builder))
            .build()
        imageLoader.enqueue(request)
    }

    override fun onNewToken(token: String) {
        // The refreshed token is not used.
    }
}
