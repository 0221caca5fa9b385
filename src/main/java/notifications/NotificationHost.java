package notifications;

import com.soltelor.app.data.resposes.GetNotificationResponse;

/** The screen that lists notifications: a row the user opens is marked read through it. */
public interface NotificationHost {
    void markAsRead(GetNotificationResponse.Notification notification);
}
