/*
 * Holds one avatar row's binding plus the adapter that created it. onBindViewHolder reads that
 * adapter's source and selectedIndex through the adapter field.
 */
package app.ui.adapters;

import android.content.Context;

import app.ui.binding.ImageItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AvatarViewHolder extends RecyclerView.ViewHolder {

    public final ImageItemBinding binding;
    public final AvatarCourseAdapter adapter;

    public AvatarViewHolder(AvatarCourseAdapter avatarCourseAdapter, Context context, ImageItemBinding imageItemBinding) {
        super(imageItemBinding.getRoot());
        // The context is only null-checked, not kept.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = avatarCourseAdapter;
        this.binding = imageItemBinding;
    }
}
