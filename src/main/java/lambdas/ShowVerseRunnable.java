package lambdas;

import androidx.recyclerview.widget.RecyclerView;

import app.dalroto.QuranTranslateAdapter;
import app.quran.view.QuranPageView;

/**
 * Runs once the translation list has taken the page's data: the row of the page's current aya is
 * marked as the selected one and the list redraws to show the mark.
 */
public final class ShowVerseRunnable implements Runnable {
    public final RecyclerView translateList;
    public final QuranPageView view;
    public final boolean refreshAdapters;

    public ShowVerseRunnable(RecyclerView translateList, QuranPageView view, boolean refreshAdapters) {
        this.translateList = translateList;
        this.view = view;
        this.refreshAdapters = refreshAdapters;
    }

    @Override
    public final void run() {
        RecyclerView.Adapter adapter = this.translateList.getAdapter();
        if (adapter instanceof QuranTranslateAdapter) {
            ((QuranTranslateAdapter) adapter).selectedPosition = this.view.ayaIndex;
            adapter.notifyDataSetChanged();
        }
    }
}
