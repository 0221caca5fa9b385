/*
 * Builds one card page per landing model for a view pager, filling image, title and description
 * and handing the next button to a VerseActionClickListener along with the adapter, model, binding
 * and position. The last page gets a different button label and, when the view model's
 * isPreRegistered() is true, shows the pre-registration text in place of the button. Destroying
 * the last page also removes the landing live data's observers tied to the view lifecycle owner.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;

import app.ui.binding.SurahCardBinding;

import com.soltelor.app.data.models.SysaroLandingModel;
import com.soltelor.app.ui.sysaro.SysaroViewModel;
import com.soltelor.app.ui.memorize.showVerse.VerseActionClickListener;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import java.util.ArrayList;
import java.util.List;

import com.soltelor.app.ui.sysaro.signin.SysaroSignInFragment;

public final class SysaroLandingPagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<SysaroLandingModel> models;
    public final SysaroSignInFragment.Companion callback;
    public final SysaroViewModel viewModel;
    public final LifecycleOwner viewLifecycleOwner;

    public SysaroLandingPagerAdapter(
            Context c,
            ArrayList<SysaroLandingModel> models,
            SysaroViewModel viewModel,
            LifecycleOwner viewLifecycleOwner,
            SysaroSignInFragment.Companion callback
    ) {
        this.context = c;
        this.models = models;
        this.viewModel = viewModel;
        this.viewLifecycleOwner = viewLifecycleOwner;
        this.callback = callback;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // With four models only position 3 matches; an empty list compares against -1, so nothing
        // is removed.
        if (position == models.size() - 1) {
            // Drop the observers attached through the view lifecycle once the last page goes
            viewModel.landingLiveData.removeObservers(viewLifecycleOwner);
        }
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated view itself as the page key, so a page matches only
        // its own view.
        return view.equals((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        SurahCardBinding binding;
        boolean isLast = position == models.size() - 1;
        SysaroLandingModel model = models.get(position);

        // Inflated without a parent and attached by hand at the end, so removeView in destroyItem
        // undoes exactly that addView.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_sysaro_landing, null);
        binding = SurahCardBinding.bind(view);

        ImageView image = binding.iconView;
        TextView header = binding.headerText;
        TextView desc = binding.titleText;
        AppCompatButton nextButton = binding.nextButton;
        TextView preRegText = binding.preRegText;

        image.setImageResource(model.getImageRes());
        header.setText(model.getTitle());
        // Only the second and third pages (positions 1 and 2) get the title style flag set.
        AppUtilsKt.setTitleStyle(header, position == 1 || position == 2);
        desc.setText(model.getDesc());

        LinearLayout actionContainer = binding.sysaroSubmitContainer;
        AppUtilsKt.setGone(actionContainer, true);

        // On the last page with isPreRegistered() true, the text shows and the button hides; in
        // every other case the reverse.
        AppUtilsKt.setGone(preRegText, !isLast || !viewModel.isPreRegistered());
        AppUtilsKt.setGone(nextButton, isLast && viewModel.isPreRegistered());
        nextButton.setText(isLast ? "پیش ثبت نام" : "ادامه");

        nextButton.setOnClickListener(new VerseActionClickListener(this, model, binding, position));

        container.addView(view);
        return view;
    }
}
