package com.soltelor.app.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.soltelor.app.data.notif.NotificationType
import com.soltelor.app.data.notif.ReminderReceiver
import java.util.Calendar

/**
 * Arms [type]'s reminder [NotificationType.getDays] days from now at the same time of day; a later
 * call replaces the earlier alarm of that type.
 */
fun Context.makeAlarmTomorrow(type: NotificationType) {
    val intent = Intent(this, ReminderReceiver::class.java).putExtra("id", type.id)
    val pendingIntent = PendingIntent.getBroadcast(this, type.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    val trigger = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, type.days) }
    val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
    alarmManager.set(AlarmManager.RTC_WAKEUP, trigger.timeInMillis, pendingIntent)
}
