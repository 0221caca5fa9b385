package app.ui.binding;

import android.util.SparseIntArray;

import com.soltelor.realse.app.R;

import androidx.databinding.ViewDataBinding;

/**
 * Quiz answer binding with no includes; its views are only looked up by id.
 */
public final class QuizAnswerBinding extends MemorizeBindingBase  {

    public static final SparseIntArray VIEW_IDS;
    static {
        // Slot 0 is the root; ids fill slots 1 to 5, six slots in all.
        VIEW_IDS =
                new SparseIntArray();
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(R.id.question_id, 2);
        VIEW_IDS.put(R.id.question_text, 3);
        VIEW_IDS.put(R.id.quiz_answer_list, 4);
        VIEW_IDS.put(R.id.button, 5);
    }

    public QuizAnswerBinding(android.view.View _root) {
        this(
                _root,
                ViewDataBinding.mapBindings(
                        _root,
                        6,
                        null,
                        VIEW_IDS));
    }
    private QuizAnswerBinding(
            android.view.View _root,
            Object[] _bindings) {
        // The local field count is zero and no binding component is passed.
        super(0, _root, null);

                ((androidx.constraintlayout.widget.ConstraintLayout) _bindings[0]).setTag(null);

            setRootTag(_root);
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        // No values are bound, so executing only clears the dirty flag.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
