/*
 * Handles clicks on a notification row: action 0 for the link button, any other value for the row
 * itself. Both paths cast the adapter's host listener to NotificationFragment and ask it to mark
 * the notification read. The button path then opens the link, either externally through an
 * ACTION_VIEW intent or internally through the navigation graph. The row path also sets the local
 * read flag and refreshes the read marker.
 */
package notifications;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.navigation.actions.ActionGlobalInternalLinkDispatcher;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.resposes.GetNotificationResponse;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.notification.NotificationFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.lihang.ShadowLayout;

import androidx.fragment.app.FragmentActivity;

public final class NotificationClickListener implements View.OnClickListener {
    public final int action;
    public final GetNotificationResponse.Notification notification;
    /**
     * The adapter that created this listener, used only to reach its host listener.
     */
    public final NotificationAdapter this$0;

    public final NotificationViewHolder holder;

    public NotificationClickListener(NotificationAdapter this$0, NotificationViewHolder holder, GetNotificationResponse.Notification notification, int i) {
        this.action = i;
        this.this$0 = this$0;
        this.holder = holder;
        this.notification = notification;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.action) {
            case 0:
                NotificationHost notificationHost = this.this$0.listener;
                NotificationViewHolder notificationViewHolder = this.holder;
                notificationViewHolder.getAdapterPosition();
                NotificationFragment notificationFragment = (NotificationFragment) notificationHost;
                // Unlike the row path, this path does not set the notification's own read flag or
                // update the marker.
                notificationFragment.markAsRead(this.notification);
                notificationViewHolder.getAdapterPosition();
                if (this.notification.getHasLink()) {
                    // An external link goes to whichever activity handles ACTION_VIEW for the
                    // parsed URI; if none exists, startActivity throws ActivityNotFoundException.
                    if (this.notification.isExternal()) {
                        String link = this.notification.getLink();
                        if (link != null) {
                            notificationFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                        }
                    } else {
                        String link = this.notification.getLink();
                        if (link != null) {
                            // The whole internal link string goes to the global dispatcher
                            // destination, with the other two arguments null; the main activity is
                            // refreshed after navigating.
                            ActionGlobalInternalLinkDispatcher directions = new ActionGlobalInternalLinkDispatcher(link, null, null);
                            NavHostFragment.findNavController(notificationFragment).navigate(directions);
                            FragmentActivity activity = notificationFragment.getActivity();
                            if (activity != null) {
                                AppUtilsKt.refreshMainActivity(activity);
                            }
                        }
                    }
                }
                return;
            default:
                NotificationHost notificationHost2 = this.this$0.listener;
                NotificationViewHolder notificationViewHolder2 = this.holder;
                notificationViewHolder2.getAdapterPosition();
                NotificationFragment notificationFragment2 = (NotificationFragment) notificationHost2;
                notificationFragment2.markAsRead(this.notification);
                // Setting the flag locally lets the marker change at once, without rebinding the
                // row.
                this.notification.setRead(true);
                ShadowLayout shadowLayout = notificationViewHolder2.binding.footerContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shadowLayout, "imageCard");
                // Reads the holder's bound notification rather than this.notification; the two are
                // the same object as long as the holder has not been bound again.
                GetNotificationResponse.Notification boundData = notificationViewHolder2.notification;
                if (boundData != null) {
                    AppUtilsKt.setVisibleOrGone(shadowLayout, boundData.isRead());
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
        }
    }
}
