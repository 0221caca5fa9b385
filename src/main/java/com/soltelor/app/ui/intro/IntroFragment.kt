/*
 * Shows a swipeable intro carousel whose pages depend on the intro type read from the navigation
 * arguments. onViewCreated rebuilds introModels, attaching mockups from buildMockups to each page,
 * gives the list to the pager adapter, and then animates the current page's image and mockups in
 * once per page view. onResume sets up the activity toolbar, bottom navigation and status bar, may
 * post a confirm sheet for pre-registered users in the SYSARO intro, and replaces the repeating
 * one-second timer. The buttons lead to either navigateByIntroType or finishIntro, and
 * isInitialEntry decides which one runs and how finishing behaves.
 */
package com.soltelor.app.ui.intro

import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.HiltBaseFragment
import app.ui.callbacks2.CountdownTask
import com.soltelor.app.activity.MainActivity
import com.soltelor.app.data.enums.IntroEnum
import com.soltelor.app.data.enums.UserState
import com.soltelor.app.data.models.IntroModel
import com.soltelor.app.ui.sysaro.SysaroViewModel
import com.soltelor.app.utils.toPx
import com.soltelor.app.utils.getNavigationBarHeight
import com.soltelor.app.utils.getStatusBarHeight
import com.soltelor.app.utils.isMainActivityFlagSet
import com.soltelor.app.utils.setBottomMargin
import com.soltelor.app.utils.setStatusBarColor2
import com.soltelor.app.utils.setTopMargin
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.app.utils.updateHeader
import com.soltelor.realse.app.R
import app.ui.binding.OnboardingBinding as FragmentIntroBinding
import app.dialog.ConfirmSheet
import sysaro.dialogs.SysaroPreRegisterDialog
import app.intro.DelayedTask
import app.intro.IntroFragmentArgs
import app.intro.IntroPagerAdapter
import app.intro.ToSpecialAction
import java.util.Timer
import app.observers.ResourceObserver
import app.observers.ViewClickListener
import pager.PageChangeListener

/**
 * A Fragment that displays introductory information about the app.
 */
class IntroFragment : HiltBaseFragment(22) {
    
    /**
     * Recreated from the new view on every onViewCreated, so it must not be used before the first
     * view exists.
     */
    lateinit var binding: FragmentIntroBinding
    /**
     * Ordered page data handed to IntroPagerAdapter; page i of the pager is item i of this list.
     */
    @JvmField
    val introModels = ArrayList<IntroModel>()
    /**
     * Set only on the first onViewCreated, guarded by the isInitialized check, so later view
     * recreations reuse the same instance.
     */
    lateinit var viewModel: SysaroViewModel
    /**
     * Holds at most one live timer: onResume cancels and purges the previous one before it
     * schedules a replacement.
     */
    var pageTimer: Timer? = null
    /**
     * Set to true only when the delayed auto-advance task has been posted for a GENERAL or SPECIAL
     * intro shown to a memorize user.
     */
    @JvmField
    var autoAdvanceStarted = false
    /**
     * Starts true and is cleared once the ViewModel and navigation arguments have been read; it
     * then selects the margin, button behaviour and finishIntro path.
     */
    var isInitialEntry: Boolean = true
    /**
     * Defaults to APP until overwritten from the navigation argument in onViewCreated.
     */
    var introType: IntroEnum = IntroEnum.APP
    /**
     * Reset to false at the start of every onResume and set to true when either confirm-sheet
     * button is pressed.
     */
    @JvmField
    var dialogShown: Boolean = false

    /**
     * Makes the view visible, then moves it up from 100f (converted by toPx) below its place while
     * fading it from 0 to 1 over 1000 ms; the interpolator factor 3.0 makes most of the motion
     * happen early.
     */
    fun slideInView(view: View) {
        val slide = AnimationSet(true).apply {
            addAnimation(TranslateAnimation(0f, 0f, 100f.toPx(), 0f))
            addAnimation(AlphaAnimation(0f, 1f))
            interpolator = DecelerateInterpolator(3.0f)
            setDuration(1000L)
            startOffset = 0L
            // fillBefore and fillAfter keep the start state showing until the animation runs and
            // the end state after it finishes, so the view does not jump back.
            fillBefore = true
            fillAfter = true
        }
        view.visibility = View.VISIBLE
        view.startAnimation(slide)
    }

    /**
     * Each child must carry an IntroModel.Mockup as its tag, or the cast throws
     * ClassCastException; its horizontal gravity decides whether it slides in from the right or
     * the left.
     */
    fun animateMockupsIn(layout: FrameLayout) {
        layout.visibility = View.VISIBLE
        val total = layout.childCount
        for (i in 0 until total) {
            val child = layout.getChildAt(i)
            val mockup = child.tag as IntroModel.Mockup
            // A positive x offset starts RIGHT mockups to the right of their place; every other
            // gravity uses the negative offset in the else branch and enters from the left.
            if (mockup.horizontal == IntroModel.GravityHorizontal.RIGHT) {
                val slide = AnimationSet(true).apply {
                    addAnimation(TranslateAnimation(100f.toPx(), 0f, 0f, 0f))
                    addAnimation(AlphaAnimation(0f, 1f))
                    interpolator = DecelerateInterpolator(3.0f)
                    setDuration(1000L)
                    // Staggers the children: child 0 starts after 200 ms, child 1 after 400 ms,
                    // and so on.
                    startOffset = ((i + 1) * 200).toLong()
                    fillBefore = true
                    fillAfter = true
                }
                child.visibility = View.VISIBLE
                child.startAnimation(slide)
            } else {
                val slide = AnimationSet(true).apply {
                    addAnimation(TranslateAnimation((-100f).toPx(), 0f, 0f, 0f))
                    addAnimation(AlphaAnimation(0f, 1f))
                    interpolator = DecelerateInterpolator(3.0f)
                    setDuration(1000L)
                    startOffset = ((i + 1) * 200).toLong()
                    fillBefore = true
                    fillAfter = true
                }
                child.visibility = View.VISIBLE
                child.startAnimation(slide)
            }
        }
    }

    /**
     * Called when the fragment is resumed. Updates the toolbar, the bottom
     * navigation and the status bar, and restarts the page timer unless the
     * user is already pre-registered.
     */
    override fun onResume() {
        super.onResume()
        // On the initial entry, the whole setup below is skipped while the MainActivity flag check
        // holds.
        if (isInitialEntry && activity.isMainActivityFlagSet()) return
        Log.d("hdgvios", "onResume: reached")
        dialogShown = false

        // Show dialog if user is already pre-registered
        if (introType == IntroEnum.SYSARO && viewModel.isPreRegistered() && !dialogShown) {
            val sheet = ConfirmSheet().apply {
                title = "پیش ثبت نام"
                message = "شما قبلا در یکی از دوره های قرائت، پیش ثبت نام کرده اید. آیا می خواهید صفحه ی معرفی دوره های قرائت را نمایش دهم؟"
                positiveText = "بله، نمایش بده"
                negativeText = "برگشت"
                confirmCallback = {
                    dialogShown = true
                    this@IntroFragment.findNavController().navigate(ToSpecialAction())
                }
                cancelCallback = {
                    dialogShown = true
                }
            }
            // Showing the sheet is posted 500 ms later on the root view rather than at once.
            binding.root.postDelayed({
                sheet.show(childFragmentManager, "ConfirmSheet")
            }, 500)
        }


        // Update toolbar and bottom navigation
        activity?.setupToolbar(false)
        // isInitialEntry is passed through, so the bottom navigation is set up differently on the
        // initial entry and on later visits.
        activity?.updateBottomNav(isInitialEntry)

        // Set status bar color
        activity?.setStatusBarColor2(0)

        // Cancel any existing page timer and start a new one if the user is not pre-registered
        pageTimer?.cancel()
        // purge drops the cancelled tasks from the old timer's queue; the field is then reassigned
        // only when a new timer is created below.
        pageTimer?.purge()
        if (!viewModel.isPreRegistered()) {
            pageTimer = Timer()
            val task = CountdownTask(1, this)
            // Runs the task right away (0 ms delay) and then every 1000 ms on the timer's own
            // background thread, not on the main thread.
            pageTimer?.scheduleAtFixedRate(task, 0L, 1000L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // Initialize the view binding
        binding = FragmentIntroBinding(view)

        // Initialize the ViewModel and the navigation arguments once
        if (!::viewModel.isInitialized) {
            // The viewModels and navArgs delegates are resolved when model and args are first
            // read; an exception thrown here leaves the viewModel unset and isInitialEntry true.
            try {
                val model: SysaroViewModel by viewModels()
                val args: IntroFragmentArgs by navArgs()
                viewModel = model
                introType = args.intro
                isInitialEntry = false
            } catch (e: Exception) {
            }
        }

        // Set up content based on IntroType
        introModels.clear()
        when (introType) {
            IntroEnum.APP -> {
                // Each call to buildMockups runs before its add, so it sees introModels.size equal
                // to the index of the page being built; here it sees 0 and returns the two app_1
                // mockups.
                introModels.add(IntroModel(getString(R.string.app_banner), "نمونه با محوریت آموزش حفظ و قرائت به همراه تدبر در قرآن است. نمونه جایی ست برای آموزش راحت، روان و تخصصی قرآن", R.drawable.app_1, buildMockups()))
                introModels.add(IntroModel("آموزش تخصصی حفظ قرآن", "در نمونه با بروزترین روش ها و بهترین الگوریتم ها، حافظ قرآن می شوید.", R.drawable.app_2, buildMockups()))
                introModels.add(IntroModel("آموزش تخصصی قرائت قرآن", "در نمونه با بروزترین روش ها و بهترین الگوریتم ها، حافظ قرآن می شوید.", R.drawable.app_3, buildMockups()))
                introModels.add(IntroModel("خرید اقساطی ", "نمونه به جز بخش های رایگان برای دوره های اقتصادی اش هم امکان شرایط اقساطی در نظر گرفته است", R.drawable.app_4, buildMockups()))
                introModels.add(IntroModel("تحقیق و تدبر در قرآن", "قرآن را با تدبر مطالعه کنید و با جستجوی کلمات بصورت موضوعی در قرآن تحقیق کنید", R.drawable.app_5, buildMockups()))
            }
            // GENERAL and SPECIAL share pages 1 to 5 and differ only in the first page's text;
            // both use the general_1 image.
            IntroEnum.GENERAL, IntroEnum.SPECIAL -> {
                if (introType == IntroEnum.GENERAL)
                    introModels.add(IntroModel("شروع با انگیزه حفظ قرآن", "با دوره های حفظ عمومی نمونه، می توانید به راحتی حافظ سوره های الجمعه، الحجرات، الحشر، الرحمن، یس، الواقعه و جزء 30 شوید", R.drawable.general_1, buildMockups()))
                else
                    introModels.add(IntroModel("به راحتی حافظ کل قرآن شوید", "در نمونه با بهره گیری از بهترین روش ها حافظ کل و مربی حفظ قرآن شوید", R.drawable.general_1, buildMockups()))
                introModels.add(IntroModel("آموزش های مقدماتی هدفمند", "در قالب ویدیو و آزمون های هدفمند، به شما یاد خواهیم داد که چگونه حفظ کردن را شروع کنید.", R.drawable.general_2, buildMockups()))
                introModels.add(IntroModel("آموزش حفظ آیات", "امکانات، فضای مناسب و یک روند منظم را برای حفظ کردن تدارک دیده ایم تا به حفظ کردن شما کمک شود", R.drawable.general_3, buildMockups()))
                introModels.add(IntroModel("تحلیل صوتی محفوظات", "شما می توانید با صدای خودتان محفوظاتتون رو تلاوت کنید و اگر کلمه یا کلماتی از آیه را حفظ نکرده بودید، نرم افزار بررسی می کند", R.drawable.app_2, buildMockups()))
                introModels.add(IntroModel("مرور هدفمند آیات", "با مرور، آیات را در حافظه بلند مدت تثبیت کنید", R.drawable.general_4, buildMockups()))
                introModels.add(IntroModel("آزمون محفوظات", "بعد از اینکه یک صفحه را حفظ کنید، نمونه از شما آزمون می گیرد تا خودتان را بسنجید", R.drawable.general_5, buildMockups()))
            }
            IntroEnum.SYSARO -> {
                introModels.add(IntroModel("دوره های روخوانی و روانخوانی", "شما می توانید با بهترین و جذاب ترین روش ها در نرم افزار نمونه، قاری قرآن شوید و گواهینامه ی معتبر دریافت کنید", R.drawable.sysaro_1, buildMockups()))
                introModels.add(IntroModel("آموزش ویدیویی", "شما در دوره های روخوانی و روانخوانی، هر کلیپ آموزشی را در چند مرحله تمرین می کنید", R.drawable.sysaro_2, buildMockups()))
                introModels.add(IntroModel("آزمون آنلاین", "برگزاری آزمون تلاوت روخوانی و روانخوانی قرآن، در کنار برجسته ترین مربیان قرآن به صورت آنلاین و هوشمند", R.drawable.sysaro_3, buildMockups()))
                introModels.add(IntroModel("پیش ثبت نام در دوره های قرائت", "تا زمان فعال کردن این بخش، با پیش ثبت نام در هر یک از دوره ها کنارمان باشید و از 35 درصد تخفیف بهره مند شوید.", R.drawable.sysaro_4, buildMockups()))
            }
        }
        isMemorizeUser()

        binding.apply {

            // Adjust layout margins for the status and navigation bars
            bottomLayout.setTopMargin(if (isInitialEntry) 0 else activity.getStatusBarHeight())
            // Space for the system bars: the bottom layout's top margin is the status bar height,
            // or 0 on the initial entry, and the top layout's bottom margin is the navigation bar
            // height.
            topLayout.setBottomMargin(activity.getNavigationBarHeight())

            imageView.setOnClickListener {
                if (isInitialEntry || introType == IntroEnum.APP)
                    navigateByIntroType()
                else
                    finishIntro()
            }
            // The button is shown in exactly the cases where its click handler calls
            // navigateByIntroType.
            imageView.setVisibleOrGone(isInitialEntry || introType == IntroEnum.APP)

            // Set the adapter for the ViewPager
            viewPager.adapter = IntroPagerAdapter(requireContext(), introModels)

            // Attach the dots indicator to the ViewPager
            dotsIndicator.attachTo(viewPager)

            // Listen for page changes
            viewPager.addOnPageChangeListener(PageChangeListener(1, this@IntroFragment))

            captionView.setOnClickListener {
                finishIntro()
            }
            shadowLayout.setOnClickListener(ViewClickListener(this@IntroFragment, 10, binding))
            // Posted so that the pager has laid out its current page, which animateCurrentPage
            // looks up by tag, before the lookup runs.
            viewPager.post {
                animateCurrentPage()
            }
            if (introType == IntroEnum.GENERAL || introType == IntroEnum.SPECIAL) {
                // Auto-advance is posted only for memorize users with a 500 ms delay, and it is
                // recorded in autoAdvanceStarted.
                if (isMemorizeUser()) {
                    autoAdvanceStarted = true
                    root.postDelayed(DelayedTask(this@IntroFragment, 1), 500)
                }
            }
        }
    }

    /**
     * On the initial entry it resets to home through MainActivity; if the activity is of another
     * type the safe cast gives null and nothing happens. On other entries only the header is
     * updated.
     */
    fun finishIntro() {
        if (isInitialEntry) {
            (activity as? MainActivity)?.resetToHome()
        } else {
            activity.updateHeader()
        }
    }

    /**
     * Returns false when there is no user model, and true only for the two registered memorize
     * states and the two prepare-for-memorize-course states.
     */
    fun isMemorizeUser(): Boolean {
        return viewModel.userRepository.getUserModel()
            ?.let {
                it.stateType == UserState.REGISTERED_PUBLIC_MEMORIZE ||
                        it.stateType == UserState.REGISTERED_SPECIAL_MEMORIZE ||
                        it.stateType == UserState.PREPARE_FOR_SPECIAL_MEMORIZE_COURSE ||
                        it.stateType == UserState.PREPARE_FOR_GENERAL_MEMORIZE_COURSE
            }
            ?: false
    }

    /**
     * Chooses mockups by introType and the current introModels.size, so it has to be called while
     * the pages are added in order. For example, the SYSARO page at index 3 gets a TOP-LEFT and a
     * BOTTOM-RIGHT mockup. Index and type pairs that are not listed get an empty list.
     */
    fun buildMockups(): ArrayList<IntroModel.Mockup> {
        val list = arrayListOf<IntroModel.Mockup>()
        when (introType) {
            IntroEnum.APP -> {
                when (introModels.size) {
                    0 -> {
                        list.add(IntroModel.Mockup(IntroModel.GravityVertical.TOP, IntroModel.GravityHorizontal.RIGHT, R.drawable.app_1b))
                        list.add(IntroModel.Mockup(IntroModel.GravityVertical.BOTTOM, IntroModel.GravityHorizontal.LEFT, R.drawable.app_1bb))
                    }

                    1 -> {
                        list.add(IntroModel.Mockup(IntroModel.GravityVertical.CENTER, IntroModel.GravityHorizontal.RIGHT, R.drawable.app_2b))
                    }

                    2 -> {
                        list.add(IntroModel.Mockup(IntroModel.GravityVertical.BOTTOM, IntroModel.GravityHorizontal.LEFT, R.drawable.app_3b))
                    }

                    3 -> {
                        list.add(IntroModel.Mockup(IntroModel.GravityVertical.BOTTOM, IntroModel.GravityHorizontal.LEFT, R.drawable.app_4b))
                    }

                    4 -> {
                        list.add(IntroModel.Mockup(IntroModel.GravityVertical.CENTER, IntroModel.GravityHorizontal.LEFT, R.drawable.app_5b))
                    }
                }
            }

            // Only the page at index 2 of the GENERAL and SPECIAL intros has a mockup.
            IntroEnum.GENERAL, IntroEnum.SPECIAL -> {
                when (introModels.size) {
                    2 -> {
                        list.add(IntroModel.Mockup(IntroModel.GravityVertical.BOTTOM, IntroModel.GravityHorizontal.LEFT, R.drawable.general_3b))
                    }
                }
            }

            IntroEnum.SYSARO -> {
                when (introModels.size) {
                    1 -> {
                        list.add(IntroModel.Mockup(IntroModel.GravityVertical.CENTER, IntroModel.GravityHorizontal.RIGHT, R.drawable.sysaro_2b))
                    }

                    3 -> {
                        list.add(IntroModel.Mockup(IntroModel.GravityVertical.TOP, IntroModel.GravityHorizontal.LEFT, R.drawable.sysaro_4b))
                        list.add(IntroModel.Mockup(IntroModel.GravityVertical.BOTTOM, IntroModel.GravityHorizontal.RIGHT, R.drawable.sysaro_4bb))
                    }
                }
            }
        }
        return list

    }

    /**
     * Navigates to the screen for the current intro type. For the sysaro intro,
     * shows the pre-registration dialog if the user hasn't pre-registered,
     * otherwise finishes the intro.
     */
    fun navigateByIntroType() {
        // For SYSARO, the pre-register dialog is shown only to users who have not pre-registered
        // yet. Users who already have simply leave the intro.
        when (introType) {
            // APP goes to the register destination, GENERAL goes to the general destination, and
            // SPECIAL uses the same ToSpecialAction that the confirm sheet uses.
            IntroEnum.APP -> findNavController().navigate(ActionOnlyNavDirections(R.id.to_register))
            IntroEnum.GENERAL -> findNavController().navigate(ActionOnlyNavDirections(R.id.to_general))
            IntroEnum.SYSARO -> {
                if (!viewModel.isPreRegistered())
                    // The dialog receives a ResourceObserver tied to this fragment and is shown on
                    // the child fragment manager.
                    SysaroPreRegisterDialog(ResourceObserver(16, this@IntroFragment))
                        .show(childFragmentManager, "SysaroPreRegisterDialog")
                else finishIntro()
            }

            IntroEnum.SPECIAL -> findNavController().navigate(ToSpecialAction())
        }
    }

    /**
     * Finds the current page by its "Intro_<index>" tag and then finds its "mockups" and "image"
     * children by tag. A view that cannot be found leads to an exception, which is printed and
     * ignored.
     */
    fun animateCurrentPage() {
        try {
            val index = binding.viewPager.currentItem
            val view = binding.viewPager.findViewWithTag<View>("Intro_$index")
            val mockupContainer = view.findViewWithTag<FrameLayout>("mockups")
            val imageView = view.findViewWithTag<View>("image")
            // The visibility checks make the entry animations run only once per page view, because
            // both animation helpers set the views to VISIBLE. Empty mockup containers are never
            // animated.
            if (mockupContainer.visibility != View.VISIBLE && mockupContainer.childCount > 0) {
                animateMockupsIn(mockupContainer)
            }
            if (imageView.visibility != View.VISIBLE) {
                slideInView(imageView)
            }
        } catch (err: Exception) {
            err.printStackTrace()
        }
    }
}
