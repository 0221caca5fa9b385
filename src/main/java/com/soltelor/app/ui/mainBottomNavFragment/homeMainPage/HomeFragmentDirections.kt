/*
 * Builds the NavDirections the home screen navigates with. Each companion function wraps its
 * arguments in an object whose actionId names the graph action and whose arguments Bundle holds
 * them under the keys the destination reads. Actions without arguments use
 * ActionOnlyNavDirections; two actions with arguments are private classes here.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation.actions.ActionHomeFragmentToReviewFragment
import app.navigation.actions.ActionHomeFragmentToShowVerseToMemorizeFragment
import app.navigation.actions.HomeToSpecial
import com.soltelor.app.data.enums.ExamType
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.models.VersePrimaryKeyModel
import com.soltelor.realse.app.R

/**
 * The navigation actions the home screen takes (what safe-args writes for the graph's home
 * destination).
 */
class HomeFragmentDirections private constructor() {

    /**
     * The course type travels as a Serializable under typeCourse. A new Bundle is built on each
     * read of arguments.
     */
    private data class ActionHomeFragmentToTopUsersFragment(val typeCourse: TypeCourse) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_topUsersFragment
        override val arguments: Bundle
            get() = Bundle().apply { putSerializable("typeCourse", typeCourse) }
    }

    private data class ActionHomeFragmentToExamFragment(
        val examType: ExamType,
        val typeId: Int,
        val pageNumber: Int,
    ) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_examFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                // The exam destination gets its type and id as strings under snake_case keys;
                // typeId 12 arrives as "12".
                putString("exam_type", examType.value)
                putString("type_id", typeId.toString())
                // pageNumber defaults to -1 in actionHomeFragmentToExamFragment, so -1 is what
                // goes out when no page is given.
                putInt("page", pageNumber)
            }
    }

    companion object {
        /**
         * With no list passed, the verse list argument is null.
         */
        fun actionHomeFragmentToShowVerseToMemorizeFragment(verseList: Array<VersePrimaryKeyModel>? = null): NavDirections =
            ActionHomeFragmentToShowVerseToMemorizeFragment(verseList)

        fun actionHomeFragmentToSpecialCourseFragment(): NavDirections = HomeToSpecial()

        /**
         * Both flags default to false, which VerseArgsViewModel.fromBundle also uses for a missing
         * key. Leaving them out or passing false reads back the same.
         */
        fun actionHomeFragmentToReviewFragment(
            verseList: Array<VersePrimaryKeyModel>?,
            isSecondReview: Boolean = false,
            isFourPageReview: Boolean = false,
        ): NavDirections = ActionHomeFragmentToReviewFragment(verseList, isSecondReview, isFourPageReview)

        fun actionHomeFragmentToTopUsersFragment(typeCourse: TypeCourse): NavDirections =
            ActionHomeFragmentToTopUsersFragment(typeCourse)

        /**
         * This action and the three below carry no arguments, so their destinations get an empty
         * argument Bundle.
         */
        fun actionHomeFragmentToOwqatFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_owqatFragment)

        fun actionHomeFragmentToDalrotoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_dalrotoFragment)

        fun actionHomeFragmentToTelralorFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_telralorFragment)

        fun actionHomeFragmentToCoursesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_coursesFragment)

        fun actionHomeFragmentToExamFragment(examType: ExamType, typeId: Int, pageNumber: Int = -1): NavDirections =
            ActionHomeFragmentToExamFragment(examType, typeId, pageNumber)
    }
}
