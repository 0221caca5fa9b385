/*
 * Runs the app's main screen, which has two fragment layers. The five bottom-bar tabs are swapped
 * by fixed tags "0" to "4" in supportFragmentManager. Navigation destinations live in the
 * NavHostFragment's child manager and cover the tabs while any are present. restoreFragment
 * detaches the visible tab, sets isRestoring and hides the footer bar. resetScreen reverses this:
 * it empties the nav host, shows currentFragment again, and restores the header, toolbar, status
 * bar and bottom bar. onBackPressed decides by the top destination's type whether to finish,
 * return to the tabs, pop the navigation back stack or ignore the press. With no destination open,
 * it goes to home or exits on a second press. selectTab only recolours the bar and showFragment
 * only swaps fragments, so resetToHome calls both.
 */
package com.soltelor.app.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment as c_2
import androidx.fragment.app.FragmentManager as f_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.core.content.ContextCompat
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.ConstantIntParameters
import com.soltelor.app.data.enums.IntroEnum
import com.soltelor.app.ui.sysaro.QuizFragment
import com.soltelor.app.ui.components.HeaderHelper
import com.soltelor.app.ui.exams.ExamFragment
import com.soltelor.app.ui.exams.StartExamFragment
import com.soltelor.app.ui.intro.IntroFragment
import com.soltelor.app.ui.mainBottomNavFragment.sysaroMainPage.MainSysaroFragment
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.QuranFragment
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.HomeMemorizeFragment
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveFragment
import com.soltelor.app.ui.memorize.analyze.VoiceAnalyzeFragment
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoFragment
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeFragment
import com.soltelor.app.ui.memorize.signin.SignUpGeneralCourses
import com.soltelor.app.ui.memorize.signin.SignUpSpecialCourses
import com.soltelor.app.ui.memorize.submission.norvoFen.NewNorvoFenFragment
import com.soltelor.app.ui.profile.AboutUsFragment
import com.soltelor.app.ui.profile.ProfileFragment
import com.soltelor.app.ui.profile.SupportFragment
import com.soltelor.app.ui.profile.UserAgreementFragment
import com.soltelor.app.ui.registration.RegisterFragment
import com.soltelor.app.ui.splash.SplashFragment
import com.soltelor.app.utils.applyNightMode
import com.soltelor.app.utils.toPx
import com.soltelor.app.utils.getNavigationBarHeight
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setHeaderTitle
import com.soltelor.app.utils.setVisibleOrInvisible
import com.soltelor.app.utils.setNavigationBarColor
import com.soltelor.app.utils.setStatusBarColor2
import com.soltelor.app.utils.loadAvatar as showAvatars
import com.soltelor.app.utils.showToast
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import app.ui.binding.AbstractAvatarHeaderBinding
import app.ui.binding.AvatarItemBinding4
import app.ui.binding.MenuBarBinding
import androidx.databinding.DataBindingUtil
import android.app.Activity
import app.dialog.TooltipDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.activity.nav.BottomNavClickListener
import app.activity.nav.HiltComponentActivity
import app.activity.nav.UserViewModel
import androidx.navigation.NavController as a0_2
import androidx.navigation.NavGraph as y_2
import kotlin.system.exitProcess

/**
 * onBackPressed treats a non-empty navHostChildManager as meaning a full-screen destination is
 * showing. Tab fragments are added straight into R.id.nav_host_fragment through
 * supportFragmentManager, not through navigation.
 */
class MainActivity : HiltComponentActivity() {

    /**
     * Inflated in onCreate. Every method below reads it, so none may run before onCreate has set
     * it.
     */
    lateinit var binding: AbstractAvatarHeaderBinding


    /**
     * Set only when onCreate finds a NavHostFragment as the last fragment. onBackPressed pops
     * through it, so that lookup has to have succeeded before a back press reaches the back-stack
     * code.
     */
    lateinit var navController: a0_2

    /**
     * Cached tab instances, created by initFragments. homeFragment may instead come from
     * getOrCreateHomeFragment, which reuses a HomeFragment already tagged "0".
     */
    @JvmField var homeFragment: HomeFragment? = null
    @JvmField var memorizeFragment: HomeMemorizeFragment? = null
    @JvmField var sysaroFragment: MainSysaroFragment? = null
    @JvmField var supportFragment: SupportFragment? = null
    @JvmField var profileFragment: ProfileFragment? = null

    /**
     * The tab last shown by showFragment or detached by restoreFragment. resetScreen shows it
     * again and falls back to home when it is null.
     */
    var currentFragment: c_2? = null
    /**
     * True during the BACK_BTN_DELAY_SECOND_CLICK window, in milliseconds, after a first back
     * press on the home tab. A second press inside that window finishes the activity and ends the
     * process.
     */
    private var isExitPending = false

    companion object {
        /**
         * Used as the home tab index by resetToHome.
         */
        const val IDLE_STATE = 0
    }

    val viewModel: UserViewModel by viewModels()

    /**
     * Starts at -1 so the first selectTab(0) in onCreate is not rejected as a repeat of the
     * current tab.
     */
    private var selectedTab: Int = -1

    /**
     * Indexed by child position in the bar's items layout. Both lists need at least as many
     * entries as that layout has children, or selectTab throws IndexOutOfBoundsException.
     */
    val unselectedIcons = listOf(
        R.drawable.ic_new_home,
        R.drawable.ic_book_bottom,
        R.drawable.ic_dalroto_bottom,
        R.drawable.ic_bn_message,
        R.drawable.ic_bn_message
    )

    val selectedIcons = listOf(
        R.drawable.ic_nav_home_selected,
        R.drawable.ic_nav_memorize_selected,
        R.drawable.ic_nav_dalroto_selected,
        R.drawable.ic_nav_support_selected,
        R.drawable.ic_nav_support_selected
    )

    /**
     * Passed to applyNightMode at the end of every resetScreen. onCreate forces MODE_NIGHT_NO
     * beforehand regardless of this value.
     */
    internal var isNightMode: Boolean = false

    private var savedStateIndex = IDLE_STATE

    /**
     * True from restoreFragment until the next resetScreen. onResume picks the status bar colour
     * from it.
     */
    var isRestoring: Boolean = false

    /** A full-screen destination stands over the tabs (set by restoreFragment, cleared by resetScreen). */
    val isFullScreen: Boolean get() = isRestoring

    @JvmField var isHomeLoaded: Boolean = false

    @JvmField var unreadNotifCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the delegate applies the forced light mode as the activity
        // is first created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        // Inflated without a parent and not attached. setContentView then makes the root the
        // activity's content.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_main, null, false, null)
        setContentView(binding.root)

        viewModel.currentUser

        // The footer stays transparent until a fade is started on it. cancelHeaderAnimation
        // returns it to this same alpha 0.
        binding.footerBar.root.alpha = 0f // hide initially

        // Fills the toolbar avatar and the profile tab avatar, and makes cardView visible.
        updateAvatars(viewModel.currentUser)

        binding.apply {
            // Each listener is built with this activity and a distinct index. The header views
            // here take 5 to 8, after the tab items' 0 to 4 below.
            imageView1.setOnClickListener(BottomNavClickListener(this@MainActivity, 5))
            imageView3.setOnClickListener(BottomNavClickListener(this@MainActivity, 6))
            imageView2.setOnClickListener(BottomNavClickListener(this@MainActivity, 7))
            toolbarAvatar.setOnClickListener(BottomNavClickListener(this@MainActivity, 8))
        }

        try {
            // The nav host is taken as the last fragment here, while navHostChildManager reads
            // index 0. If any other fragment sits in this position, the cast throws into the catch
            // and navController stays unset.
            val navHostFragment = supportFragmentManager.fragments.last() as NavHostFragment
            navController = NavHostFragment.findNavController(navHostFragment)

            val appBarConfiguration = AppBarConfiguration(
                setOf(
                    R.id.homeFragment,
                    R.id.memorizeFragment,
                    R.id.sysaroFragment
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding.menuBar.let { bottomNav ->
            // get `MarginLayoutParams` and modify margin
            (bottomNav.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The margin is the system navigation bar height minus 20dp. For example, a 126px
                // bar at 3x density gives 126 - 60 = 66px.
                bottomMargin = this@MainActivity.getNavigationBarHeight() - dpToPx(20)
            }.run {
                // Reassigning layoutParams is what makes the view lay itself out again with the
                // new margin.
                bottomNav.root.layoutParams = this
            }

            // Items one to five get listener indices 0 to 4. Each starts with its unselected icon
            // until selectTab recolours the bar.
            bottomNav.menuItemOne.apply {
                titleText.text = "خانه"
                image.setImageResource(R.drawable.ic_new_home)
                rootLayout.setOnClickListener(BottomNavClickListener(this@MainActivity, 0))
            }

            bottomNav.menuItemTwo.apply {
                titleText.text = "حفظ"
                image.setImageResource(R.drawable.ic_book_bottom)
                rootLayout.setOnClickListener(BottomNavClickListener(this@MainActivity, 1))
            }

            bottomNav.menuItemThree.apply {
                titleText.text = "قرائت"
                image.setImageResource(R.drawable.ic_dalroto_bottom)
                rootLayout.setOnClickListener(BottomNavClickListener(this@MainActivity, 2))
            }

            bottomNav.menuItemFour.apply {
                titleText.text = "پشتیبانی"
                image.setImageResource(R.drawable.ic_bn_message)
                rootLayout.setOnClickListener(BottomNavClickListener(this@MainActivity, 3))
            }

            // The profile item shows the user's avatar instead of an icon: its image is set
            // invisible, its avatar container visible and its stroke gone. selectTab still sets
            // this item's image and stroke like the others.
            bottomNav.menuItemFive.apply {
                titleText.text = "پروفایل"
                setInvisible(image, true)
                setInvisible(avatarContainer, false)
                setGone(stroke, true)
                circleImage.showAvatars(viewModel.currentUser)
                rootLayout.setOnClickListener(BottomNavClickListener(this@MainActivity, 4))
            }

            // Only highlights the home item. No tab fragment is shown here.
            selectTab(0)

            setNavigationBarColor(this@MainActivity, 0)

            setStatusBarColor(this@MainActivity, ContextCompat.getColor(this@MainActivity, R.color.gray))
        }
    }

    /**
     * Gray while a full-screen destination is up, transparent (colour 0) over the tabs.
     */
    override fun onResume() {
        super.onResume()

        setStatusBarColor(
            this@MainActivity,
            if (isRestoring) ContextCompat.getColor(this@MainActivity, R.color.gray) else 0,
            true
        )
    }

    /**
     * Returns false and changes nothing when position is already selected. Otherwise it recolours
     * every bar child: the title gets the selected or unselected colour, the stroke shows only on
     * the chosen item, and the icon comes from the matching list. It never switches the visible
     * fragment.
     */
    fun selectTab(
        position: Int
    ): Boolean {
        if (selectedTab == position) return false

        selectedTab = position
        for (index in 0 until binding.menuBar.itemsLayout.childCount) {
            binding.menuBar.itemsLayout.getChildAt(index).apply {
                findViewById<TextView>(R.id.title).setTextColor(
                    Color.parseColor(
                        if (position == index) "#0A974D" else "#6B6B6B"
                    )
                )

                setGone(findViewById<View>(R.id.stroke), position != index)

                findViewById<ImageView>(R.id.image).setImageResource(
                    if (position == index) selectedIcons[index] else unselectedIcons[index]
                )
            }
        }

        setStatusBarColor(this@MainActivity, 0, true)

        return true
    }

    /**
     * The nav host is expected at index 0 of supportFragmentManager. A different fragment there
     * yields null, which callers skip, and an empty fragment list throws
     * IndexOutOfBoundsException.
     */
    val navHostChildManager: f_2?
        get() {
            val navHostFragment =
                supportFragmentManager
                    .fragments[0] as? NavHostFragment
            return navHostFragment?.childFragmentManager
        }

    /**
     * The last header data handed to resetScreen. A null argument keeps this value.
     */
    var owqat: HeaderHelper.Owqat = HeaderHelper.Owqat()

    fun resetScreen(disableAni: Boolean, owqat: HeaderHelper.Owqat?) {
        // A null argument keeps the stored header data.
        this@MainActivity.owqat = owqat ?: this@MainActivity.owqat
        isRestoring = false
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Manually pop BackStack instead of returning Navigation method
        val fragmentManager = navHostChildManager
        // Removes every nav-host child in one transaction. The NavController's back stack is not
        // touched, which is why some branches of onBackPressed pop it themselves after calling
        // resetScreen.
        fragmentManager?.let {
            it.beginTransaction().run {
                it.fragments.forEach { fragment -> remove(fragment) }
                commit()
            }
        }

        if (currentFragment == null) currentFragment = getOrCreateHomeFragment()

        // The tag "0" is used only when the fragment is not yet added and has no tag of its own.
        showFragment(currentFragment ?: getOrCreateHomeFragment(), "0")
        // disableAni re-runs onResume() on already added fragments. Memorize and profile are refreshed
        // only when they are the visible tab; home is refreshed whenever it is added.
        if (disableAni) {
            // onResume is called by hand here. Home is refreshed whenever it is added; memorize
            // and profile only when they are currentFragment.
            if (homeFragment?.isAdded == true) {
                homeFragment?.onResume()
            }
            if (memorizeFragment?.isAdded == true && currentFragment == memorizeFragment) {
                memorizeFragment?.onResume()
            }
            if (profileFragment?.isAdded == true && currentFragment == profileFragment) {
                profileFragment?.onResume()
            }
        }

        val home = homeFragment
        // The viewBinding check guards requireBinding, because home may not have a view yet.
        if (home != null && home.viewBinding != null) {
            // This owqat is the parameter, not the field. So with a null argument the header image
            // is not updated and isOwqatOutdated is not cleared, even though the field keeps its
            // older value.
            owqat?.let {
                home.requireBinding().header.headerImage
                    .setImageResource(it.owqatImage.drawableRes)
            }
        }

        owqat?.let {
            this@MainActivity.homeFragment?.isOwqatOutdated = false
        }

        setStatusBarColor(
            this@MainActivity,
            0,
            true
        )

        setHeaderTitle(
            this@MainActivity,
            getString(R.string.app_banner)
        )

        this@MainActivity.setupToolbar(
            false,
            true
        )

        // Back on the tabs, the tab bar shows again, whichever full-screen destination hid it.
        this@MainActivity.updateBottomNav(true)

        applyNightMode(
            this@MainActivity,
            isNightMode
        )
    }

    /**
     * Highlights tab 0, makes sure homeFragment exists, clears its content and shows it under tag
     * "0". getOrCreateHomeFragment leaves homeFragment non-null, so the HomeFragment() fallback is
     * not reached.
     */
    fun resetToHome() {
        selectTab(IDLE_STATE)
        getOrCreateHomeFragment()
        homeFragment?.resetContent()
        showFragment(homeFragment ?: HomeFragment(), "0")
    }

    override fun onBackPressed() {
        val fragments = navHostChildManager?.fragments
        // A non-empty child list means a destination covers the tabs. The last child is treated as
        // the visible one.
        if (!fragments.isNullOrEmpty()) {
            val current = fragments.last()
            if (current is QuranFragment) {
                // For an unsaved reading, back opens a dialog instead of leaving. The message is
                // built from the current aya's number in its sura, the sura name and a label
                // chosen by isTelralor. The dialog's two callbacks save or discard the position.
                if (!current.navArgs.isSaved) {
                    val currentAya = current.currentPageView.getCurrentAya
                    val type = if (current.navArgs.isTelralor) "ختم" else "مطالعه"
                    val dialog = TooltipDialogFragment(
                        String.format(
                            "آیه %d %s %s", currentAya.ayaInSura, currentAya.getPersianSuraName(), type
                        ),
                        type
                    )
                    dialog.listener = { current.saveReadingPosition(dialog) }
                    dialog.binding5 = { current.discardReadingPosition(dialog) }
                    dialog.show(current.parentFragmentManager, "SaveQuran")
                    return
                }
            } else if (current is ArchiveFragment) {
                // While several courses exist and archives are showing, back returns to the course
                // list by calling onCoursesLoaded again with userCourses.
                if (current.multipleCourses && current.showingArchives) {
                    current.onCoursesLoaded(current.userCourses)
                    return
                }
            } else if (current is RegisterFragment) {
                this@MainActivity.finish()
                return
            } else if (current is IntroFragment) {
                // An APP-type intro closes the activity. Any other intro type returns to the tabs.
                if (current.introType == IntroEnum.APP) this@MainActivity.finish()
                else this@MainActivity.resetScreen(
                    true,
                    null
                )
                return
            } else if (current is ShowVerseToMemorizeFragment ||
                current is PrepareVideoFragment ||
                current is StartExamFragment
            ) {
                // These destinations go straight back to the tabs. Because resetScreen removes all
                // nav-host children, everything stacked above the tabs goes at once.
                this@MainActivity.resetScreen(true, null)
                return
            } else if (current is UserAgreementFragment) {
                // Opened from login, the agreement falls through to the navigation pop below.
                // Otherwise back returns to the tabs.
                if (!current.navCivilRegisterArgs.isFromLogin) {
                    this@MainActivity.resetScreen(true, null)
                    return
                }
            } else if (current is SupportFragment ||
                current is AboutUsFragment
            ) {
                this@MainActivity.resetScreen(true, null)
                return
            } else if (current is SignUpGeneralCourses ||
                current is SignUpSpecialCourses
            ) {
                this@MainActivity.resetScreen(true, null)
                return
            } else if (current is NewNorvoFenFragment) {
                // handled by the navigation back below
            } else if (current is VoiceAnalyzeFragment) {
                // Consumed when the fragment reports it handled back itself; otherwise it falls
                // through to the pop.
                if (current.isHandled) return
            } else if (current is ExamFragment || current is QuizFragment || current is SplashFragment) {
                // Back is ignored entirely on these destinations.
                return
            }

            // Finds the entry below the top one, skipping NavGraph entries, to decide how to
            // leave.
            val previous = navController.currentBackStack
                .value
                .asReversed()
                .drop(1) // skip current
                .firstOrNull { it.destination !is y_2 } // skip NavGraph
            if (previous != null) {
                // Below is the splash, so the screen returns to the tabs and one pop removes the
                // current entry from the navigation stack.
                if (previous.destination.label == "SplashFragment") {
                    this@MainActivity.resetScreen(true, null)
                    navController.popBackStack()
                    return
                } else if (previous.destination.label == "link") {
                    this@MainActivity.resetScreen(true, null)
                    return
                }
                // The pop's fragment change may not be applied at once, so the emptiness check
                // waits 150 ms. If no child is left, the tabs are restored.
                navController.popBackStack()
                lifecycleScope.launch {
                    delay(150L)
                    if (navHostChildManager?.fragments.isNullOrEmpty()) {
                        this@MainActivity.resetScreen(true, null)
                    }
                }
            } else {
                // With nothing below, the tabs are restored and the navigation stack is popped
                // once.
                resetScreen(true, null)
                this@MainActivity.navController.popBackStack()
            }
            return
        }

        // No destination is open. On the home tab a first press shows a toast and a second press
        // within the window exits; on any other tab back goes to home.
        if (selectedTab == 0) {
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    if (!isExitPending) {
                        showToast(
                            this@MainActivity.baseContext,
                            getString(
                                R.string.home_exit
                            ),
                        )
                        isExitPending = true
                        // The coroutine belongs to lifecycleScope, so if the activity is destroyed
                        // during the wait the flag is simply never reset.
                        delay(ConstantIntParameters.BACK_BTN_DELAY_SECOND_CLICK.value.toLong())
                        isExitPending = false
                    } else {
                        // finish runs first, and exitProcess ends the process 100 ms later.
                        finish()
                        delay(100L)
                        exitProcess(0)
                    }
                }
            }
        } else {
            resetToHome()
        }
    }

    /**
     * Tabs share fixed tags "0" to "4". Every existing tab fragment is detached before the target
     * one is shown. An already added fragment is reattached and refreshed with onResume(); otherwise it
     * is added under the given tag first.
     */
    fun showFragment(fragment: c_2, tag: String) {
        supportFragmentManager.beginTransaction()
            .apply {

                (supportFragmentManager.findFragmentByTag("0"))?.let {
                    // Each tab is detached in the pending transaction, and onPause is called on it
                    // directly, not by the fragment manager.
                    detach(it); it.onPause()
                }
                (supportFragmentManager.findFragmentByTag("1"))?.let {
                    detach(it); it.onPause()
                }
                (supportFragmentManager.findFragmentByTag("2"))?.let {
                    detach(it); it.onPause()
                }
                (supportFragmentManager.findFragmentByTag("3"))?.let {
                    detach(it); it.onPause()
                }
                (supportFragmentManager.findFragmentByTag("4"))?.let {
                    detach(it); it.onPause()
                }

                if (fragment.isAdded) {
                    attach(fragment)
                    commit()
                    // commit only schedules the transaction, so this onResume call runs before the
                    // attach has been applied.
                    fragment.onResume()
                } else {
                    // A tab taken down before (restoreFragment) comes back under its own tag.
                    add(R.id.nav_host_fragment, fragment, fragment.tag ?: tag)
                    attach(fragment)
                    commit()
                }
            }

        // Updated at once, even though the transaction may not have run yet.
        this.currentFragment = fragment
    }


    object Helpers {

        fun startFadeAnimation(activity: MainActivity, view: View, flags: Int) {
            // Bit 0 of flags picks the direction. Flags 0 animates alpha from 1 to 0, and flags 1
            // animates from 0 to 1.
            val fadeIn = ((flags and 0x00000001) == 0)
            AlphaAnimation(if (fadeIn) 1.0f else 0.0f, if (!fadeIn) 1.0f else 0.0f)
                .apply {
                    interpolator = DecelerateInterpolator(3f)
                    // Starts after one second and lasts one second. The fill flags hold the start
                    // alpha before it begins and the end alpha afterwards.
                    startOffset = 1000L
                    duration = 1000L
                    fillBefore = true
                    fillAfter = true
                }
                .let { view.alpha = 1.0f ; view.startAnimation(it) }
        }

    }

    /**
     * Marks a full-screen destination as up, switches the status bar to gray and detaches the tab
     * under it. Detaching keeps the fragment in the manager, so showFragment later takes its
     * isAdded branch and reattaches it.
     */
    fun restoreFragment() {
        isRestoring = true
        // Ensure status icons are light (for dark backgrounds)
        setStatusBarColor(this@MainActivity, ContextCompat.getColor(this@MainActivity, R.color.gray), true)

        // Uses currentFragment, or else the first tab found by tag. With none, it returns after
        // isRestoring and the status bar have already changed.
        val currentFragmentInstance = currentFragment ?: supportFragmentManager.findFragmentByTag("0")
        ?: supportFragmentManager.findFragmentByTag("1")
        ?: supportFragmentManager.findFragmentByTag("2")
        ?: supportFragmentManager.findFragmentByTag("3")
        ?: supportFragmentManager.findFragmentByTag("4") ?: return

        supportFragmentManager.beginTransaction().apply {
            detach(
                currentFragmentInstance.also {
                    currentFragment = it
                }
            )
            commit()
            // Called by hand after the commit, like the lifecycle calls in showFragment.
            currentFragment?.onPause()
            currentFragment?.onStop()
            cancelHeaderAnimation()
        }

    }

    /**
     * A null token removes every pending callback and message on mainHandler. Then the footer's
     * animation stops and it goes back to alpha 0, as in onCreate.
     */
    fun cancelHeaderAnimation() {
        mainHandler.removeCallbacksAndMessages(null)
        isAnimating = false
        binding.footerBar.apply {
            root.clearAnimation()
            root.alpha = 0.0f
        }
    }

    /**
     * Reuses a fragment tagged "0" only if it is a HomeFragment, and otherwise creates one. It is
     * not added here; showFragment does that.
     */
    fun getOrCreateHomeFragment(): HomeFragment {
        if (homeFragment == null) {
            homeFragment = (supportFragmentManager.findFragmentByTag("0") as? HomeFragment) ?: HomeFragment()
        }
        return homeFragment ?: HomeFragment()
    }

    /**
     * Cleared by cancelHeaderAnimation.
     */
    @JvmField var isAnimating = false

    /**
     * Bound to the main looper. cancelHeaderAnimation clears all of its queue.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    fun updateAvatars(user: UserModel?) {
        binding.toolbarAvatar.showAvatars(user)
        binding.menuBar.menuItemFive.circleImage.showAvatars(user)
        binding.cardView.visibility = View.VISIBLE
    }

    /**
     * Removes every fragment under the tab tags, then creates fresh, unadded instances and points
     * currentFragment at the new home. The field assignments do not touch the transaction, even
     * though they run inside apply after commit.
     */
    fun initFragments() {
        supportFragmentManager.beginTransaction()
            .apply {
                (supportFragmentManager.findFragmentByTag("0"))?.apply {
                    remove(this)
                }
                (supportFragmentManager.findFragmentByTag("1"))?.apply {
                    remove(this)
                }
                (supportFragmentManager.findFragmentByTag("2"))?.apply {
                    remove(this)
                }
                (supportFragmentManager.findFragmentByTag("3"))?.apply {
                    remove(this)
                }
                (supportFragmentManager.findFragmentByTag("4"))?.apply {
                    remove(this)
                }

                commit()

                homeFragment = HomeFragment()
                memorizeFragment = HomeMemorizeFragment()
                sysaroFragment = MainSysaroFragment()
                supportFragment = SupportFragment()
                profileFragment = ProfileFragment()

                currentFragment = homeFragment

            }

        // Returns false without recolouring if tab 0 is already selected.
        selectTab(0)
    }
}

private fun dpToPx(dp: Int): Int = dp.toPx()

private fun setGone(view: View, gone: Boolean) = view.setVisibleOrGone(gone)

private fun setInvisible(view: View, invisible: Boolean) = view.setVisibleOrInvisible(invisible)

/**
 * Every call in this file leaves lightStatusBar at true, either passing it explicitly or taking
 * this default.
 */
private fun setStatusBarColor(activity: Activity, color: Int, lightStatusBar: Boolean = true) =
    activity.setStatusBarColor2(color, lightStatusBar)

// activity_main's binding names its views by the layout ids; these are the names this screen uses.
private val AbstractAvatarHeaderBinding.footerBar get() = copyAccountIdLl
private val AbstractAvatarHeaderBinding.menuBar get() = symbolConstraint
private val AbstractAvatarHeaderBinding.toolbarAvatar get() = accountImage
private val AbstractAvatarHeaderBinding.cardView get() = symbolLayout
private val AbstractAvatarHeaderBinding.imageView1 get() = symbolPos
private val AbstractAvatarHeaderBinding.imageView2 get() = symbolRank
private val AbstractAvatarHeaderBinding.imageView3 get() = copyAccountId
/**
 * selectTab iterates this container's children. Each child must hold views with the ids title,
 * stroke and image.
 */
private val MenuBarBinding.itemsLayout get() = footer
private val AvatarItemBinding4.image get() = stampImage
private val AvatarItemBinding4.stroke get() = badgeImage
private val AvatarItemBinding4.avatarContainer get() = rootLayout
