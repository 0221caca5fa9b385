/*
 * Abstract base for the story screen that holds a RoundStoryProgress, a ViewPager and an included
 * LoaderAvatarBinding as public final fields set by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.soltelor.app.ui.components.RoundStoryProgress;

public abstract class StoryPagerBinding2 extends ViewDataBinding {
    // views
    public final LoaderAvatarBinding storyContent;
    public final com.soltelor.app.ui.components.RoundStoryProgress progressView;
    public final androidx.viewpager.widget.ViewPager pager;


    public StoryPagerBinding2(DataBindingComponent bindingComponent, View root, com.soltelor.app.ui.components.RoundStoryProgress progressView1, app.ui.binding.LoaderAvatarBinding storyContent1, androidx.viewpager.widget.ViewPager pager1) {
        // Passes 1 as the first ViewDataBinding argument, where the view-only bases here pass 0.
        super(1, root, bindingComponent);
        this.progressView = progressView1;
        this.storyContent = storyContent1;
        this.pager = pager1;
    }
}
