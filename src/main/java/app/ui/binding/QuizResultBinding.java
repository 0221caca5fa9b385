package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for a result screen, with 18 mapped views and no variables.
 */
public final class QuizResultBinding extends InviteCardBinding  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        // Slots 1 to 18 map the ids. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.id.end_result_layout, 1);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.cup, 2);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.end_score, 3);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.end_title, 4);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.line, 5);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.quiz_result, 6);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.bookmark, 7);
        // The generic ids title, score and bottom are used as given. The slot number is what tells
        // them apart.
        sViewsWithIds.put(com.soltelor.realse.app.R.id.title, 8);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.desc, 9);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.medal, 10);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.score, 11);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.bottom, 12);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.result_container, 13);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.user_questions, 14);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.user_correct, 15);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.user_not_correct, 16);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.user_score, 17);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.button, 18);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Clearing the flags is the whole bind pass.
                mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the only dirty bit, then schedules a pass with f0().
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Sixteen views are forwarded in position order. The eight TextView parameters come in the
     * same order on both sides, so renaming one does not change which view it gets.
     */
    public QuizResultBinding(DataBindingComponent object, View view, AppCompatButton button, CardView cardView, TextView firstText, ConstraintLayout firstLayout, TextView secondText, View childView, ConstraintLayout secondLayout, LinearLayout linearLayout, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText, TextView eighthText) {
super(object  ,view   , button, cardView, firstText, firstLayout, secondText, childView, secondLayout, linearLayout, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText);
    }

}
