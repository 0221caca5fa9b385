package home;

import androidx.fragment.app.Fragment;

/**
 * Click target of the home banner pager: holds the fragment that opens a tapped banner's link
 * (an external link in the browser, an internal one through navigation).
 */
public final class BannerClickListener {
    public final Fragment fragment;

    public BannerClickListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
