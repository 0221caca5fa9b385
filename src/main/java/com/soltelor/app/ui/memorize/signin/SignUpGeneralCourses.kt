/*
 * Shows general courses for signing up in a grid and opens a payment sheet for a chosen one.
 * onViewCreated binds the view, fills the grid with six placeholder cards, then starts the real
 * load. getCourses shows the progress bar, asks the course view model for the courses and sends
 * its generalCourses LiveData to a CoursesResultCallback through a ForwardingObserver.
 * showPayBottomSheet opens the sheet for selectedCourse, whose outcome comes back through
 * PayResultCallback.
 */
package com.soltelor.app.ui.memorize.signin

import app.ui.adapters.AvatarCourseAdapter
import app.ui.adapters.ForwardingObserver
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.base.HiltBaseFragment
import callbacks.PayResultCallback
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.models.CourseModel
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionViewModel
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel
import com.soltelor.app.utils.setClickListener
import com.soltelor.app.utils.setQText
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setTextP
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import app.ui.binding.ListScreenBinding as FragmentSignInGeneralCoursesBinding
import app.memorize.signin.CoursesSpanLookup
import app.memorize.signin.ResultHandler

class SignUpGeneralCourses : HiltBaseFragment(3) {

    /**
     * Assigned only in onViewCreated, so onStart, showLoading and getCourses must run after it or
     * the lateinit access throws.
     */
    lateinit var binding: FragmentSignInGeneralCoursesBinding
    @JvmField
    var selectedCourse : CourseModel? = null
    private val courseViewModel by viewModels<CourseSelectionViewModel>()
    @JvmField
    val dalrotoViewModel = viewModels<DalrotoViewModel>()
    private var courseAdapter : AvatarCourseAdapter?  = null
    fun getCourseAdapter(): AvatarCourseAdapter? = courseAdapter
    /** The signed-in user, as the course view model's repository holds it (a course card's tap reads it). */
    fun currentUser(): UserModel? = courseViewModel.userRepository.getUser()
    @JvmField
    val courses = arrayListOf<Int>()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View
    ) {
        binding = FragmentSignInGeneralCoursesBinding.bindRoot(view)

        val tempCourses = arrayListOf<CourseModel>()
        // Six placeholder models fill the grid while the real courses load; the adapter gets this
        // list and this fragment.
        repeat (6) {
            tempCourses.add(CourseModel().apply { isPlaceHolder = true })
        }
        courseAdapter = AvatarCourseAdapter(requireContext(),tempCourses,this)

        binding.list.adapter = courseAdapter
        (binding.list.layoutManager as GridLayoutManager).spanSizeLookup = CoursesSpanLookup(this)

        getCourses()

        // Results posted under "newInfoResult" on the parent manager reach a new ResultHandler for
        // each result, only while this fragment is started.
        parentFragmentManager.setFragmentResultListener("newInfoResult", this, { key, bundle -> ResultHandler(0, this).invoke(key, bundle) })

    }

    @SuppressLint("SetTextI18n")
    override fun onStart() {
        super.onStart()
        activity?.setupToolbar(false)
        activity?.updateBottomNav(false)
        activity?.setStatusBarColorDefault(0, true)
        val toolbarInclude = binding.toolbarInclude
        // Sets both toolbar texts and the toolbar click handling each time the fragment starts.
        setQText(toolbarInclude,"دوره های حفظ عمومی")
        setTextP(toolbarInclude,"ثبت نام در دوره")
        setClickListener(toolbarInclude,activity)
    }

    fun getCourses() {
        // Loading is shown before the request so the list stays hidden until the callback handles
        // the result.
        showLoading()
        courseViewModel.getAllCoursesForGeneral(0)
        courseViewModel.generalCourses.observe(
            viewLifecycleOwner,
            ForwardingObserver(CoursesResultCallback(0, this), 2))
    }

    fun showLoading() {
        binding.progress.setVisibleOrGone(true)
        binding.list.setVisibleOrGone(false)
    }

    @SuppressLint("InflateParams")
    fun showPayBottomSheet() {
        // When no course is selected the method returns without showing anything; the sheet is
        // tagged with its class's simple name.
        SignUpPayBottomSheet(
            course = selectedCourse ?: return,
            callback = PayResultCallback(2, this)
        ).show(parentFragmentManager,SignUpPayBottomSheet::class.java.simpleName)
    }

}
