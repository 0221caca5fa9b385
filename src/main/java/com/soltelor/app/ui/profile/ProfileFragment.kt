/*
 * Shows the signed-in user's profile screen and routes each of its rows to another screen or to a
 * ProfileAction. onViewCreated binds the layout, watches viewModel.shouldShowDialog for log-out
 * requests and sets up every row through setupSettingItem with a title, icon and click handler.
 * onResume reads the user from viewModel.userRepository again each time to fill the number, name,
 * avatar, reminder time and reminder switch, and attaches the reset and log-out handlers.
 * isMemorizeUser decides which screen the reset button and the lesson-video row open, and the
 * private extensions at the end give the binding's views the names this screen uses.
 */
package com.soltelor.app.ui.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ImageView
import com.soltelor.app.data.database.tabels.UserModel
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.soltelor.app.activity.MainActivity
import com.soltelor.app.data.enums.UserState
import com.soltelor.app.utils.isMainActivityFlagSet
import com.soltelor.app.utils.loadUserAvatar
import com.soltelor.app.utils.refreshMainActivity
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setTopMargin
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.statusBarHeight
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.HiltLayoutFragment
import app.ui.callbacks.ProfileAction
import app.ui.callbacks.ProfileClickListener
import app.ui.binding.ProfileContentBinding as FragmentProfileBinding
import app.ui.binding.ShadowSettingsBinding as ProfileOptionBinding

@AndroidEntryPoint
class ProfileFragment : HiltLayoutFragment(R.layout.fragment_profile) {

    /**
     * Assigned in onViewCreated; onResume and updateReminderTime read it, and the fragment
     * lifecycle runs onViewCreated before onResume, so it is set by then.
     */
    lateinit var binding: FragmentProfileBinding
    val viewModel: ProfileViewModel by viewModels()
    /**
     * Passed as baseUrl to the web view screen when the terms row is tapped.
     */
    @JvmField val privacyPolicyUrl: String = "https://www.site.example/%d9%82%d9%88%d8%a7%d9%86%db%8c%d9%86-%d8%b3%db%8c%d8%a7%d8%b3%d8%aa-%d8%ad%d9%81%d8%b8-%d8%ad%d8%b1%db%8c%d9%85-%d8%ae%d8%b5%d9%88%d8%b5%db%8c/"
    @JvmField val aboutUsUrl: String = "https://www.site.example/%D8%AF%D8%B1%D8%A8%D8%A7%D8%B1%D9%87-%D9%85%D8%A7/"
    private var selectedPosition = -1

    override fun onResume() {
        super.onResume()

        // Read on every resume, so the screen shows whatever the repository holds at that moment;
        // with a null user the texts become null and the switch starts unchecked.
        val user = viewModel.userRepository.getUser()

        var isReminderEnabled: Boolean? = user?.reminderEnabled

        binding.numberText.text = user?.getNumber
        binding.nameText.text = user?.getName
        loadUserAvatar(binding.avatar, user)

        updateReminderTime()

        binding.notifReminder.let { settingsItem ->
            val settingSwitch = settingsItem.switchCompat
            settingSwitch.apply {
                // Both null and false leave the switch off.
                isChecked = isReminderEnabled == true

                // The track drawable is set here to match the starting state, and the listener
                // below keeps it in step with later toggles.
                trackDrawable =
                    requireContext().getDrawable(
                        if (isChecked) R.drawable.switch_track else R.drawable.switch_track_inactive
                    )
            }

            // Each toggle swaps the track drawable and stores the new value through the view
            // model.
            settingSwitch.setOnCheckedChangeListener { _, isChecked ->
                settingSwitch.trackDrawable =
                    requireContext().getDrawable(
                        if (isChecked) R.drawable.switch_track else R.drawable.switch_track_inactive
                    )
                isReminderEnabled = isChecked
                viewModel.updateReminderEnabledStatus(isChecked)
            }
        }

        binding.resetButton.setOnClickListener {
            // Members of a memorize course get the end-session screen; everyone else gets the
            // reset bottom sheet.
            if (isMemorizeUser()) {
                val action = ProfileFragmentDirections.actionProfileFragmentToEndMemorizeSessionFragment()
                findNavController().navigate(action)
            } else {
                val action = ProfileFragmentDirections.actionProfileFragmentToResetPlaceBottomSheetFragment()
                findNavController().navigate(action)
            }
            // The screen opened stands over the tabs (as the other tabs' screens do).
            activity.refreshMainActivity()
        }

        binding.logoutButton.setOnClickListener {
            // Posting true triggers the observer set in onViewCreated, which opens the
            // confirmation.
            viewModel.shouldShowDialog.postValue(true)
        }

        // Toolbar, bottom navigation and status bar colour are reset only when the activity flag
        // is not already set.
        if (!activity.isMainActivityFlagSet) {
            activity?.setupToolbar(showMainToolbar = false)
            activity?.updateBottomNav(true)
            activity?.setStatusBarColorDefault(0, true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding = FragmentProfileBinding.bind(view)
        // A log-out request asks for confirmation first; the dialog's confirm logs out.
        viewModel.shouldShowDialog.observe(viewLifecycleOwner) { if (it) ProfileClickListener(this, 1).onClick(view) }

        // Falls back to 0 when the host activity is not a MainActivity.
        val unreadNotifCount = (activity as? MainActivity)?.unreadNotifCount ?: 0
        binding.notif.badge.apply {
            text = unreadNotifCount.toString()
            // The count is written into the badge, but false is passed to setVisibleOrGone.
            setVisibleOrGone(false)
        }

        // Shifts the content down by the status bar height.
        binding.contain.setTopMargin(activity.statusBarHeight)

        with(binding) {
            setupSettingItem(
                fifthOption,
                "ویدئوهای آموزش مقدماتی",
                R.drawable.ic_profile_video,
                false
            ) {
                // The lesson videos are a course's: other users are told they have no course.
                if (isMemorizeUser()) {
                    findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToIntroductionFragment())
                    activity.refreshMainActivity()
                } else {
                    // Non-course users reach ProfileAction with index 0 instead of navigating.
                    ProfileAction(this@ProfileFragment, 0).invoke()
                }
            }
            setupSettingItem(
                signUp,
                "ثبت نام در دوره ی حفظ",
                R.drawable.ic_profile_sign_up,
                false
            ) {
                // The sign-up row has no navigation of its own; it runs ProfileAction with index
                // 2.
                ProfileAction(this@ProfileFragment, 2).invoke()
            }
            setupSettingItem(notif, "اعلان ها", R.drawable.ic_profile_notif, false) {
                findNavController().navigate(ProfileFragmentDirections.actionProfileFragmentToNotificationFragment())
                activity.refreshMainActivity()
            }
            // The switch turns the reminder on and off; the row itself picks its time.
            setupSettingItem(
                notifReminder,
                "یادآوری مطالعه روزانه",
                R.drawable.ic_notif_reminder,
                true
            ) {
                // Tapping the row runs ProfileAction with index 4, separate from what the switch
                // does.
                ProfileAction(this@ProfileFragment, 4).invoke()
            }
            setupSettingItem(
                terms,
                "قوانین و سیاست حفظ حریم خصوصی",
                R.drawable.ic_profile_terms,
                false
            ) {
                findNavController().navigate(
                    ProfileFragmentDirections.actionProfileFragmentToWebViewFragment(baseUrl = privacyPolicyUrl)
                )
                activity.refreshMainActivity()
            }
            // This row uses a global navigation action and passes no URL.
            setupSettingItem(aboutUs, "درباره ی نمونه", R.drawable.ic_notice, false) {
                findNavController().navigate(
                    R.id.action_global_aboutUsFragment
                )
                activity.refreshMainActivity()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupSettingItem(
        option: ProfileOptionBinding,
        title: String,
        iconRes: Int,
        showSwitch: Boolean,
        clickListener: () -> Unit
    ) {
        // showSwitch chooses which of arrow, time and switch are shown; the reminder row passes
        // true, all other rows false.
        with(option) {

            arrow.setVisibleOrGone(showSwitch)
            time.setVisibleOrGone(!showSwitch)
            switchCompat.setVisibleOrGone(!showSwitch)

            label.text = title
            icon.setImageResource(iconRes)
            // Dims the item while it is pressed
            shadowLayout.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> shadowLayout.alpha = 0.7f
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> shadowLayout.alpha = 1f
                }
                // Returning false leaves the event unconsumed, so the click listener set below
                // still fires.
                false
            }

            shadowLayout.setOnClickListener { clickListener() }
        }
    }

    /**
     * Missing user or time falls back to 12:00; hour 7 and minute 5 become "07:05".
     */
    fun updateReminderTime() {
        val user = viewModel.userRepository.getUser()
        binding.notifReminder.time.text =
            "%02d:%02d".format(
                user?.reminderTime?.hour ?: 12,
                user?.reminderTime?.min ?: 0
            )
    }

    /**
     * True only for the four memorize-course states listed; a null user gives false.
     */
    fun isMemorizeUser() : Boolean {
        val user = viewModel.userRepository.getUser()
        return user?.stateType == UserState.REGISTERED_PUBLIC_MEMORIZE ||
                user?.stateType == UserState.REGISTERED_SPECIAL_MEMORIZE ||
                user?.stateType == UserState.PREPARE_FOR_SPECIAL_MEMORIZE_COURSE ||
                user?.stateType == UserState.PREPARE_FOR_GENERAL_MEMORIZE_COURSE
    }
}

// The profile's views under the names this screen gives them.
private val FragmentProfileBinding.notif get() = firstOption
private val FragmentProfileBinding.notifReminder get() = secondOption
private val FragmentProfileBinding.signUp get() = thirdOption
private val FragmentProfileBinding.terms get() = fourthOption
private val FragmentProfileBinding.aboutUs get() = headerInclude
private val FragmentProfileBinding.resetButton get() = editImage
private val FragmentProfileBinding.contain get() = contentLayout
private val FragmentProfileBinding.avatar get() = avatarImage
private val ProfileOptionBinding.badge get() = titleText
private val ProfileOptionBinding.arrow get() = iconView
private val ProfileOptionBinding.time get() = valueText
private val ProfileOptionBinding.switchCompat get() = toggleSwitch
private val ProfileOptionBinding.label get() = subtitleText
private val ProfileOptionBinding.icon get() = leftIcon
/**
 * Lets a nullable Activity be checked through the imported isMainActivityFlagSet function.
 */
private val Activity?.isMainActivityFlagSet get() = isMainActivityFlagSet()
private fun loadUserAvatar(view: ImageView, user: UserModel?) = view.loadUserAvatar(user)
/**
 * Maps showMainToolbar onto the utility's isHeader parameter.
 */
private fun Activity.setupToolbar(showMainToolbar: Boolean) = setupToolbar(isHeader = showMainToolbar)
