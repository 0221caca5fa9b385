package app.dalroto;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.LoaderAvatarBinding;
import com.bumptech.glide.b_2;
import com.bumptech.glide.f_2;
import com.bumptech.glide.g_2;
import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.soltelor.app.data.resposes.BannerResponse;
import com.soltelor.realse.app.R;
import home.BannerClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.core.misc.ImageTarget;
import app.observers.ViewClickListener;

import java.util.List;

/**
 * Pager adapter that builds one banner page per entry of the supplied list; the list is kept by
 * reference, so the page count follows its current size.
 */
public final class BannerPagerAdapter extends a3.a_2 {
    public final Context context;

    public final List banners;

    public final BannerClickListener listener;

    public BannerPagerAdapter(Context context, List list, BannerClickListener bannerClickListener) {
        this.context = context;
        this.banners = list;
        this.listener = bannerClickListener;
    }

    @Override // a3.a_2
    public final void a(ViewPager viewPager, int position, Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        viewPager.removeView((View) object);
    }

    @Override // a3.a_2
    public final int b() {
        return this.banners.size();
    }

    @Override // a3.a_2
    public final Object c(ViewPager viewPager, int position) {
        BannerResponse.AllBanner allBanner = (BannerResponse.AllBanner) this.banners.get(position);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_banner, null);
        // The page view is turned half a turn, so its content shows upside down unless something
        // else turns it back.
        inflate.setRotation(-180.0f);
        int bindingIdOffset = LoaderAvatarBinding.sBindingIdOffset;
        DataBinderMapperImpl dataBinderMapperImpl = x0.c_2.a;
        LoaderAvatarBinding loaderAvatarBinding = (LoaderAvatarBinding) x0.d_2.W(R.layout.item_banner, inflate, null);
        LoaderImageView loaderImageView = loaderAvatarBinding.bannerImage;
        Intrinsics.checkNotNullExpressionValue(loaderImageView, "bannerImage");
        String image_link = allBanner.getImage_link();
        // With no image link no load is started, and the page keeps the loader view's own
        // placeholder.
        if (image_link != null) {
            f_2 requestBuilder = b_2.e(loaderImageView).l(Bitmap.class).a(g_2.D);
            requestBuilder.M = image_link;
            requestBuilder.N = true;
            requestBuilder.w(new ImageTarget(0, loaderImageView));
        }
        // The click listener carries the banner and its position so the handler knows which entry
        // was tapped.
        loaderAvatarBinding.bannerImage.setOnClickListener(new ViewClickListener(this, allBanner, position));
        viewPager.addView(inflate);
        return inflate;
    }

    @Override // a3.a_2
    public final boolean d(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        return view.equals((View) object);
    }
}
