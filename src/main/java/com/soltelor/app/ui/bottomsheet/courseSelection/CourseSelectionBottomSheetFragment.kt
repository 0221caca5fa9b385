/*
 * Shows a bottom sheet of course cards, two to a row, loads the course list that matches the
 * sheet's tag, and lets one card be marked and previewed with a percentage discount. onViewCreated
 * binds the layout, sizes the cards from the screen width and opens the sheet fully. It then calls
 * a loader on one of two fragment-scoped view models and observes the resulting LiveData, handing
 * this fragment and the adapter to a response handler. The public fields and methods read binding
 * and _view, which are lateinit, so calling them before onViewCreated throws.
 */
package com.soltelor.app.ui.bottomsheet.courseSelection

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.adapters.ForwardingObserver
import app.ui.courseselection.CourseResponseHandler
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soltelor.app.data.enums.SysaroType
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.models.CourseModel
import com.soltelor.app.ui.sysaro.SysaroViewModel
import com.soltelor.app.utils.dpToPxInt
import com.soltelor.app.utils.toTomanText as formatToman
import com.soltelor.app.utils.getScreenWidth
import com.soltelor.app.utils.toDpFromPx
import app.db.query.ResultHandler
import kotlin.jvm.internal.Ref
import com.soltelor.realse.app.R
import app.ui.courseselection.BaseHiltBottomSheetFragment
import app.ui.courseselection.CourseSelectionAdapter
import app.ui.courseselection.CourseViewHolder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SettingsFormBinding

/**
 * Hilt entry point, so dependencies can be injected; both view models are created lazily by
 * viewModels() and scoped to this fragment.
 */
@AndroidEntryPoint
class CourseSelectionBottomSheetFragment : BaseHiltBottomSheetFragment() {

    @JvmField
    val logTag = "bottom_sheet"

    val courseViewModel: CourseSelectionViewModel by viewModels()
    private val sysaroViewModel: SysaroViewModel by viewModels()

    lateinit var binding: SettingsFormBinding

    @JvmField
    var course: CourseModel? = null

    @JvmField
    var courses: List<CourseModel>? = null
    /**
     * -1 means no card is marked; applyDiscount compares each visited position with this value.
     */
    @JvmField
    var selectedPosition: Int = -1

    private lateinit var adapter: CourseSelectionAdapter
    /**
     * Root view kept after onViewCreated; ensureViewAttached reads it only to trigger the lateinit
     * check.
     */
    lateinit var _view: View
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.i(logTag, "onCreateView: ")
        return inflater.inflate(R.layout.bottom_sheet_select_course, container, false)
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binds the view already inflated in onCreateView instead of inflating again; the layout
        // id must match the one inflated there.
        binding = DataBindingUtil.bind(null, view, R.layout.bottom_sheet_select_course)
        _view = view

        val screenWidth = requireContext().getScreenWidth()

        val canonicalHorizontalGap = 70.dpToPxInt()

        // For example, on a 1080 px wide screen where 70.dpToPxInt() returns 210, availableWidth
        // is 870 and each card gets 435 px.
        val availableWidth = screenWidth - canonicalHorizontalGap
// عرض نهایی برای هر کارت (۲ ستونی)
        val cardWidth = availableWidth / 2


        Log.i(
            "UI_PARAM", "" +
                    "\n" +
                    " UI_PARAM-> (PX)\n" +
                    "  screenHeight:screenHeight  /  screenWidth:$screenWidth /\n" +
                    "(DP) \n" +
                    "  screenHeight:{screenHeight.toDp}  /  screenWidth:${screenWidth.pxToDp} /\n" +
                    " cantsMarginPx: ${availableWidth.pxToDp} /  Px:${availableWidth} \n" +
                    "(Position) \n"
        )

        // The adapter is built with the computed cardWidth and a reference to this fragment.
        adapter = CourseSelectionAdapter(this, requireContext(), cardWidth)



        // dialog is null until the fragment has one, and the as? cast yields null for any other
        // dialog type, so the behaviour is only changed for a BottomSheetDialog.
        dialog?.let { dlg ->
            val bottomSheetDialog = dlg as? BottomSheetDialog

            // Fitting to content while expanded opens the sheet to its full content height
            // straight away.
            bottomSheetDialog?.behavior?.apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        Log.i(logTag, "initRecycler: ")
        val fb = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
        }

        Log.i(logTag, "initRecycler:end ")

        binding.toggleSwitch.setSwitchTypeface(ResourcesCompat.getFont(requireContext(), R.font.iran_sans_bold))
        // Any toggle rebinds every card; isChecked itself is not passed on.
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            adapter.notifyDataSetChanged()
        }

        binding.submitButton.setOnClickListener {
            dismiss()
        }

        // courseType is matched against values of both TypeCourse and SysaroType, so those values
        // must not collide or the first matching branch wins.
        when (courseType) {
            TypeCourse.SPECIAL.value -> {
                val sheetTitle = getString(R.string.special_course_selection_bottom_sheet_header_title)

                Log.i(logTag, "getAllCourses: ")
                // Each branch starts its load before observing, and observing with
                // viewLifecycleOwner stops delivery once the fragment's view is destroyed.
                courseViewModel.getAllCoursesForSpecial()

                // The handler keeps courses in step with the adapter list.
                courseViewModel.specialCourses.observe(
                    viewLifecycleOwner, ForwardingObserver(CourseResponseHandler(this, adapter, 0), 2)
                )

            }

            TypeCourse.GENERAL.value -> {
                Log.i(logTag, "getAllCourses: ")
                // Page 1 requested here matches the starting element of the IntRef handed to the
                // handler below.
                courseViewModel.getAllCoursesForGeneral(1)

                // The handler stores the sorted courses and asks for the next page from page 1 on.
                courseViewModel.generalCourses.observe(
                    viewLifecycleOwner, ForwardingObserver(ResultHandler(this, adapter, Ref.IntRef().apply { element = 1 }, 3), 2)
                )

            }

            // Both Sysaro branches share sysaroViewModel.courses and differ only in the course
            // type loaded and the last number given to CourseResponseHandler.
            SysaroType.RO_KHANI.value -> {
                sysaroViewModel.loadCourses(TypeCourse.RO_KHANI)
                sysaroViewModel.courses.observe(
                    viewLifecycleOwner, ForwardingObserver(CourseResponseHandler(this, adapter, 1), 2)
                )
            }

            SysaroType.RAVAN_KHANI.value -> {
                sysaroViewModel.loadCourses(TypeCourse.RAVAN_KHANI)

                sysaroViewModel.courses.observe(
                    viewLifecycleOwner, ForwardingObserver(CourseResponseHandler(this, adapter, 2), 2)
                )
            }

            // Without a tag no load starts; a tag that matches no branch also does nothing, since
            // the when has no else.
            null -> {
                handleMissingCourseType()
            }
        }


        // Replaces the header text with a fixed literal after every branch, whatever the course
        // type.
        _view.findViewById<TextView>(R.id.course_selection_header_title).text =
            "سوره یا جزء مورد نظرتون رو انتخاب کنید"

    }

    /** The sheet is shown with its course type's value as tag. */
    val courseType: String?
        get() = tag

    /**
     * Returns the same instance as courseViewModel.
     */
    val coursesViewModel: CourseSelectionViewModel
        get() = courseViewModel

    private fun handleMissingCourseType() {
        Log.i(logTag, "handleMissingCourseType: ")
    }

    /**
     * Only reads _view, so it throws UninitializedPropertyAccessException if called before
     * onViewCreated.
     */
    fun hideProgress() = ensureViewAttached()

    fun closeSheet() = dismiss()

    fun ensureViewAttached() {
        // Throws if the root view has not been assigned yet.
        _view
    }
    /** Toggles the apply button's loading state. */
    fun setLoading(loading: Boolean) {

        binding.submitButton.isEnabled = !loading
        // While loading, the text is cleared so that only the bar shows; INVISIBLE rather than
        // GONE keeps the bar's space, so the layout does not shift.
        binding.submitButton.text = if (loading) "" else getString(R.string.apply_discount_code)
        binding.loadingBar.visibility = if (loading) View.VISIBLE else View.INVISIBLE
    }

    /** Marks the card at [position] as chosen; -1 chooses none. */
    fun selectItem(position: Int) {
        // Only stores the position; shown prices change on the next applyDiscount call.
        selectedPosition = position
    }

    /** Apply discount visually to visible holders.
     *  - If discountPercent == null => nothing changes.
     *  - If discountPercent == -1 or the holder is not selected => restore the original price.
     *  - Otherwise compute discount using integer arithmetic and show the discounted price.
     *  Each change is animated.
     */
    fun applyDiscount(discountPercent: Int?) {
        if (discountPercent == null) return

        val recycler = binding.itemList

        // Positions 0 until childCount are looked up; a position without a laid-out holder returns
        // null and is skipped.
        for (i in 0 until recycler.childCount) {
            val holder = recycler.findViewHolderForAdapterPosition(i) as? CourseViewHolder ?: continue

            // skip free courses
            if (holder.isFreeCourse) continue

            // With selectedPosition at -1 nothing matches, so every visited card has its price
            // restored.
            val isSelected = (i == selectedPosition)

            // animate UI change
            val layout = holder.binding.container
            val transition = AutoTransition().apply {
                interpolator = DecelerateInterpolator(3f)
                duration = 300L
            }

            // The delayed transition has to start before the views change, so that the price
            // changes below animate over 300 ms.
            TransitionManager.beginDelayedTransition(layout, transition)

            if (discountPercent != -1 && isSelected) {
                // compute using integer math
                val original = holder.course.price?.toLong() ?: 0L
                // Multiplying before dividing keeps precision: a price of 999 at 15 percent gives
                // 14985 / 100 = 149 off after truncation, so 850 is shown.
                val amountOff = (original.toLong() * discountPercent.toLong()) / 100L
                val newPrice = original - amountOff

                holder.binding.offPriceText.text = newPrice.toString().formatToman()
                holder.setPriceStrikethrough(true)
            } else {
                holder.bindPrice()
            }
        }


    }
}

/**
 * Converts a pixel Int with toDpFromPx; only the UI_PARAM log in onViewCreated uses it.
 */
private val Int.pxToDp: Int
    get() = toDpFromPx()
