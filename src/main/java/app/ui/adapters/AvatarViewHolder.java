package app.ui.adapters;

import android.content.Context;

import app.ui.binding.ImageItemBinding;

import e2.l1_2;

/**
 * Row holder for one avatar choice; keeps its adapter so the click can update the adapter's
 * selection.
 */
public final class AvatarViewHolder extends l1_2 {

    public final ImageItemBinding binding;
    public final AvatarCourseAdapter adapter;

    public AvatarViewHolder(AvatarCourseAdapter avatarCourseAdapter, Context context, ImageItemBinding imageItemBinding) {
        super(imageItemBinding.F);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = avatarCourseAdapter;
        this.binding = imageItemBinding;
    }
}
