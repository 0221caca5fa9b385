package lambdas;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.models.AyaSpanModel;

import app.dialog.MessageListener;
import app.quran.view.QuranPageView;

/**
 * Called by the justified page text once it has laid the page out. The justified text becomes the
 * page's plain text, each aya's span runs from the end of the previous aya to the end of its own
 * number mark, and then the ayas are bound to the page.
 */
public final class FunctionWrapper implements MessageListener {
    public final int kind;
    public final QuranPageView view;

    public FunctionWrapper(int kind, QuranPageView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onMessage(String justified) {
        QuranPageView view = this.view;
        view.plainText = justified;
        view.ayaSpans.clear();
        int start = 0;
        for (ArQuranModel aya : view.ayas) {
            String mark = "\ufd3f" + aya.getAyaInSura() + "\ufd3e";
            int at = justified.indexOf(mark, start);
            if (at < 0) {
                break;
            }
            int end = at + mark.length();
            view.ayaSpans.add(new AyaSpanModel(start, end));
            start = end;
        }
        view.bindAyas(false);
    }
}
