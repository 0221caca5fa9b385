/*
 * Concrete binding for a video item whose thirteen views are passed in by the caller and forwarded
 * unchanged, in the same order, to VideoReviewBinding. Its rebind cycle only tracks state:
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, hasPendingBindings reports whether
 * any bit is set, and executeBindings clears the flags without changing a view. Unlike the home
 * and sign-in bindings, the constructor neither maps views nor calls invalidateAll.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.willy.ratingbar.ScaleRatingBar;

public final class VideoItemBinding extends VideoReviewBinding {
    /**
     * Assigns slots 1 to 13 to thirteen layout ids, leaving slot 0 for the root as in the other
     * bindings here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.soltelor.realse.app.R.id.video_container_item, 1);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.card_video, 2);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_movie_player, 3);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.item_home_movie_poster_image_view, 4);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.prepare_btn_play, 5);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.video_rate_bar, 6);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.btn_home_movie_rate, 7);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.btn_home_movie_full_screen, 8);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.example_play, 9);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.item_course_title, 10);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.item_course_description, 11);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.item_memorize_prepare_video_btn_practice, 12);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.submit_footer_btn, 13);
    }

    /**
     * Has no initializer, so it starts at 0 and hasPendingBindings stays false until invalidateAll
     * first runs.
     */
    public long mDirtyFlags;

    public VideoItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            ImageView ivDeleteRate,
            ImageView ivInfoRate,
            ImageView ivCloseRate,
            PlayerView homeMoviePlayer,
            TextView tvCourseTitle,
            TextView tvCourseDescription,
            ImageView itemHomeMoviePosterImageView,
            AppCompatButton prepareBtnPlay,
            ConstraintLayout videoRateBar,
            ImageView btnVideoFullScreen,
            AppCompatButton btnPracticePool,
            ConstraintLayout qualityContainer,
            ScaleRatingBar videoRateBar2
    ) {
        // Several parameters share a type, such as the ImageViews, the two AppCompatButtons and
        // the two ConstraintLayouts, so the forwarding order must match VideoReviewBinding's
        // parameters exactly. Note that videoRateBar is a ConstraintLayout and the ScaleRatingBar
        // arrives as videoRateBar2.
        super(
                bindingComponent,
                root,
                ivDeleteRate,
                ivInfoRate,
                ivCloseRate,
                homeMoviePlayer,
                tvCourseTitle,
                tvCourseDescription,
                itemHomeMoviePosterImageView,
                prepareBtnPlay,
                videoRateBar,
                btnVideoFullScreen,
                btnPracticePool,
                qualityContainer,
                videoRateBar2
        );
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
