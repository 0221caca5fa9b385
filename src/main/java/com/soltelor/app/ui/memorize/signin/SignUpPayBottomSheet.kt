/*
 * Fills a sign-up and payment form in one of two modes. If an instalment payment model is given,
 * the form shows that instalment. Otherwise it shows a course, with an optional instalment plan.
 * onLayoutReady picks the mode, sets which containers are visible and fills the labels. Button
 * clicks and view-model results are handed to SheetClickListener and SignUpPayResultHandler
 * objects, each given this fragment and a numeric code. savePayment, setDiscountLoading and
 * setPayLoading are public and are not called by onLayoutReady.
 */
package com.soltelor.app.ui.memorize.signin

import android.os.Parcelable
import android.view.View
import androidx.annotation.Keep
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import app.memorize.signin.HiltFragmentBase
import app.memorize.signin.SignUpPayResultHandler
import app.memorize.signin.SheetClickListener
import app.ui.adapters.ForwardingObserver
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.enums.UserState
import com.soltelor.app.data.models.CourseModel
import com.soltelor.app.data.models.QestModel
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionViewModel
import com.soltelor.app.utils.dpToPxInt
import com.soltelor.app.utils.setBottomMargin
import com.soltelor.app.utils.setTopMargin
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.realse.app.R
import java.text.DecimalFormat
import kotlinx.parcelize.Parcelize
import app.ui.binding.RegistrationFormBinding

/**
 * A non-null payModel takes priority over course and qest when the form is filled, but savePayment
 * still reads course and qest.
 */
class SignUpPayBottomSheet(
    @JvmField val course: CourseModel? = null,
    @JvmField val qest: QestModel? = null,
    @JvmField val payModel: GhestPayModel? = null,
    @JvmField val callback: ((Boolean) -> Unit)? = null
) : HiltFragmentBase(R.layout.fragment_sign_up_pay, 0) {

    /**
     * The view model is scoped to this fragment, and every user read and write here goes through
     * its userRepository.
     */
    val viewModel by viewModels<CourseSelectionViewModel>()

    lateinit var binding: RegistrationFormBinding

    @JvmField
    var discountCodeText = ""

    @JvmField
    var isProcessing = false

    override fun bindLayout(view: View) {
        // binding is lateinit, so reading it before this assignment throws
        // UninitializedPropertyAccessException.
        binding = DataBindingUtil.bind(null, view, R.layout.fragment_sign_up_pay)
    }

    override fun onLayoutReady() {

        viewModel.userRepository.getUserModel()
        // viewLifecycleOwner is used, so this must run only after the fragment's view exists.
        observeViewModel()

        // Instalment mode fills only the payModel fields, passes code 0 to the listener and
        // returns early. It therefore never sets up the discount watcher or the discount button.
        if (payModel != null) {
            binding.apply {
                val sign = submitButton
                cityLabel.text = "پرداخت اقساط دوره ی حفظ تخصصی"
                nameContainer.setVisibleOrGone(true)
                specialPayType.setVisibleOrGone(true)
                priceContainer.setVisibleOrGone(true)
                firstQest.setVisibleOrGone(true)
                discountContainer2.setVisibleOrGone(true)
                discountInviteContainer.setVisibleOrGone(true)
                freeSeparator.setVisibleOrGone(true)
                paidContainer.setVisibleOrGone(false)
                specialPayGhest.setVisibleOrGone(false)

                specialPayGhest.setTopMargin(30.dpToPxInt())
                firstSep.setTopMargin(20.dpToPxInt())
                pay.setBottomMargin(20.dpToPxInt())

                phoneLabel.text = payModel.name
                ageLabel.text = payModel.getPrice

                sign.text = "پرداخت قسط"

                sign.setOnClickListener(SheetClickListener(this@SignUpPayBottomSheet, 0))
            }

            return
        }

        binding.apply {

            val sign = submitButton

            // apply is inline, so this return leaves onLayoutReady itself, and nothing below is
            // filled when course is null.
            course ?: return

            if (course.isSpecial) {
                cityLabel.text = "ثبت نام در دوره ی حفظ تخصصی"

                specialPayType.setVisibleOrGone(false)
                nameContainer.setVisibleOrGone(true)

                // With no qest, the instalment price container stays hidden and the label shows
                // the one-payment text instead.
                discountContainer2.setVisibleOrGone(qest != null)
                if (qest != null) {
                    nameLabel.text = qest.price
                    // Only indexes 1 to 3 have a plan label; any other index leaves the label
                    // blank.
                    emailLabel.text = when (qest.index) {
                        1 -> "پرداخت اقساطی - 2 ماهه"
                        2 -> "پرداخت اقساطی - 4 ماهه"
                        3 -> "پرداخت اقساطی - 6 ماهه"
                        else -> ""
                    }
                } else {
                    emailLabel.text = "پرداخت یکجا"
                }
            }

            // discountContainer and firstQest are exact complements. A SPECIAL course with a qest
            // shows only discountContainer, and every other case shows only firstQest.
            discountContainer.setVisibleOrGone(course.type_course == TypeCourse.SPECIAL && qest != null)

            firstQest.setVisibleOrGone(
                course.type_course != TypeCourse.SPECIAL || qest == null
            )

            paidContainer.setVisibleOrGone(
                course.isFree
            )

            freeSeparator.setVisibleOrGone(
                !course.isFree
            )

            genderLabel.text = course.getFullName
            addressLabel.text = course.getPrice
            headerText.text = course.getDiscountValue
            // Price priority is the instalment price, then the discounted price if hasDiscount is
            // set, then the full price.
            ageLabel.text = qest?.price ?: if (course.hasDiscount) {
                course.getDiscount
            } else {
                course.getPrice
            }

            sign.setOnClickListener(SheetClickListener(this@SignUpPayBottomSheet, 1))

            // the watcher only touches the layout; the entered code is read when the button is pressed
            discountCode.addTextChangedListener {
                // Whitespace-only input keeps the button disabled, because isNullOrBlank treats it
                // as blank.
                cancelButton.isEnabled = !it.isNullOrBlank()
            }

            // The code is checked on click; a blank entry shows an error and sends no request.
            cancelButton.setOnClickListener(SheetClickListener(this@SignUpPayBottomSheet, 2))
        }

    }

    fun savePayment(isPayLater: Boolean) {
        val savedUser = viewModel.userRepository.getUserModel()

        // A saved user flagged with isFreeSpecialCourse is left unchanged, and nothing is saved.
        if (savedUser?.isFreeSpecialCourse == true) {
            return
        }

        // This throws if the repository has no user, because the flag check above lets a null user
        // through.
        val user = viewModel.userRepository.getUserModel()!!

        if (isPayLater) {
            // Paying later clears only the two pending-payment fields and keeps the rest of the
            // user as it was.
            user.lastSelectedCourseForPayId = null
            user.lastSelectedCourseForPayHafezType = null
        } else {
            // Paying now needs a course; a null course throws here.
            val course = course!!
            user.memorizeSignedCourseId = course.id
            user.stateType =
                when (course.type_course) {
                    TypeCourse.GENERAL -> UserState.PREPARE_FOR_GENERAL_MEMORIZE_COURSE
                    TypeCourse.SPECIAL -> UserState.PREPARE_FOR_SPECIAL_MEMORIZE_COURSE
                    else -> UserState.REGISTERED_SYSARO
                }
            // A course without a type is stored as GENERAL, the type its sign-up was sent with.
            user.courses_usersType = course.type_course ?: TypeCourse.GENERAL

            // The three verse positions are cleared so the newly signed course starts without the
            // old course's memorisation progress.
            user.memorizeCurrentVerseIndex = null
            user.memorizeFinishVerseIndex = null
            user.memorizeStartVerseIndex = null

            user.isPayingCourse = true
            user.memorizeSignedCourseName = course.getFullName
            user.memorizeSignedCourseType = course.type
            // A missing course id is stored as "1", and a missing type_id as 1.
            user.lastSelectedCourseForPayId = course.id ?: "1"
            user.memorizeSignedCourseTypeId = course.type_id ?: 1
            if (qest != null) {
                // Only the name is set, from qest.index 1 to 6, or a blank string otherwise, so
                // price and qestIndex keep their default of 0.
                user.payingGhestModel =
                    GhestPayModel(
                        when (qest.index) {
                            1 -> "اول"
                            2 -> "دوم"
                            3 -> "سوم"
                            4 -> "چهارم"
                            5 -> "پنجم"
                            6 -> "ششم"
                            else -> ""
                        }
                    )
            }
            user.lastSelectedCourseForPayHafezType = course.type_course?.value ?: TypeCourse.GENERAL.value

        }
        viewModel.userRepository.saveUser(user)

    }

    fun observeViewModel() {
        // pendingState is observed in both modes, but signupHafez is observed only when a course
        // is given.
        viewModel.pendingState.observe(
            viewLifecycleOwner, ForwardingObserver(SignUpPayResultHandler(this@SignUpPayBottomSheet, 2), 3)
        )
        course ?: return
        viewModel.signupHafez.observe(
            viewLifecycleOwner, ForwardingObserver(SignUpPayResultHandler(this@SignUpPayBottomSheet, 3), 3)
        )
    }

    fun setDiscountLoading(loading: Boolean) {
        binding.cancelButton.setLoading(loading)
        // The code field is locked while a discount request is loading, so its text cannot change
        // mid-request.
        binding.discountCode.isEnabled = !loading
    }

    fun setPayLoading(loading: Boolean) {
        binding.submitButton.setLoading(loading)
        // The sheet cannot be dismissed while a payment is loading.
        setSheetCancelable(!loading)
    }

    @Parcelize
    @Keep
    data class GhestPayModel(
        val name: String = "", val price: Long = 0, val qestIndex: Int = 0
    ) : Parcelable {

        /**
         * Long division drops the last digit before grouping, so a price of 1234567 gives
         * "123,456" followed by the currency word.
         */
        val getPrice: String
            get() = DecimalFormat("#,###").format(price / 10) + " تومان"
    }

    companion object {
        @JvmStatic
        fun formatPrice(price: Float) = DecimalFormat("#,###").format(price) + " تومان"
    }
}
