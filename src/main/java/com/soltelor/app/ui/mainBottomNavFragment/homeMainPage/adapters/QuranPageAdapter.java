/*
 * Supplies 604 pages to a ViewPager, each a QuranPageView built on demand. For each new page,
 * instantiateItem passes in the shared view models, lifecycle owner and fragment. It also copies
 * the adapter's current search settings and the user's display preferences, then observes that
 * page's verses from the local database. Three maps keyed by page position hold the verse LiveData
 * and two callbacks for each live page, and destroyItem removes all three entries when the pager
 * drops the page.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.adapters;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.quran.view.QuranPageView;
import app.quran.view.QuranResultObserver;
import app.ui.adapters.ForwardingObserver;
import androidx.viewpager.widget.PagerAdapter;
import android.view.ViewGroup;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.QuranFragment;
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeViewModel;

import java.util.HashMap;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

public final class QuranPageAdapter extends PagerAdapter {

    public final Context context;
    public final HomeViewModel homeViewModel;
    public final DalrotoViewModel dalrotoViewModel;
    public final ShowVerseToMemorizeViewModel memorizeViewModel;
    public final LifecycleOwner lifecycleOwner;
    public final QuranFragment fragment;
    /**
     * Always true from the constructor; each page's day value is then overwritten from the user's
     * preference.
     */
    public final boolean day;

    /**
     * The search fields are read only when a page is created, so a change reaches pages built
     * afterwards, not pages already built.
     */
    public int ayaToFound;
    public int suraToFound;
    public boolean nextAya;
    public boolean searchFromAya;
    public boolean searchFromArgs;

    /**
     * Keyed by page position; an entry exists only while that page is instantiated.
     */
    public final HashMap settingsCallbacks =
            new HashMap<>();

    public final HashMap sysaroCallbacks =
            new HashMap<>();

    public final HashMap pageAyas =
            new HashMap<>();

    public QuranPageAdapter(
            Context context,
            HomeViewModel homeViewModel,
            DalrotoViewModel dalrotoViewModel,
            ShowVerseToMemorizeViewModel memorizeViewModel,
            LifecycleOwner lifecycleOwner,
            QuranFragment fragment
    ) {
        Intrinsics.checkNotNullParameter(homeViewModel, "hviewModel");
        Intrinsics.checkNotNullParameter(dalrotoViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(memorizeViewModel, "sviewModel");
        this.context = context;
        this.homeViewModel = homeViewModel;
        this.dalrotoViewModel = dalrotoViewModel;
        this.memorizeViewModel = memorizeViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.fragment = fragment;
        this.day = true;
        this.ayaToFound = 1;
        this.suraToFound = 1;
        this.searchFromArgs = true;
    }

    @Override
    public final int getCount() {
        // Fixed page count; positions run from 0 to 603.
        return 604;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // A page's key object is its own view, because instantiateItem returns the view.
        return view.equals((View) object);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
        // The page's callbacks and the observer of its verses go with it.
        this.settingsCallbacks.remove(position);
        this.sysaroCallbacks.remove(position);
        ((LiveData) this.pageAyas.remove(position)).removeObservers(this.lifecycleOwner);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int pageNumber) {
        QuranPageView view = new QuranPageView(this.context);

        view.setHomeViewModel(this.homeViewModel);
        view.setViewModel(this.dalrotoViewModel);
        view.setSviewModel(this.memorizeViewModel);
        view.setLifecycleOwner(this.lifecycleOwner);
        view.setOnQuran(this.fragment);
        view.setRotation(-180.0f);
        view.setDay(this.day);
        // The tag joins a fixed prefix with the position, e.g. QuranPageView_5 for position 5, so
        // each live page has its own tag.
        view.setTag("QuranPageView_" + pageNumber);
        view.setPosition(pageNumber);

        view.setAyaToFound(this.ayaToFound);
        view.setSuraToFound(this.suraToFound);
        view.setSearchFromAya(this.searchFromAya);
        view.setSearchFromArgs(this.searchFromArgs);
        view.setNextAya(this.nextAya);

        UserModel user =
                view.getViewModel().getUserRepository().getUserModel();

        // Without a stored user, the page falls back to day mode and a size of 22.
        boolean dayDalroto = true;
        if (user != null) {
            dayDalroto = user.isDayDalroto();
        }
        view.day = dayDalroto;

        int size = 22;
        if (user != null) {
            size = user.getDalrotoSize();
        }
        view.dalrotoSize = size;

        HomeViewModel vm = view.getHomeViewModel();
        // The query takes one-based page numbers: position 0 asks for page 1.
        LiveData quran_chapters = vm.getAssetLocalFileRepository().quranDao.getPageAyas(view.position + 1);

        quran_chapters.observe(
                view.getLifecycleOwner(),
                new ForwardingObserver(new QuranResultObserver(view, 0), 14)
        );
        // Kept so destroyItem can remove this observer when the page is dropped; otherwise it
        // would stay attached until the owner is destroyed.
        pageAyas.put(pageNumber, quran_chapters);
        // The descriptor (ZI)V names a method that takes a boolean and an int and returns nothing.
        settingsCallbacks.put(pageNumber,
                new QuranPageAdapterInstantiateItem1(
                        2, view, QuranPageView.class,
                        "onSettings", "onSettings(ZI)V", 0
                )
        );

        // The descriptor (I)V names a method that takes one int and returns nothing.
        sysaroCallbacks.put(pageNumber,
                new QuranPageAdapterInstantiateItem2(
                        1, view, QuranPageView.class,
                        "onSysaro", "onSysaro(I)V", 0
                )
        );

        container.addView(view);
        return view;
    }
}
