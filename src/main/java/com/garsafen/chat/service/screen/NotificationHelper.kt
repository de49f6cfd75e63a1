/*
 * Promotes a service to a foreground service for media projection, showing an ongoing
 * low-importance notification with the given title and the app icon. On Android O and later a
 * channel is created first, since the builder there needs one; the media-projection service type
 * is passed only from Android Q on. A fixed notification id means repeated calls reuse one
 * notification.
 */
package com.garsafen.chat.service.screen

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build

object NotificationHelper {
    private const val CHANNEL_ID = "media_projection"
    private const val NOTIFICATION_ID = 1001

    /** 截屏服务转为前台服务（媒体投影类型） */
    fun startMediaProjectionForeground(service: Service, title: String) {
        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = service.getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(service, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION") Notification.Builder(service)
        }
        val notification = builder.setContentTitle(title)
            .setSmallIcon(service.applicationInfo.icon)
            .setOngoing(true)
            .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            service.startForeground(NOTIFICATION_ID, notification)
        }
    }
}
