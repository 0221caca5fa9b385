package retrofit2;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderViewPager;

import app.ui.callbacks2.CountdownTask;

/**
 * Runnable posted to the main looper; the kind picks the work. Kind 8 is the card slider's
 * auto-slide tick (posted by CountdownTask from its timer thread): the pager moves to the next
 * card and wraps to the first after the last.
 * The archive search kinds 4, 6 and 7 that MultiTextWatcher posts are not written here yet.
 */
public final class o_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public o_2(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (this.kind == 8) {
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.target;
            CardSliderViewPager pager = (CardSliderViewPager) ((CountdownTask) this.arg).target;
            int current = pager.getCurrentItem();
            pager.setCurrentItem(current == adapter.getItemCount() - 1 ? 0 : current + 1);
        }
    }
}
