/*
 * Holds a story ViewPager, a BaseItemBinding named pagerAdapter and a round story progress view as
 * final fields set by the constructor.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.soltelor.app.ui.components.RoundStoryProgress;

public abstract class StoryPagerBinding extends ViewDataBinding {
    public final ViewPager storyPager;
    public final BaseItemBinding pagerAdapter;
    public final RoundStoryProgress storyProgress;

    public StoryPagerBinding(DataBindingComponent bindingComponent, View root,
            ViewPager storyPager, BaseItemBinding pagerAdapter, RoundStoryProgress storyProgress) {
        // Passes 1 as the leading argument where the other bindings here pass 0.
        super(1, root, bindingComponent);
        this.storyPager = storyPager;
        this.pagerAdapter = pagerAdapter;
        this.storyProgress = storyProgress;
    }

}
