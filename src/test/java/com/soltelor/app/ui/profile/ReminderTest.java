/*
 * Drives the reminder setting end to end under Robolectric. A user is signed in against a
 * BackendStandIn, the main activity opens the profile tab, and a time is chosen in the time-picker
 * sheet. The test then follows the chain that choice starts: the stored local user, the row's
 * shown text, a repeating daily alarm at that hour and minute, and the notification the alarm's
 * receiver posts. Each step waits with AppUnderTest.await before it reads state that is set later
 * than the tap.
 */
package com.soltelor.app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.notif.NotificationType;
import com.soltelor.app.data.notif.ReminderReceiver;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

import server.BackendStandIn;
import testing.AppUnderTest;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ReminderTest {

    /**
     * Started once for the class and handed to AppUnderTest.signIn before the activity is built.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void aTimePickedOnTheReminderRowSetsADailyAlarmWhoseReceiverPostsTheReminder() {
        AppUnderTest.signIn(standIn, "09120000084");
        // Granted before the activity exists, so the receiver's notification is not held back by
        // the runtime notification permission.
        shadowOf(AppUnderTest.app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tapping the fifth menu item brings in the profile fragment under tag "4". The await
        // checks that it is both attached and resumed before its binding is touched.
        activity.getBinding().symbolConstraint.menuItemFive.rootLayout.performClick();
        AppUnderTest.await(() -> activity.getSupportFragmentManager().findFragmentByTag("4") instanceof ProfileFragment
                && activity.getSupportFragmentManager().findFragmentByTag("4").isResumed());
        ProfileFragment profile = (ProfileFragment) activity.getSupportFragmentManager().findFragmentByTag("4");

        // The second option row opens the sheet in the profile's parent fragment manager. Its view
        // is created after the transaction runs, so a non-null view is awaited, not just the
        // fragment.
        profile.binding.secondOption.shadowLayout.performClick();
        AppUnderTest.await(() -> profile.getParentFragmentManager().findFragmentByTag("TimePickerBottomSheet") != null
                && profile.getParentFragmentManager().findFragmentByTag("TimePickerBottomSheet").getView() != null);
        Fragment sheet = profile.getParentFragmentManager().findFragmentByTag("TimePickerBottomSheet");
        TimePicker picker = sheet.getView().findViewById(R.id.timePicker);
        picker.setHour(7);
        picker.setMinute(5);
        sheet.getView().findViewById(R.id.ok).performClick();
        // Waits on the stored user's flag, not on the row, because the write to the user store
        // finishes after the OK tap. Boolean.TRUE.equals also treats a null flag as not yet set.
        AppUnderTest.await(() -> Boolean.TRUE.equals(AppUnderTest.users().getLocalUser().getReminderEnabled()));

        // The row shows hour and minute zero-padded: 7 and 5 appear as "07:05".
        assertEquals("07:05", String.valueOf(profile.binding.secondOption.valueText.getText()));
        UserModel user = AppUnderTest.users().getLocalUser();
        assertEquals(7, user.getReminderTime().getHour());
        assertEquals(5, user.getReminderTime().getMin());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) AppUnderTest.app().getSystemService(Context.ALARM_SERVICE));
        // Of all scheduled alarms, keeps the last one that repeats every day. Other alarms may be
        // present, and a null result means no daily alarm was set.
        ShadowAlarmManager.ScheduledAlarm daily = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            daily = alarm.getIntervalMs() == AlarmManager.INTERVAL_DAY ? alarm : daily;
        }
        assertNotNull(daily);
        // The trigger time is read in the default time zone, so hour and minute are compared as
        // local clock time.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(daily.getTriggerAtMs());
        assertEquals(user.getReminderTime().getHour(), at.get(Calendar.HOUR_OF_DAY));
        assertEquals(user.getReminderTime().getMin(), at.get(Calendar.MINUTE));

        // The alarm's broadcast as the manifest's receiver gets it (Robolectric delivers explicit broadcasts only to registered receivers).
        new ReminderReceiver().onReceive(AppUnderTest.app(), shadowOf(daily.operation).getSavedIntent());
        // Waits until any notification is posted, then checks the first one's title against the
        // DAILY type's title resource.
        NotificationManager notifications = (NotificationManager) AppUnderTest.app().getSystemService(Context.NOTIFICATION_SERVICE);
        AppUnderTest.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(AppUnderTest.app().getString(NotificationType.DAILY.getTitle()),
                String.valueOf(posted.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }
}
