/*
 * Abstract page adapter: subclasses report the page count, create and destroy page objects in a
 * ViewPager, and match views to those objects; it also owns a DataSetObservable.
 */
package app.ui.support;

import android.database.DataSetObservable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerAdapter {

    public abstract int getCount();

    public abstract Object instantiateItem(ViewPager container, int position);

    public abstract void destroyItem(ViewPager container, int pos, Object view);

    public abstract boolean isViewFromObject(View view, Object object);

    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public final void notifyDataSetChanged() {
        synchronized (this) {
        }
    }

}
