/*
 * Holds one notification row's binding, context and owning adapter, plus the notification last
 * bound to it, which NotificationAdapter sets on bind and NotificationClickListener reads on
 * click.
 */
package notifications;

import android.content.Context;

import app.ui.binding.PrimaryActionBinding;

import com.soltelor.app.data.resposes.GetNotificationResponse;

import androidx.recyclerview.widget.RecyclerView;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final NotificationAdapter this$0;


    public final Context context;

    public boolean selected;
    /**
     * Null until the first bind; the row click path throws UninitializedPropertyAccessException if
     * it is still null.
     */
    public GetNotificationResponse.Notification notification;

    public final PrimaryActionBinding binding;

    public NotificationViewHolder(NotificationAdapter adapter, Context context, PrimaryActionBinding binding) {
        super(binding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.this$0 = adapter;
        this.context = context;
        this.binding = binding;
    }


}
