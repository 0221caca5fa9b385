/*
 * On a click, records the chosen range on the fragment and refreshes the range tabs. It then asks
 * the memorize view model for that range's chart data. Finally it observes the chart LiveData for
 * the fragment's view lifetime, so MemorizeResourceObserver gets the result.
 */
package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.soltelor.app.data.enums.RangeType;

import androidx.lifecycle.LifecycleOwner;

import app.memorize.MemorizeResourceObserver;
import app.memorize.MemorizeViewModel;

import app.ui.adapters.ForwardingObserver;

import kotlin.jvm.internal.Intrinsics;

public final class RangeClickListener implements View.OnClickListener {
    public final HomeMemorizeFragment fragment;
    public final RangeType range;

    public RangeClickListener(HomeMemorizeFragment fragment, RangeType range) {
        this.fragment = fragment;
        this.range = range;
    }

    @Override
    public final void onClick(View view) {
        HomeMemorizeFragment fragment = this.fragment;
        RangeType range = this.range;
        // selectedRange is stored before updateRangeTabs runs, so the tabs are redrawn for the new
        // range.
        fragment.selectedRange = range;
        fragment.updateRangeTabs();
        MemorizeViewModel memorizeViewModel = fragment.getMemorizeViewModel();
        // A null range throws here, after the tabs were already updated but before the chart
        // request.
        Intrinsics.checkNotNullParameter(range, "range");
        memorizeViewModel.getUserChartData(range);
        LiveData chartData = fragment.getMemorizeViewModel().getChartLiveData();
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        MemorizeResourceObserver memorizeResourceObserver = new MemorizeResourceObserver(fragment, 0);
        // Each click adds another observer, each one removed when the fragment's view is
        // destroyed.
        chartData.observe(owner, new ForwardingObserver(memorizeResourceObserver, 28));
    }
}
