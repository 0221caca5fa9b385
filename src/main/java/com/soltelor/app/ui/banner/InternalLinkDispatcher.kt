/*
 * Routes an incoming in-app link or page key to a navigation action once the view exists.
 * onViewCreated maps a recognised link URL to a key, then passes any page argument as a key, then
 * handles isFailPayment through LinkViewModel's paid-course check. navigateByKey turns each key
 * into a destination. Its payment keys read the stored user's last selected course type to choose
 * between argument classes, and pay-ghest waits for the server's answer before navigating.
 */
package com.soltelor.app.ui.banner

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.HiltBaseFragment
import com.soltelor.app.data.enums.IntroEnum
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.realse.app.R
import databinding.FragmentNotFoundBinding
import app.navigation.actions.GlobalToIntro
import navigation.CheckGeneralSignUpPayArgs
import navigation.SysaroActionArgs
import navigation.InternalLinkArgs
import app.observers.ResourceObserver
import app.ui.paidcourse.UnpaidGhestBottomSheetFragment
import com.soltelor.app.data.resposes.CheckUserPaidCourseResponse
import com.soltelor.app.utils.NewResource

/**
 * Dispatches an internal deep link to the matching navigation action.
 */
class InternalLinkDispatcher : HiltBaseFragment(24) {

    /**
     * Supplies link, page and param1; link is compared with an empty string and page with null
     * before either is used.
     */
    private val navArgs: InternalLinkArgs by navArgs()
    /**
     * Scoped to this fragment, so its liveState and server calls last only as long as this
     * fragment does.
     */
    private val linkViewModel: LinkViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when {
            // An empty link skips URL matching; a URL not listed below also falls through without
            // navigating.
            navArgs.link != "" -> {
                // Several URLs share a key: both preserver-course signup links open
                // special-signup, and the error and successful pay-result links both send
                // pay-result, whose outcome comes from param1 rather than from the URL.
                when (navArgs.link) {
                    "https://links.example/app-link/general-preserver" -> {
                        navigateByKey("general-signup")
                    }

                    "https://links.example/app-link/specialty-preserver" -> {
                        navigateByKey("special-signup")
                    }

                    "https://links.example/app-link/subscribe-page" -> {
                        navigateByKey("subscribe-page-payment")
                    }

                    "https://links.example/app-link/support" -> {
                        navigateByKey("support")
                    }

                    "https://links.example/app-link/pay-result/error" -> {
                        navigateByKey("pay-result")
                    }

                    "https://links.example/app-link/signup_preserve_courses_page" -> {
                        navigateByKey("special-signup")
                    }

                    "https://links.example/app-link/pay-result/successful" -> {
                        navigateByKey("pay-result")
                    }

                    "https://links.example/app-link/general-reading" -> {
                        navigateByKey("general-reading")
                    }

                    "https://links.example/app-link/facilize-reading" -> {
                        navigateByKey("facilize-reading")
                    }

                    "https://links.example/app-link/special-exam" -> {
                        navigateByKey("special-exam")
                    }

                    "https://links.example/app-link/pay_ghests_page" -> {
                        navigateByKey("pay-ghest")
                    }

                    "https://links.example/app-link/direct-payment" -> {
                        navigateByKey("direct-payment")
                    }
                }
            }
        }

        when {
            // Checked separately from link, so when both link and page are set, each leads to a
            // navigateByKey call, link first.
            navArgs.page != null -> {
                navigateByKey(navArgs.page!!)
            }
        }

        // action_charge_ghest and action_charge_ghest_actions come back here, in the link's place, with the course:
        // its check's answer goes to the unpaid-installment sheet, shown over the screen this page leaves for.
        if (arguments?.containsKey("isFailPayment") == true) {
            // courseId may be absent from the arguments, in which case null is passed on.
            linkViewModel.checkUserPaidCourseInServer(arguments?.getString("courseId"))
            // Bound to viewLifecycleOwner, so the observer is dropped when this view is destroyed
            // and cannot act on a stale view.
            linkViewModel.liveState.observe(viewLifecycleOwner) { answer ->
                @Suppress("UNCHECKED_CAST")
                (answer.take() as NewResource<CheckUserPaidCourseResponse>?)?.data?.soltelor?.let {
                    // Pops first, then shows the sheet through parentFragmentManager, which
                    // outlives this fragment.
                    findNavController().popBackStack()
                    UnpaidGhestBottomSheetFragment(it).show(parentFragmentManager, "")
                }
            }
        }

        FragmentNotFoundBinding.bind(view)!!
    }

    /**
     * Called for both mapped links and the page argument; keys not matched below do nothing.
     */
    fun navigateByKey(key: String) {
        when (key) {
            "subscribe-page" -> {

            }

            "support" -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_global_online_chat))
            }

            "direct-payment" -> {

            }

            "pay-result" -> {
                // True only when param1 is exactly "error"; null or any other value counts as not
                // an error.
                val isError = navArgs.param1 == "error"
                val user = linkViewModel.userRepository.getUser()
                findNavController().navigate(
                    if (user?.lastSelectedCourseForPayHafezType != TypeCourse.RO_KHANI.value && user?.lastSelectedCourseForPayHafezType != TypeCourse.RAVAN_KHANI.value) {
                        CheckGeneralSignUpPayArgs(isError)
                    } else {
                        SysaroActionArgs(isError)
                    }
                )
            }

            "general-signup" -> {
                findNavController().navigate(GlobalToIntro(IntroEnum.GENERAL))
            }

            "special-signup" -> {
                findNavController().navigate(GlobalToIntro(IntroEnum.SPECIAL))
            }

            "general-reading" -> {

            }

            "facilize-reading" -> {

            }

            "special-exam" -> {

            }

            "pay-ghest" -> {
                // No course id is given here, unlike the isFailPayment check; navigation waits for
                // this call's answer.
                linkViewModel.checkUserPaidCourseInServer()
                // Error and success route the same way and differ only in the boolean passed to
                // the chosen arguments: true on error, false on success.
                linkViewModel.liveState.observe(viewLifecycleOwner, ResourceObserver {
                    onLoading {

                    }
                    onError {
                        val user = linkViewModel.userRepository.getUser()
                        // Only RO_KHANI goes to ChargeGhestActionsArgs; unlike pay-result,
                        // RAVAN_KHANI falls to ChargeGhestArgs along with every other type.
                        if (user?.lastSelectedCourseForPayHafezType == TypeCourse.RO_KHANI.value) {
                            findNavController().navigate(
                                ChargeGhestActionsArgs(
                                    user.lastSelectedCourseForPayHafezId,
                                    true
                                )
                            )
                        } else {
                            findNavController().navigate(
                                ChargeGhestArgs(
                                    user!!.lastSelectedCourseForPayHafezId,
                                    true
                                )
                            )
                        }
                    }
                    success {
                        val user = linkViewModel.userRepository.getUser()

                        if (user?.lastSelectedCourseForPayHafezType == TypeCourse.RO_KHANI.value) {
                            findNavController().navigate(
                                ChargeGhestActionsArgs(
                                    user.lastSelectedCourseForPayHafezId,
                                    false
                                )
                            )
                        } else {
                            findNavController().navigate(
                                ChargeGhestArgs(
                                    user!!.lastSelectedCourseForPayHafezId,
                                    false
                                )
                            )
                        }
                    }
                })
            }
        }
    }
}
