/*
 * Runs the sign-up screen for a special course: it binds the layout, loads the special course list
 * and asks the view model for three installment prices. The course list observer stores the course
 * that the submit button acts on. Card taps move a single tick across the option rows and record
 * the matching QestModel from qestsByIndex. updateQestSelection switches between the first row and
 * the option list, while selectOption marks one of three rows; both repaint icons and colors
 * straight on the binding. The click listener and price callback classes are each handed the
 * fragment itself.
 */
package com.soltelor.app.ui.memorize.signin

import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionManager
import app.ui.base.HiltBaseFragment
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.models.CourseModel
import com.soltelor.app.data.models.QestModel
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionViewModel
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel
import com.soltelor.app.utils.setClickListener
import com.soltelor.app.utils.setQText
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setTextP
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CardButtonBinding as FragmentSignInSpecialCoursesBinding
import androidx.databinding.DataBindingUtil
import androidx.transition.AutoTransition
import app.dialog.ConfirmSheet
import app.memorize.signin.PriceResponseCallback
import app.memorize.signin.SignUpSpecialCoursesArgs
import app.memorize.signin.SignUpSpecialCoursesClickListener
import com.soltelor.app.data.resposes.GetCoursesForSpecialResponse

/**
 * Hilt entry point, so the viewModels() delegates below can be injected; binding is lateinit and
 * only usable after onViewCreated has run.
 */
@AndroidEntryPoint
class SignUpSpecialCourses : HiltBaseFragment(4) {
    val courseViewModel: CourseSelectionViewModel by viewModels()
    private val dalrotoViewModel: DalrotoViewModel by viewModels()
    private val args: SignUpSpecialCoursesArgs by navArgs()
    lateinit var binding: FragmentSignInSpecialCoursesBinding
    @JvmField
    var user: UserModel? = null

    // Option mapping
    @JvmField
    val qestsByIndex = hashMapOf<Int, QestModel>()
    /**
     * The option chosen in the list, or null when the first row is chosen or no option has been
     * picked; selectOption sets it and updateQestSelection(false) clears it.
     */
    @JvmField
    var selectedQest: QestModel? = null
    /**
     * Stays white until onViewCreated replaces it with the primary_text resource, so repaints
     * before then would use white.
     */
    private var primaryTextColor: Int = Color.WHITE

    @JvmField
    var dialogHolder: ConfirmSheet? = null

    /**
     * Filled only by the special course observer in getCourses; while it stays null, submit taps
     * are ignored.
     */
    @JvmField
    var selectedCourse: CourseModel? = null

    override fun onResume() {
        super.onResume()
        activity?.setupToolbar(false)
        activity?.updateBottomNav(false)
        activity?.setStatusBarColorDefault(0, true)
        // The double-bang throws if the layout has no toolbar binding; onResume relies on binding
        // having been set in onViewCreated.
        val toolbar = binding.toolbarBinding!!
        toolbar.setQText("\u062f\u0648\u0631\u0647 \u062d\u0641\u0638 \u062a\u062e\u0635\u0635\u06cc")
        toolbar.setTextP("\u062b\u0628\u062a \u0646\u0627\u0645 \u062f\u0631 \u062f\u0648\u0631\u0647")
        toolbar.setClickListener(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the view that was already inflated instead of inflating a new one.
        binding = DataBindingUtil.bind(null, view, R.layout.fragment_sign_in_special_courses)
        primaryTextColor = ContextCompat.getColor(requireContext(), R.color.primary_text)

        // Stored on the fragment, separately from the local lookup below that drives the shadow
        // layout.
        user = courseViewModel.userRepository.getUser()

        with(binding) {
            titleView.paintFlags = titleView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Answer and option rows
            cardFirst.setOnClickListener { updateQestSelection(false) }
            // The fifth card opens the option list and ticks option 1 through
            // updateQestSelection(true); the first card and the shadow layout go back to the first
            // row.
            cardFifth.setOnClickListener { updateQestSelection(true) }
            cardSecond.setOnClickListener { selectOption(1) }
            cardThird.setOnClickListener { selectOption(2) }
            cardFourth.setOnClickListener { selectOption(3) }
            shadowLayout.setOnClickListener { updateQestSelection(false) }
            val user = courseViewModel.userRepository.getUser()
            // Visibility follows whether a user exists and has isFreeSpecialCourse set.
            shadowLayout.setVisibleOrGone(user != null && user.isFreeSpecialCourse)

            // Submit button click
            primaryButton.setOnClickListener {
                // The sheet opens only after a course has been chosen; with no course or no
                // answer from the course list yet, the tap does nothing.
                selectedCourse?.let {
                    SignUpSpecialCoursesClickListener(this@SignUpSpecialCourses, 6).onClick(primaryButton)
                }
            }
        }
        // Load courses, then request the installment prices
        getCourses()
        (1..3).forEach { index ->
            courseViewModel.calculateGhest(index * 2, PriceResponseCallback(this, index))
            // Registered inside the loop, so the same ghest LiveData gets one logging observer per
            // index, and each price update is logged that many times.
            courseViewModel.ghest.observe(viewLifecycleOwner) { price ->
                Log.i("calculatePrice", price.toString())
            }
        }
    }

    private fun getCourses() {
        showLoading(true)
        courseViewModel.getAllCoursesForSpecial()
        // Each emission ends the loading state and may replace selectedCourse. If an option was
        // already picked, that pick is reset through updateQestSelection(false), so a choice made
        // before the list answers is dropped.
        courseViewModel.specialCourses.observe(viewLifecycleOwner) {
            showLoading(false)
            // The special course the list answers with is the one submit signs the user up to.
            (it?.resource?.data as? GetCoursesForSpecialResponse)?.soltelor?.course?.let { course ->
                selectedCourse = course
            }
            selectedQest?.let {
                updateQestSelection(false)
            }
        }

    }

    fun showLoading(isLoading: Boolean) {
        binding.progress.setVisibleOrGone(!isLoading)
        binding.container.setVisibleOrGone(isLoading)
    }

    /**
     * true ticks option 1 and ticks textNinth instead of textFirst; false clears selectedQest and
     * ticks textFirst. Example: a tap on the fifth card leaves selectedQest as qestsByIndex[1], or
     * null if that key is absent.
     */
    fun updateQestSelection(isSelect: Boolean) {

        if (isSelect) {
            selectOption(1)
        }
        else{
            selectedQest = null
        }

        with(binding) {
            val source = textFirst
            val up = textNinth
            val transition = AutoTransition()
            transition.duration = 200
            // Starting the transition before the visibility change animates that change over 200
            // ms within bottomContainer.
            TransitionManager.beginDelayedTransition(bottomContainer, transition)
            qestContainer.setVisibleOrGone(!isSelect)

            source.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (isSelect) R.drawable.ic_circle else R.drawable.ic_tick_circle, 0, 0, 0
            )
            up.setCompoundDrawablesRelativeWithIntrinsicBounds(if (!isSelect) R.drawable.ic_circle else R.drawable.ic_tick_circle, 0, 0, 0)

            // Both labels follow the same color rule: primaryTextColor when isSelect is false and
            // the muted color otherwise.
            source.setTextColor(
                if (!isSelect) {
                    primaryTextColor
                } else
                    Color.parseColor("#686B6E")
            )

            up.setTextColor(
                if (!isSelect) {
                    primaryTextColor
                } else
                    Color.parseColor("#686B6E")
            )
        }
    }

    /**
     * Looks up the option by its key, so selectedQest is null when qestsByIndex has no entry for
     * that key. Only 1 to 3 tick a row, and any other value unticks all three. Example:
     * selectOption(2) ticks textSixth and mutes textFourth and textEighth.
     */
    fun selectOption(index: Int) {
        selectedQest =  qestsByIndex[index]

        with(binding) {
            val a = textFourth
            val b = textSixth
            val c = textEighth

            a.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (index == 1) R.drawable.ic_tick_circle else R.drawable.ic_circle, 0, 0, 0
            )
            b.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (index == 2) R.drawable.ic_tick_circle else R.drawable.ic_circle, 0, 0, 0
            )
            c.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (index == 3) R.drawable.ic_tick_circle else R.drawable.ic_circle, 0, 0, 0
            )

            a.setTextColor(if (index == 1) primaryTextColor else Color.parseColor("#686B6E"))
            b.setTextColor(if (index == 2) primaryTextColor else Color.parseColor("#686B6E"))
            c.setTextColor(if (index == 3) primaryTextColor else Color.parseColor("#686B6E"))
        }
    }

}

// The special-course layout's views under the names this screen gives them.
private val FragmentSignInSpecialCoursesBinding.shadowLayout get() = secondaryButton
/**
 * These aliases map this screen's names onto the shared binding's fields, and every use of
 * progress, container and qestContainer goes through them.
 */
private val FragmentSignInSpecialCoursesBinding.progress get() = progressBar
private val FragmentSignInSpecialCoursesBinding.container get() = rootLayout
private val FragmentSignInSpecialCoursesBinding.qestContainer get() = listContainer
