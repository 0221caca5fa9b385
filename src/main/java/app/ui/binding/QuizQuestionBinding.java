/*
 * Builds the quiz question binding from a view tree. The public constructor maps 13 slots by key;
 * the private one casts slots to the base constructor's view types, clears the outer layout's tag,
 * stores the binding on the root and invalidates. invalidateAll sets the flag word to 1, and
 * executeBindings resets it to 0 without writing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;
import com.zhpan.indicator.IndicatorView;

public final class QuizQuestionBinding extends QuizQuestionBaseBinding{

    /**
     * Maps 12 keys to slots 1 to 12; slot 0 is read as the outer ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Field initializers run after super returns and before the constructor body, so this -1 is
     * set first and then replaced with 1 by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.toolbar, 1);
        sViewsWithIds.put(R.ViewIds.title, 2);
        sViewsWithIds.put(R.ViewIds.subtitle, 3);
        sViewsWithIds.put(R.ViewIds.indicator_view, 4);
        sViewsWithIds.put(R.ViewIds.question_card, 5);
        sViewsWithIds.put(R.ViewIds.scroll, 6);
        sViewsWithIds.put(R.ViewIds.container, 7);
        sViewsWithIds.put(R.ViewIds.question_id, 8);
        sViewsWithIds.put(R.ViewIds.question_text, 9);
        sViewsWithIds.put(R.ViewIds.quiz_answer_list, 10);
        sViewsWithIds.put(R.ViewIds.button, 11);
        sViewsWithIds.put(R.ViewIds.bottom, 12);
    }

    public QuizQuestionBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 13, null, sViewsWithIds));
    }

    // The mapped views have to exist before the base constructor can receive them.
    private QuizQuestionBinding(View root, Object[] objects) {
        // Several base fields get the view of another key: subtitleText takes slot 8
        // (question_id), titleText slot 3 (subtitle) and questionIdText slot 2 (title).
        // bottomLayout, and with it toolbar, takes slot 1 (toolbar).
        super(null, root, (PrimaryButton) objects[11], (LinearLayout) objects[7], (IndicatorView) objects[4], (CardView) objects[5], (TextView) objects[8], (LoaderTextView) objects[9], (RecyclerView) objects[10], (TextView) objects[3], (TextView) objects[2], (ConstraintLayout) objects[1]);
        LinearLayout bottom = (LinearLayout) objects[12];
        ScrollView scroll = (ScrollView) objects[6];
        ((ConstraintLayout) objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
