/*
 * Routes a spinner's item selection to a target object, with the int kind deciding how the target
 * is cast and what happens. Kinds 0 and 1 pass the position to an index callback, kind 2 shows a
 * popup list's selection again, and any other kind switches a memorize screen's chart range.
 */
package app.core.misc;

import android.view.View;
import android.widget.AdapterView;

import com.soltelor.app.data.enums.RangeType;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.MemorizeFragment;

import com.soltelor.app.utils.AppUtilsKt;

import spinner.SuraSpinnerCallback;
import widget.PopupList;
import widget.PopupListView;

public final class ItemSelectListener implements AdapterView.OnItemSelectedListener {


    /**
     * Cast according to kind on each selection; a target of the wrong type throws
     * ClassCastException.
     */
    public final Object target;

    public final int kind;

    public  ItemSelectListener(int kind,Object target){
        this.kind= kind;
        this.target= target;
    }

    private void handleFirst(AdapterView parent){
    }
    private void handleSecond(AdapterView parent){
    }
    private void handleThird(AdapterView parent){
    }
    private void handleFourth(AdapterView parent){
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind){
            case 0 -> ((OnIndexSelectedListener) this.target).onIndexSelected(position);
            case 1 -> ((SuraSpinnerCallback) this.target).onIndexSelected(position);
            case 2 -> {
                // Show the list selection again once a real item is picked
                if (position != -1) {
                    PopupListView listView = ((PopupList) target).listView;
                    if (listView != null) {
                        listView.setListSelectionHidden(false);
                    }
                }
            }
            // Positions 0, 1 and 2 select week, month and year, and the fragment's rangeType is
            // set before the chart request. Any other position only shows a toast.
            default -> {
                MemorizeFragment memorizeFragment= (MemorizeFragment) target;
                switch (position) {
                    case 0 -> {
                        memorizeFragment.rangeType = RangeType.WEEK;
                        MemorizeFragment.requestChartData( memorizeFragment, RangeType.WEEK);
                    }
                    case 1 -> {
                        memorizeFragment.rangeType = RangeType.MONTH;
                        MemorizeFragment.requestChartData( memorizeFragment, RangeType.MONTH);
                    }
                    case 2 -> {
                        memorizeFragment.rangeType = RangeType.YEAR;
                        MemorizeFragment.requestChartData( memorizeFragment, RangeType.YEAR);
                    }
                    default -> AppUtilsKt.showToast(((MemorizeFragment) this.target).requireContext(), "Not available now");
                }
            }
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Every kind ignores a cleared selection.
        switch (this.kind){
            case 0,1,2,3 ->{
            }
        }

    }
}
