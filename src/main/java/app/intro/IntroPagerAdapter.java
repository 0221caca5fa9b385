/*
 * ViewPager adapter that builds one intro page per IntroModel. instantiateItem inflates
 * item_intro, fills title, description and an optional icon, and adds one ImageView per mockup to
 * the content frame. It then tags the page and adds it to the container. The returned root view is
 * itself the page key, so isViewFromObject compares views and destroyItem removes that same view.
 * getCount reads the list size on each call, so changes to the list need notifyDataSetChanged.
 */
package app.intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.BaseFrameBinding;

import com.soltelor.app.data.models.IntroModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IntroPagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<IntroModel> intros;

    public IntroPagerAdapter(Context context, ArrayList<IntroModel> intros) {
        Intrinsics.checkNotNullParameter(intros, "intros");
        this.context = context;
        this.intros = intros;
    }

    @Override
    public final int getCount() {
        return this.intros.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        IntroModel introModel = (IntroModel) this.intros.get(position);
        // Inflated with no parent, so the root's layout_ attributes from item_intro are not
        // applied, and addView below gives it default params.
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.item_intro, null);
        // The -180 degree rotation turns the page upside down. It only reads upright inside a
        // container that is rotated the same way.
        rootView.setRotation(-180.0f);
        BaseFrameBinding binding = (BaseFrameBinding) DataBindingUtil.bind(null, rootView, R.layout.item_intro);

        // The model's title goes into subtitleView and its description into titleView.
        binding.subtitleView.setText(introModel.getTitle());
        binding.titleView.setText(introModel.getDesc());
        // An image value of -1 means no icon, so the icon view keeps whatever the layout gives it.
        if (introModel.getImage() != -1) {
            binding.iconView.setImageResource(introModel.getImage());
        }

        Collection<?> mockups = introModel.getMockups();
        if (!(mockups == null || mockups.isEmpty())) {
            ViewGroup contentFrame = binding.contentFrame;
            Iterable<IntroModel.Mockup> mockupItems = introModel.getMockups();
            if (mockupItems != null) {
                for (IntroModel.Mockup item : mockupItems) {
                    // -2 is WRAP_CONTENT for both dimensions. Each mockup is placed by its own
                    // gravity within the frame and carries its Mockup model as the view tag.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                    params.gravity = item.getGravity();
                    ImageView imageView = new ImageView(this.context);
                    imageView.setAdjustViewBounds(true);
                    imageView.setImageResource(item.getRes());
                    imageView.setTag(item);
                    AppUtilsKt.setVisibleOrGone(imageView, true);
                    contentFrame.addView(imageView, params);
                }
            }
        }

        // The tag identifies the page by position; for example, position 2 gives "Intro_2".
        rootView.setTag("Intro_" + position);
        container.addView(rootView);
        return rootView;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view.equals((View) object);
    }
}
