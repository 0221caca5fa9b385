/*
 * Supplies banner pages to a ViewPager. For each position, instantiateItem inflates a fresh view,
 * loads the banner image with Glide when there is a link, wires the click, adds the view to the
 * pager and returns it as the page key. destroyItem and isViewFromObject use that same view
 * object, so page key and page view are always one object. Page count follows the banners list
 * directly, so the list must not change without the pager being notified.
 */
package app.dalroto;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import app.ui.binding.LoaderAvatarBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.soltelor.app.data.resposes.BannerResponse;
import com.soltelor.realse.app.R;
import home.BannerClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.core.misc.ImageTarget;
import app.observers.ViewClickListener;

import java.util.List;

public final class BannerPagerAdapter extends PagerAdapter {
    public final Context context;

    public final List banners;

    public final BannerClickListener listener;

    public BannerPagerAdapter(Context context, List list, BannerClickListener bannerClickListener) {
        this.context = context;
        this.banners = list;
        this.listener = bannerClickListener;
    }

    @Override
    public final void destroyItem(ViewGroup viewPager, int position, Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // The object is the view that instantiateItem returned, so removing it undoes the addView
        // done there.
        viewPager.removeView((View) object);
    }

    @Override
    public final int getCount() {
        // Read on every call, so adding or removing banners changes the count only once the pager
        // is told to refresh.
        return this.banners.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewPager, int position) {
        BannerResponse.AllBanner allBanner = (BannerResponse.AllBanner) this.banners.get(position);
        // Inflated with no parent, so the layout's root layout params are not applied; the pager
        // attaches the view further down.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_banner, null);
        // Each page view is turned by 180 degrees before anything is bound to it.
        inflate.setRotation(-180.0f);
        int bindingIdOffset = LoaderAvatarBinding.DEFAULT_VALUE;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // Binds the view that was already inflated rather than inflating a second one.
        LoaderAvatarBinding loaderAvatarBinding = (LoaderAvatarBinding) DataBindingUtil.bind(null, inflate, R.layout.item_banner);
        LoaderImageView loaderImageView = loaderAvatarBinding.avatar;
        Intrinsics.checkNotNullExpressionValue(loaderImageView, "bannerImage");
        String image_link = allBanner.getImage_link();
        // With a null link no request is made and the image view keeps its initial state; the
        // click is still wired below.
        if (image_link != null) {
            RequestBuilder requestBuilder = Glide.with(loaderImageView).asBitmap();
            requestBuilder = requestBuilder.load(image_link);
            requestBuilder.into(new ImageTarget(0, loaderImageView));
        }
        // Clicks on the image go to ViewClickListener, which gets this adapter, the banner and its
        // position.
        loaderAvatarBinding.avatar.setOnClickListener(new ViewClickListener(this, allBanner, position));
        viewPager.addView(inflate);
        // Returning the view itself is what lets isViewFromObject match page and key.
        return inflate;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // View does not override equals, so this is an identity check against the returned page
        // view.
        return view.equals((View) object);
    }
}
