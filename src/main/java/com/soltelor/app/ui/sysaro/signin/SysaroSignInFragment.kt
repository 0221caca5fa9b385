/*
 * Sets up the sysaro landing screen when its view is created. It hides the bottom navigation and
 * shows a toolbar without a header. It then copies the context, view model, view lifecycle owner,
 * view and parent fragment manager into static companion fields. Finally it fills a shared list
 * with four pages and gives them to a pager adapter.
 */
package com.soltelor.app.ui.sysaro.signin

import android.content.Context
import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager

import adapters.SysaroLandingPagerAdapter
import app.ui.base.HiltBaseFragment
import com.soltelor.app.data.models.SysaroLandingModel
import com.soltelor.app.ui.sysaro.SysaroViewModel
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R

import app.ui.binding.PagerBaseBinding

import java.util.ArrayList

import com.soltelor.app.ui.sysaro.signin.SysaroSignInFragmentArgs as SignInViewModel

/**
 * Landing screen for the sysaro section, showing four fixed pages in a ViewPager.
 */
class SysaroSignInFragment : HiltBaseFragment(17) {

    /**
     * Scoped to this fragment by viewModels(), and the same instance is also published to the
     * companion field.
     */
    private val viewModel: SysaroViewModel by viewModels()
    /**
     * The navigation arguments are parsed lazily from the fragment's arguments bundle on first
     * access.
     */
    private val args: SignInViewModel by navArgs()
    private val items = ArrayList<SysaroLandingModel>()

    companion object {
        lateinit var viewLifecycleOwner: LifecycleOwner
        lateinit var context: Context
        lateinit var view: View
        lateinit var fragmentManager: FragmentManager
        lateinit var pager: ViewPager
        lateinit var indicatorView: View
        // This list lives in the companion, so every instance of the fragment shares one list, and
        // @JvmField exposes it to Java as a plain static field.
        @JvmField val landingItems = ArrayList<SysaroLandingModel>()
        lateinit var viewModel: SysaroViewModel

        // Returns true only after indicatorView has been assigned, so checking it first avoids the
        // exception a lateinit read would throw.
        private fun isIndicatorSet() = ::indicatorView.isInitialized
    }

    override fun onViewCreated(view: View) {
        activity?.updateBottomNav(false)
        activity?.setupToolbar(
            isHeader = false
        )

        PagerBaseBinding.bind(view)
        // These static fields must be set before the adapter below is built, because it is given
        // their values.
        SysaroSignInFragment.context = requireContext()
        SysaroSignInFragment.viewModel = viewModel
        SysaroSignInFragment.viewLifecycleOwner = viewLifecycleOwner
        SysaroSignInFragment.view = view
        SysaroSignInFragment.fragmentManager = parentFragmentManager
        pager = view.findViewById(R.id.pager)

        // Clearing first keeps the list at exactly four pages when the view is recreated, since
        // the companion list outlives each fragment view.
        landingItems.clear()
        landingItems.add(SysaroLandingModel("دوره های روخوانی و روانخوانی قرآن کریم","شما می تونید با بهترین و جذاب ترین روش ها در نرم افزار نوا، قاری قرآن شوید و گواهینامه معتبر دریافت کنید",
            R.drawable.sysaro_1))
        landingItems.add(SysaroLandingModel("دوره های روخوانی و روانخوانی قرآن کریم","شما در دوره های روخوانی یا روانخوانی هر کلیپ آموزشی رو در چند مرحله تمرین می کنید",
            R.drawable.sysaro_2))
        landingItems.add(SysaroLandingModel("دوره های روخوانی و روانخوانی قرآن کریم","برگزاری آزمون تلاوت روخوانی و روانخوانی قرآن در کنار برجسته ترین مربیان قرآن به صورت آنلاین و هوشمند",
            R.drawable.sysaro_3))
        landingItems.add(SysaroLandingModel("پیش ثبت نام دوره های قرائت","تا زمان فعال کردن این بخش با پیش ثبت نامتون در هر یک از دوره ها در کنارمون باشید و از ۳۵ درصد تخفیف بهره مند شوید.\n" +
                "این بخش بزودی پیاده سازی و فعال می شود",
            R.drawable.sysaro_4))
        // The last argument passes the companion object itself.
        pager.adapter = SysaroLandingPagerAdapter(
            SysaroSignInFragment.context,landingItems,SysaroSignInFragment.viewModel,
            SysaroSignInFragment.viewLifecycleOwner,SysaroSignInFragment)
        // The page indicator is read here although nothing assigns it
        if (isIndicatorSet()) indicatorView
    }
}
