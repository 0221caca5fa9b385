/*
 * Defines the reminder kinds. Each pairs a numeric id with title and subtitle string resources and
 * a day count. ReminderReceiver looks a kind up by its id and shows its two strings. getEntries
 * returns the constants in declaration order.
 */
package com.soltelor.app.data.notif;

import androidx.annotation.Keep;

import com.soltelor.realse.app.R;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public enum NotificationType {
    /**
     * Passes mask 8 through the default-argument constructor, so days resolves to 1. REVIEW does
     * the same, while WEEKLY and MONTHLY set 7 and 30 directly.
     */
    DAILY(101, R.string.notif_reminder, R.string.notif_daily, 0, 8, null),
    WEEKLY(102, R.string.notif_reminder, R.string.notif_weekly, 7),
    MONTHLY(103, R.string.notif_reminder, R.string.notif_monthly, 30),
    REVIEW(201, R.string.notif_reminder, R.string.notif_review, 0, 8, null);

    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int days;
    private final int id;
    private final int sub;
    private final int title;

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * All four constants end here, either directly or through the masked constructor below. The id
     * field is what ReminderReceiver compares against the intent's "id" extra.
     */
    private NotificationType(int id, int title, int sub, int days) {
        this.id = id;
        this.title = title;
        this.sub = sub;
        this.days = days;
    }

    public final int getId() {
        return this.id;
    }

    public final int getTitle() {
        return this.title;
    }

    public final int getSub() {
        return this.sub;
    }

    public final int getDays() {
        return this.days;
    }

    // Default-argument form: bit 8 in the mask means "days" was omitted and falls back to 1.
    private NotificationType(int id, int title, int sub, int days, int mask, DefaultConstructorMarker marker) {
        this(id, title, sub, (mask & 8) != 0 ? 1 : days);
    }
}
