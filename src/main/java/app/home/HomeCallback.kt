/*
 * Routes events from the home screen's observers and UI controls to the matching part of
 * HomeFragment, with one branch per value of kind. Most branches unwrap a ResourceOnce via take()
 * into a NewResource, act mainly on the data-carrying status, and write results into the
 * fragment's binding, view model or user record. Some branches wire further callbacks: the banner
 * branch installs a kind-7 instance of this class on the story progress bar, and the last-read
 * branch forwards the aya to a fragment callback through a shared Ref. Flags such as
 * todayAyaLoaded, hasUnpaidInstallments and paymentPromptShown live on the fragment and persist
 * across events, so the order in which responses arrive decides which fallbacks and prompts
 * appear.
 */
package app.home

import app.activity.nav.BannerRunnable
import app.callbacks.Callback
import app.common.AppCommonUtilsShowError
import app.core.misc.ResourceOnce
import app.dialog.ConfirmSheet
import app.navigation.actions.Pay
import app.dalroto.BannerPagerAdapter
import app.ui.actions.FragmentRefCallback
import app.ui.adapters.ForwardingObserver
import app.ui.clicks.DispatchingClickListener
import com.google.android.gms.internal.measurement.w3_2
import com.soltelor.app.activity.MainActivity
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.resposes.BannerResponse
import com.soltelor.app.data.resposes.CheckUserPaidCourseResponse
import com.soltelor.app.data.resposes.GetNotificationResponse
import com.soltelor.app.data.resposes.GetStartFromWhichJuzResponse
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.checkNetworkAndRun
import com.soltelor.app.utils.refreshActivityState
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.showServerErrorDialog
import com.soltelor.app.utils.showToast
import com.soltelor.realse.app.R
import kotlin.jvm.internal.Ref

// [kind] selects the handler; resource statuses are matched by ordinal, 0 being the one that carries data.
class HomeCallback(
    val fragment: HomeFragment,
    val kind: Int
) : Callback {
    /**
     * An event whose runtime type does not match the cast in the chosen branch throws
     * ClassCastException.
     */
    override fun handleEvent(event: Any?): Any {
        when (kind) {

            0 -> {
                // When take() gives null there is nothing to handle, and the branch does nothing.
                val resource = (event as ResourceOnce<*>).take() as NewResource?
                if (resource != null) {
                    when (resource.statusResource.ordinal) {
                        0 -> {
                            val response = resource.data as BannerResponse?
                            response?.soltelor?.all_banners?.let { banners ->
                                val homeBanners = banners.filter { it.location!!.contains("home") }
                                fragment.bannerList = ArrayList(homeBanners)

                                val storyBinding = fragment.binding.bannerStory
                                storyBinding.pager.b(
                                    PageChangeListener(storyBinding)
                                )
                                // The adapter is built from the unfiltered banners list, while the
                                // segmented progress below is sized from the filtered bannerList.
                                storyBinding.pager.adapter =
                                    BannerPagerAdapter(
                                        fragment.b0(),
                                        banners,
                                        BannerClickListener(fragment)
                                    )

                                // With no home banners, the progress bar is left unconfigured and
                                // handleEvent ends here.
                                if (fragment.bannerList.isEmpty()) return Unit

                                val storyBinding2 = fragment.binding.bannerStory
                                // Each change reported by the progress bar reaches the kind-7
                                // branch, which moves the pager to that index, so segments and
                                // pages stay in step.
                                storyBinding2.progress.setOnChange(
                                    HomeCallback(fragment, 7)
                                )
                                // There is one segment per home banner; for example, three
                                // matching banners give three segments.
                                storyBinding2.progress.setSegmentCount(fragment.bannerList.size)
                            }
                        }

                        // Status 1 hands the resource to the shared error display, 2 opens the
                        // server-error dialog, 3 to 5 are ignored, and 6 shows the can_not_load
                        // text.
                        1 -> AppCommonUtilsShowError(resource, fragment.b0())
                        2 -> showServerErrorDialog(fragment, null)
                        3 -> Unit
                        4 -> Unit
                        5 -> Unit
                        6 -> {
                            fragment.showError(fragment.getString(R.string.can_not_load))
                        }
                    }
                }
            }

            1 -> {
                val resource = (event as ResourceOnce<*>).take() as NewResource?
                if (resource != null) {
                    when (resource.statusResource.ordinal) {
                        0 -> {
                            val response = resource.data as HomeViewModel.CountUsersTelralor?
                            val count = response?.soltelor?.count_users_telralor ?: 0
                            if (count > 0) {
                                // The count is placed before a fixed label; for example, 12 gives
                                // "12 " followed by that label.
                                fragment.binding.telralorCard.info.usersCountText.text = "$count " + "ختم کننده"
                            }
                        }

                        1, 2, 3, 4, 5, 6 -> Unit
                    }
                }
            }

            2 -> {
                val resource = (event as ResourceOnce<*>).take() as NewResource?
                if (resource != null) {
                    when (resource.statusResource.ordinal) {
                        0 -> {
                            // The flag is set before showing, so a later error status knows that
                            // real data has already been displayed.
                            fragment.todayAyaLoaded = true
                            val response = resource.data as HomeViewModel.TodayAyaResponse?
                            fragment.showTodayAya(response?.soltelor)
                        }

                        // On an error the fixed fallback is shown only if no aya was ever loaded,
                        // so an error arriving after a success never replaces the real aya.
                        1 -> {
                            if (!fragment.todayAyaLoaded) {
                                fragment.showTodayAya(
                                    HomeViewModel.TodayAyaResponse.Soltelor("30", "2")
                                )
                            }
                        }

                        2 -> showServerErrorDialog(fragment, null)
                        3 -> Unit
                        4 -> Unit
                        5 -> Unit
                        // Same rule as status 1: the fallback appears only while todayAyaLoaded is
                        // still false.
                        6 -> {
                            if (!fragment.todayAyaLoaded) {
                                fragment.showTodayAya(
                                    HomeViewModel.TodayAyaResponse.Soltelor("30", "2")
                                )
                            }
                        }
                    }
                }
            }

            3 -> {
                // The nullable model is stored and shown only when the fragment reports a Quran
                // database; otherwise it is dropped.
                val quranMetadata = event as ArQuranModel?
                if (fragment.hasQuranDatabase) {
                    fragment.currentVerse = quranMetadata
                    fragment.showCurrentVerse()
                }
            }

            4 -> {
                val resource = (event as ResourceOnce<*>).take() as NewResource?
                if (resource != null) {
                    when (resource.statusResource.ordinal) {
                        0 -> {
                            // A locally flagged change takes precedence: the fragment's own check
                            // runs, and the server's last position is ignored.
                            val currentUser = fragment.viewModel.userRepository.getLocalUser()
                            if (currentUser != null && currentUser.lastDalrotoChanged) {
                                fragment.checkDalrotoChange()
                                return Unit
                            }

                            val response = resource.data as HomeViewModel.LastDalrotoSoltelor?
                            response?.soltelor?.let { lastDalroto ->
                                var sura = lastDalroto.lastSura
                                // A missing sura or aya stops processing before anything is saved.
                                if (sura == null) return@let
                                // The aya is kept in an IntRef so the callback created below reads
                                // the same value when getAya delivers its result.
                                val ref = Ref.IntRef()
                                val ayah = lastDalroto.lastAya
                                if (ayah == null) return@let
                                ref.element = ayah
                                // A value of -1 in either field means there is no position; for
                                // example, sura 2 with aya -1 saves nothing and queries nothing.
                                if (sura != -1 && ref.element != -1) {
                                    // The position is written to the view model's user and saved
                                    // before the lookup starts, so it is stored even if the lookup
                                    // never answers.
                                    val user = fragment.viewModel.user
                                    user?.lastDalrotoSura = sura
                                    user?.let { u -> u.lastDalrotoAya = ref.element }
                                    fragment.viewModel.saveUser(user)

                                    // getAya takes the aya first and the sura second. Its result
                                    // is observed for the view lifecycle and forwarded to fragment
                                    // callback 9 together with the shared ref.
                                    fragment.viewModel.quranRepository
                                        .getAya(ref.element, sura)
                                        .observe(
                                            fragment.viewLifecycleOwner,
                                            ForwardingObserver(FragmentRefCallback(fragment, 9, ref), 17)
                                        )
                                }
                            }
                        }

                        1,
                        2,
                        3,
                        4,
                        5,
                        6 -> Unit
                    }
                }
            }

            5 -> {
                val resource = (event as ResourceOnce<*>).take() as NewResource?
                if (resource != null && resource.statusResource.ordinal == 0) {
                    val owqatResponse = resource.data as HomeViewModel.OwqatResponse?
                    if (owqatResponse?.ok == false) return Unit
                    fragment.updateOwghat()
                }
            }

            6 -> {
                val resource = (event as ResourceOnce<*>).take() as NewResource?
                if (resource != null) {
                    when (resource.statusResource.ordinal) {
                        0 -> {
                            val notifications = (resource.data as GetNotificationResponse?)
                                ?.soltelor?.notifications
                            // A null or empty list returns early, leaving the previous unread
                            // count and badges untouched.
                            if (notifications.isNullOrEmpty()) return Unit

                            // Unread means isRead is false; for example, five notifications with
                            // two read give 3.
                            fragment.unreadNotifications = notifications.count { !it.isRead }
                            val activity = fragment.o() ?: return Unit
                            val unreadCount = notifications.size
                            val newUnread = fragment.unreadNotifications
                            if (activity is MainActivity) {
                                // The unread count is stored on MainActivity, and the footer badge
                                // below reads it from there.
                                activity.savedStateIndex = newUnread
                                activity.profileFragment?.let { profile ->
                                    if (profile.A()) {
                                        profile.binding.notificationsRow.badgeText.apply {
                                            text = newUnread.toString()
                                            setVisibleOrGone(false)
                                        }
                                    }
                                }
                                // The footer animation is posted only for a positive count,
                                // outside restoring, while the profile is not the current fragment
                                // and no animation is already running.
                                if (activity.savedStateIndex > 0 &&
                                    !activity.isRestoring &&
                                    activity.currentFragment != activity.profileFragment &&
                                    !activity.isAnimating
                                ) {
                                    // The flag is set before posting, so another notification
                                    // event cannot post a second animation.
                                    activity.isAnimating = true
                                    // The non-null assertion throws if the activity has no binding
                                    // at this point.
                                    val mainBinding = activity.binding!!
                                    mainBinding.footerBar.badgeText.text =
                                        activity.savedStateIndex.toString()
                                    activity.mainHandler.post(
                                        BannerRunnable(activity, mainBinding.footerBar, 1)
                                    )
                                }
                            }
                        }

                        else -> Unit
                    }
                }
            }

            // The Int page index comes from the banner progress bar set up in the kind-0 branch.
            7 -> fragment.binding.bannerStory.pager.currentItem = event as Int

            // The Float is truncated; for example, 42.9 becomes 42.
            8 -> fragment.binding.progressCard.progressBar.progress = (event as Float).toInt()

            9 -> {
                val resource = (event as ResourceOnce<*>).take() as NewResource?
                if (resource != null) {
                    when (resource.statusResource.ordinal) {
                        0 -> {
                            val juzResponse = resource.data as GetStartFromWhichJuzResponse?
                            val juz = juzResponse?.soltelor?.juz ?: return Unit

                            val juzNumber = juz.toInt()
                            // A positive juz is saved as the user's starting juz and the start
                            // button gets a new listener. A click on continueButton is then
                            // simulated so the flow proceeds at once.
                            if (juzNumber > 0) {
                                fragment.userInfo.selectedStartingJuzInSpecialCourse = juzNumber
                                fragment.viewModel.saveUser(fragment.userInfo)

                                fragment.binding.specialCourse.content.startButton.setOnClickListener(
                                    JuzClickListener(fragment, 8)
                                )
                                fragment.binding.specialCourse.content.continueButton.callOnClick()
                            } else {
                                // With no starting juz, unpaid installments block the flow with a
                                // toast; otherwise the retry action runs through
                                // checkNetworkAndRun.
                                if (fragment.hasUnpaidInstallments) {
                                    fragment.b0()
                                        .showToast("شما اقساط پرداخت نشده دارید!")
                                } else {
                                    checkNetworkAndRun(
                                        fragment.s(),
                                        fragment.viewModel.application,
                                        true,
                                        JuzRetryAction(fragment, 3)
                                    )
                                }
                            }
                        }

                        1,
                        2,
                        3,
                        4,
                        5,
                        6 -> Unit
                    }
                }
            }

            10 -> {
                val resource = (event as ResourceOnce<*>).take() as NewResource?
                if (resource != null) {
                    when (resource.statusResource.ordinal) {
                        0 -> {
                            val response = resource.data as CheckUserPaidCourseResponse?
                            val paidCourse = response?.soltelor

                            // Installments already known to be unpaid, or a pay_method of "total",
                            // call setVisibleOrGone(true) on the payment card and end handling.
                            if (fragment.hasUnpaidInstallments ||
                                paidCourse?.pay_method == "total"
                            ) {
                                fragment.binding.payment.root.setVisibleOrGone(true)
                                return Unit
                            }

                            // A missing day count becomes 0, which counts as overdue in the check
                            // below.
                            val daysToPay = paidCourse?.how_many_days_to_pay?.toInt() ?: 0

                            fragment.run {
                                // More than 10 remaining days calls setVisibleOrGone(true) and
                                // leaves hasUnpaidInstallments unchanged.
                                if (daysToPay > 10) {
                                    binding.payment.root.setVisibleOrGone(true)
                                } else {
                                    // For example, ghest_paid true with 5 days gives false,
                                    // ghest_paid true with 0 days gives true, and a null
                                    // ghest_paid always gives true.
                                    hasUnpaidInstallments =
                                        paidCourse?.ghest_paid != true || daysToPay < 1
                                    val unpaid = paidCourse?.which_ghest_not_paid
                                    // Each installment code gets a fixed prefix word, and the
                                    // entries are joined with a fixed separator into one phrase.
                                    val installmentText = unpaid?.joinToString(" و ") {
                                        "قسط ${it.ghest_code}"
                                    }

                                    // Only a null which_ghest_not_paid takes this path; an empty
                                    // list yields an empty string and continues.
                                    if (installmentText == null) {
                                        binding.payment.root.setVisibleOrGone(true)
                                        return Unit
                                    }

                                    // A missing price counts as 0; for example, prices 100 and
                                    // null sum to 100. The total is used only by GhestPayDelay.
                                    val totalAmount = unpaid?.sumOf { it.price_ghest?.toLong() ?: 0L } ?: 0L
                                    val formattedAmount = getString(
                                        R.string.pay_to_continue,
                                        installmentText
                                    )
                                    val payButtonText = getString(R.string.pay_to_continue_btn)

                                    // One listener serves both the card's pay button and the
                                    // confirm sheet, so either path starts payment with the same
                                    // total and installments.
                                    val listener = GhestPayDelay(
                                        totalAmount, paidCourse, this, installmentText, unpaid
                                    )

                                    binding.payment.apply {
                                        messageText.text = "$formattedAmount $payButtonText"
                                        payButton.setText(getString(R.string.pay_aghsat))
                                        // The card gets setVisibleOrGone(false) here, the opposite
                                        // of the early-exit branches above.
                                        root.setVisibleOrGone(false)
                                        payButton.setOnClickListener(
                                            DispatchingClickListener(24, listener)
                                        )
                                    }

                                    // The prompt counts only when MainActivity's current fragment
                                    // is non-null and is its home fragment.
                                    var isSelectedTab = false
                                    val act = o()
                                    if (act is MainActivity &&
                                        act.currentFragment != null &&
                                        act.currentFragment == act.homeFragment
                                    ) {
                                        isSelectedTab = true
                                    }

                                    // paymentPromptShown is set before showing, so the sheet
                                    // appears at most once while the flag stays set, even if later
                                    // responses still report unpaid installments.
                                    if (isSelectedTab && !paymentPromptShown && hasUnpaidInstallments) {
                                        paymentPromptShown = true
                                        ConfirmSheet(
                                            getString(R.string.pay_ghest),
                                            formattedAmount,
                                            getString(R.string.pay_aghsat),
                                            listener,
                                            304
                                        ).n0(s(), "PromptDialog")
                                    }
                                }
                            }
                        }

                        1,
                        2,
                        3,
                        4,
                        5,
                        6 -> Unit
                    }
                }
            }

            else -> {
                // The Boolean is wrapped in a Pay action and passed on; refreshActivityState then
                // runs only when o() returns an activity.
                val booleanValue = event as Boolean
                w3_2.m(fragment).a(Pay(booleanValue))
                fragment.o()?.let { refreshActivityState(it) }
            }
        }
        // Every branch, including the early returns, yields Unit.
        return Unit
    }
}
