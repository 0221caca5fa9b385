/*
 * Handles QuranFragment's reading controls through one OnClickListener; kind 0 is next, 1
 * previous, 2 tafsir, 3 translate, 4 play, and any other value back. While the translation is
 * shown, next and previous move contentPager by one page. Otherwise they move the aya within the
 * current QuranPageView, and previous crosses onto the last aya of the page before when it is at
 * the first aya. Play flips the shared isPlaying flag and drives the audio player.
 */
package telralor;

import com.google.android.exoplayer2.Player;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.QuranFragment;

import java.util.List;

import app.ui.binding.HomeContentBinding;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import app.quran.view.QuranPageView;

public final class QuranControlClickListener implements View.OnClickListener {
    public final QuranFragment quranFragment;
    public final int kind;

    public QuranControlClickListener(QuranFragment quranFragment, int i) {
        this.kind = i;
        this.quranFragment = quranFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                onNextClick(this.quranFragment);
                return;
            case 1:
                onPreviousClick(this.quranFragment);
                return;
            case 2:
                onTafsirClick(this.quranFragment);
                return;
            case 3:
                onTranslateClick(this.quranFragment);
                return;
            case 4:
                onPlayClick(this.quranFragment);
                return;
            default:
                onBackClick(this.quranFragment);
                return;
        }
    }

    private static final void onNextClick(QuranFragment fragment) {
        if (fragment.isTranslateShown) {
            HomeContentBinding homeContentBinding = fragment.binding;
            if (homeContentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager pager = homeContentBinding.contentPager;
            // In translation mode a step is a whole pager page, not an aya.
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            // Aya stepping forward is done by the fragment's advanceAya.
            fragment.advanceAya(true);
        }
    }

    private static final void onPreviousClick(QuranFragment fragment) {
        if (fragment.isTranslateShown) {
            HomeContentBinding translateBinding = fragment.binding;
            if (translateBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager translatePager = translateBinding.contentPager;
            translatePager.setCurrentItem(translatePager.getCurrentItem() - 1);
            return;
        }
        QuranPageView currentPageView = fragment.getCurrentPageView();
        int index = currentPageView.ayaIndex;
        // Above the first aya, only the index changes and the page view is rebound; with autoPlay
        // on, the new aya is played, keeping the current isPlaying state.
        if (index > 0) {
            index--;
            currentPageView.ayaIndex = index;
            currentPageView.bindAyas(false);
            if (currentPageView.autoPlay) {
                ArQuranModel getCurrentAya = currentPageView.getGetCurrentAya();
                fragment.playAya(getCurrentAya.getSuraId(), getCurrentAya.getAyaInSura(), fragment.isPlaying);
            }
        } else {
            HomeContentBinding homeContentBinding = fragment.binding;
            if (homeContentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ViewPager pager = homeContentBinding.contentPager;
            // At the first aya of the first page nothing moves, but updateNavButtons still runs.
            if (pager.getCurrentItem() > 0) {
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                // Fetched again after setCurrentItem, so the last-aya selection lands on the page
                // just moved to; a page with 7 ayas gets ayaIndex 6.
                QuranPageView currentPageView2 = fragment.getCurrentPageView();
                List ayas = currentPageView2.ayas;
                if (ayas == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ayas");
                    throw null;
                }
                currentPageView2.ayaIndex = ayas.size() - 1;
                currentPageView2.bindAyas(false);
            }
        }
        if (fragment.isTranslateShown) {
            currentPageView.toggleTafsir();
        }
        fragment.updateNavButtons();
    }

    private static final void onTafsirClick(QuranFragment fragment) {
        // When the tafsir is shown, toggleTafsirTranslate runs first, and then the page view's
        // tafsir toggles.
        if (fragment.isTafsirShown) {
            fragment.toggleTafsirTranslate();
        }
        fragment.getCurrentPageView().toggleTafsir();
    }

    private static final void onTranslateClick(QuranFragment fragment) {
        // Mirrors the tafsir handler: the page view's tafsir toggles first when the translation is
        // shown, then toggleTafsirTranslate.
        if (fragment.isTranslateShown) {
            fragment.getCurrentPageView().toggleTafsir();
        }
        fragment.toggleTafsirTranslate();
    }

    private static final void onPlayClick(QuranFragment fragment) {
        ArQuranModel getCurrentAya = fragment.getCurrentPageView().getGetCurrentAya();
        // playAya gets false here, whatever the current state; pause or play below depends on
        // isPlaying.
        fragment.playAya(getCurrentAya.getSuraId(), getCurrentAya.getAyaInSura(), false);
        // Starting from isPlaying false, the player plays and the flag becomes true; with no
        // player attached, only the flag flips.
        if (fragment.isPlaying) {
            HomeContentBinding homeContentBinding = fragment.binding;
            if (homeContentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Player player = homeContentBinding.audioPlayer.getPlayer();
            if (player != null) {
                player.pause();
            }
        } else {
            HomeContentBinding homeContentBinding2 = fragment.binding;
            if (homeContentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Player player = homeContentBinding2.audioPlayer.getPlayer();
            if (player != null) {
                player.play();
            }
        }
        fragment.isPlaying ^= true;
        // Called after the flip so that the icon shows the new state.
        fragment.updatePlayIcon();
    }

    private static final void onBackClick(QuranFragment fragment) {
        FragmentActivity host = fragment.getActivity();
        // Back is forwarded only when the host is MainActivity; any other host ignores the click.
        MainActivity mainActivity = host instanceof MainActivity ? (MainActivity) host : null;
        if (mainActivity != null) {
            mainActivity.onBackPressed();
        }
    }
}
