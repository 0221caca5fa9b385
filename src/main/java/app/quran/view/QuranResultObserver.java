/*
 * Observer callback for a QuranPageView, where one class serves four streams and the kind given at
 * construction picks the handler. Loaded ayas go to QuranPageView.onAyasLoaded, an Integer scrolls
 * the page's scroll view, a one-time load status reports failures, and an audio download response
 * updates the page's ready count. The status and download handlers both end in
 * QuranFragment.onAudioReady, passing the view's position, allAyasReady and loading so the
 * fragment sees the page's current state.
 */
package app.quran.view;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.QuranFragment;
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;

import kotlin.jvm.functions.Function1;

import java.util.List;

import app.core.misc.ResourceOnce;

import kotlin.Unit;

public final class QuranResultObserver implements Function1 {
    public final int kind;
    public final QuranPageView view;

    public QuranResultObserver(QuranPageView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                QuranPageView.onAyasLoaded(this.view, (List) obj);
                break;
            case 1:
                // The value is a vertical offset; x is passed as 0, so any horizontal scroll is
                // reset.
                int scrollY = ((Integer) obj).intValue();
                this.view.binding.scrollView.scrollTo(0, scrollY);
                break;
            case 2:
                ResourceOnce resourceOnce = (ResourceOnce) obj;
                NewResource res = (NewResource) resourceOnce.take();
                // When take returns null, nothing below runs and the view is left as it was.
                if (res != null) {
                    com.soltelor.app.utils.StatusResource status = res.getStatusResource();
                    QuranPageView quranPageView = this.view;
                    // An error or a server error stops loading and shows the message; being offline stops
                    // loading silently; others change nothing.
                    if (status == com.soltelor.app.utils.StatusResource.ERROR || status == com.soltelor.app.utils.StatusResource.SERVER_ERROR) {
                        quranPageView.loading = false;
                        ((QuranFragment) quranPageView.getOnQuran()).onAudioReady(quranPageView.position, -1, -1, "", quranPageView.allAyasReady, quranPageView.loading);
                        Context context = quranPageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        AppUtilsKt.showToast(context, res.getErrorModel().getMsg());
                    } else if (status == com.soltelor.app.utils.StatusResource.OFFLINE) {
                        quranPageView.loading = false;
                        ((QuranFragment) quranPageView.getOnQuran()).onAudioReady(quranPageView.position, -1, -1, "", quranPageView.allAyasReady, quranPageView.loading);
                    }
                }
                return Unit.INSTANCE;
            default:
                ShowVerseToMemorizeViewModel.DownloadAudioOfVerseParhizgarResponse res2 = (ShowVerseToMemorizeViewModel.DownloadAudioOfVerseParhizgarResponse) obj;
                // A null response throws NullPointerException here instead of failing later in the
                // getters.
                Intrinsics.checkNotNullParameter(res2, "res");
                QuranPageView quranPageView2 = this.view;
                int currentPage = quranPageView2.position;
                Integer page = res2.getPage();
                // Count downloaded verses of the shown page and mark when all are done.
                if (page != null && currentPage == page.intValue()) {
                    // For example, on a page with 15 ayas, allAyasReady turns true only when the
                    // 15th response for this page arrives; responses for other pages leave the
                    // count unchanged but are still forwarded below.
                    int newOffset = ++quranPageView2.ayaOffset;
                    List list = quranPageView2.ayas;
                    if (list == null) {
                        // ayas is a late-initialized list; reaching this point before it is set
                        // throws instead of counting.
                        Intrinsics.throwUninitializedPropertyAccessException("ayas");
                        throw null;
                    }
                    quranPageView2.allAyasReady = newOffset == list.size();
                }
                String savePath = res2.getSavePath();
                QuranFragment quranFragment = (QuranFragment) quranPageView2.getOnQuran();
                int pagePosition = quranPageView2.position;
                String sura = res2.getSura();
                // A missing sura or aya falls back to 1; a non-numeric one makes Integer.parseInt
                // throw NumberFormatException.
                int suraNumber = sura != null ? Integer.parseInt(sura) : 1;
                String aya = res2.getAya();
                int ayaNumber = aya != null ? Integer.parseInt(aya) : 1;
                boolean allReady = quranPageView2.allAyasReady;
                boolean loading = quranPageView2.loading;
                quranFragment.onAudioReady(pagePosition, suraNumber, ayaNumber, savePath, allReady, loading);
                break;
        }
        return Unit.INSTANCE;
    }
}
