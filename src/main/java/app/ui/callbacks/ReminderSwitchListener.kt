/*
 * Reacts to the profile reminder switch. Every toggle restyles the switch track, but only a real
 * change of state saves the user's reminder flag and then either cancels the daily reminder alarm
 * or posts a notification and schedules the reminder at the user's stored time. The caller shares
 * lastState, which holds the last handled value, so repeated events with the same state are
 * skipped. All context and repository access goes through the fragment, so it must be attached
 * when the switch changes.
 */
package app.ui.callbacks

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat

import com.soltelor.app.data.notif.NotificationType
import com.soltelor.app.data.notif.ReminderReceiver
import com.soltelor.app.ui.profile.ProfileFragment
import com.soltelor.app.utils.NotificationHelper
import com.soltelor.realse.app.R

import kotlin.jvm.internal.Ref

import reminder.ReminderScheduler

class ReminderSwitchListener(
    private val switchView: SwitchCompat,
    private val profileFragment: ProfileFragment,
    private val lastState: Ref.ObjectRef<Any?>
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean){
        switchView.trackDrawable = profileFragment.requireContext().getDrawable(
            if (isChecked) R.drawable.switch_track else R.drawable.switch_track_inactive
        )
        // Because lastState holds Any?, while it is still null the first event, checked or not,
        // counts as a change and is handled.
        if (isChecked != lastState.element) {
            lastState.element= isChecked
            val user = profileFragment.viewModel.repository.getCurrentUser()
            if (user != null) {
                user.reminderEnabled = isChecked
                profileFragment.viewModel.userRepository.saveUser(user)
                if( ! isChecked){
                    // Cancel the scheduled daily reminder
                    val notificationType = NotificationType.DAILY
                    val intent = Intent(profileFragment.requireContext(), ReminderReceiver::class.java)
                    // AlarmManager.cancel removes only alarms whose PendingIntent matches this
                    // request code and an equal intent for ReminderReceiver.
                    val pendingIntent = PendingIntent.getBroadcast(profileFragment.requireContext(), notificationType.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                    val alarmManager = profileFragment.requireContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    alarmManager.cancel(pendingIntent)
                }else {
                    NotificationHelper.showNotification(profileFragment.requireContext(),"Example App", "set for ${user.reminderTime.hour}:${user.reminderTime.min}")
                    ReminderScheduler.scheduleReminder(profileFragment.requireContext(),user.reminderTime)
                    "fsvfdbgnhfdvd set for ${user.reminderTime.hour}:${user.reminderTime.min}".also { println(it) }
                }
            }
        }
    }
}
