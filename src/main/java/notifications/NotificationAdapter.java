/*
 * Shows a list of notifications in a RecyclerView, inflating item_notification for each row and
 * filling it from the list entry at that position. Binding sets the title, description and date,
 * sets the action button and the read marker, and attaches a NotificationClickListener to the
 * button (action 0) and to the whole row (action 1). Those click listeners later cast the host
 * listener passed in here to NotificationFragment. The list is read directly, so the owner must
 * send matching notify calls after changing it.
 */
package notifications;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.PrimaryActionBinding;
import app.ui.clicks.DispatchingClickListener;

import com.soltelor.app.data.resposes.GetNotificationResponse;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class NotificationAdapter extends RecyclerView.Adapter {
    public final Context context;

    /**
     * The caller's list reference is kept and indexed directly for the item count, for binding and
     * for the previous-item date comparison.
     */
    public final List<GetNotificationResponse.Notification> notifications;

    public final NotificationHost listener;

    public NotificationAdapter(Context context, List<GetNotificationResponse.Notification> list, NotificationHost listener) {
        this.context = context;
        this.notifications = list;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.notifications.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
        GetNotificationResponse.Notification data = this.notifications.get(position);
        // Marks the holder as not recyclable, so RecyclerView does not reuse this row's views for
        // another position.
        notificationViewHolder.setIsRecyclable(false);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(data, "data");
        // Stored on the holder so that click listeners can read the notification bound to this
        // row.
        notificationViewHolder.notification = data;
        PrimaryActionBinding binding = notificationViewHolder.binding;
        NotificationAdapter adapter = notificationViewHolder.this$0;
        TextView textView = binding.hintText;
        TextView textView2 = binding.labelText;
        textView.setText(data.getTitle());
        TextView textView3 = binding.captionText;
        textView3.setText(data.getDescription());
        PrimaryButton button = binding.actionButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "button");
        // setVisibleOrGone receives the negation of hasLink, while the label and button listener
        // below are set only when hasLink is true.
        AppUtilsKt.setVisibleOrGone(button, !data.getHasLink());
        if (data.getHasLink()) {
            String label = data.getButton_label();
            // A null button label is shown as empty text.
            if (label == null) {
                label = "";
            }
            button.setText(label);
            button.setOnClickListener(new NotificationClickListener(adapter, notificationViewHolder, data, 0));
        }
        // Row clicks use action 1, which takes the default branch: it marks the item read and
        // updates the read marker in place.
        binding.actionContainer.setOnClickListener(new NotificationClickListener(adapter, notificationViewHolder, data, 1));
        binding.subtitleText.setOnClickListener(new DispatchingClickListener(29, notificationViewHolder));
        // post defers CaptionMoreCheck until the view's message queue runs it, after the
        // description set above has been applied.
        textView3.post(new CaptionMoreCheck(binding, 12, textView3));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "date");
        boolean showDate = false;
        // At position 0 there is no previous item, so showDate stays false. Otherwise it is true
        // only when the previous item's time_string equals this one. For example, if items 3 and 4
        // both carry "today", it is set true for item 4.
        if (notificationViewHolder.getAdapterPosition() != 0 && kotlin.jvm.internal.Intrinsics.areEqual(adapter.notifications.get(notificationViewHolder.getAdapterPosition() - 1).getTime_string(), data.getTime_string())) {
            showDate = true;
        }
        AppUtilsKt.setVisibleOrGone(textView2, showDate);
        textView2.setText(data.getTime_string());

        if (data != null) {
            ShadowLayout imageCard = binding.footerContainer;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageCard, "imageCard");
            // The footer container is shown when the notification is read and hidden (gone)
            // otherwise.
            AppUtilsKt.setVisibleOrGone(imageCard, data.isRead());
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = this.context;
        LayoutInflater $this$inflate$iv = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        PrimaryActionBinding binding = (PrimaryActionBinding) DataBindingUtil.inflate($this$inflate$iv, R.layout.item_notification, parent, false, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new NotificationViewHolder(this, context, binding);
    }
}
