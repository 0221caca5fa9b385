package com.soltelor.app.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.soltelor.realse.app.R
import pub.devrel.easypermissions.EasyPermissions

/**
 * Runtime permissions (checked and asked for under request code 0, whose grant runs the
 * fragment's method marked for code 0) and the app's reminder notifications.
 */
object NotificationHelper {

    /** The channel HomeFragment creates. */
    const val CHANNEL_ID = "home_channel"

    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        EasyPermissions.hasPermissions(context, *permissions)

    @JvmStatic
    fun requestPermissions(fragment: Fragment, rationale: String, vararg permissions: String) {
        EasyPermissions.requestPermissions(fragment, rationale, 0, *permissions)
    }

    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, receiver: Any) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, receiver)
    }

    /** Posts [title]/[text] on the home channel; without the notification permission nothing is shown. */
    @JvmStatic
    fun showNotification(context: Context, title: String, text: String) {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) return
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notif_reminder)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        NotificationManagerCompat.from(context).notify(title.hashCode() xor text.hashCode(), notification)
    }
}
