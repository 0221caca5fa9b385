package adapters;

import android.content.Context;

import app.ui.binding.BaseCardBinding;

import com.soltelor.app.data.models.SysaroVideoModel;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Holder for a video card. It reads the owner's item list to decide whether the video is unlocked.
 */
public final class SysaroVideoViewHolder extends RecyclerView.ViewHolder {
    public final HomeContentAdapter owner;
    public final BaseCardBinding binding;
    public SysaroVideoViewHolder(HomeContentAdapter owner, Context context, BaseCardBinding binding) {
        super(binding.getRoot());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.owner = owner;
        this.binding = binding;
    }

    // The first video is always open; later ones need the previous exercise passed
    public final boolean isPreviousPassed() {
        // The position is this holder's adapter position. A missing or false tamrinPass on the previous
        // item counts as not passed. Example: position 3 checks item 2.
        if (getAdapterPosition() != 0 && !kotlin.jvm.internal.Intrinsics.areEqual(((SysaroVideoModel) ((ArrayList) owner.items).get(getAdapterPosition() - 1)).getTamrinPass(), Boolean.TRUE)) {
            return false;
        } else {
            return true;
        }
    }

    public final boolean isAvailable() {
        return isPreviousPassed();
    }
}
