/*
 * Handles a reminder broadcast. It reads an "id" int extra from the intent, finds the
 * NotificationType with that id, and shows a notification built from that type's title and
 * subtitle strings.
 */
package com.soltelor.app.data.notif;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;

import com.soltelor.app.utils.NotificationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A missing extra gives -1 and a null intent gives null. Neither matches any id (101, 102,
        // 103, 201), so no notification is shown.
        Integer intValue = intent != null ? Integer.valueOf(intent.getIntExtra("id", -1)) : null;
        Iterator it = NotificationType.getEntries().iterator();
        Object obj = null;
        while (it.hasNext()) {
            Object next = it.next();
            // Takes the first entry, in declaration order, whose id equals the extra. For example,
            // 102 selects WEEKLY.
            if (intValue != null && ((NotificationType) next).getId() == intValue.intValue()) {
                obj = next;
                break;
            }
        }
        NotificationType notificationType = (NotificationType) obj;
        // No match leaves notificationType null, and the broadcast is ignored.
        if (notificationType != null) {
            String string = context.getString(notificationType.getTitle());
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = context.getString(notificationType.getSub());
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            NotificationHelper.showNotification(context, string, string2);
        }
    }
}
