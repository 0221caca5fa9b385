/*
 * Only while the home screen is choosing an exam page, stores the tapped aya's page on the user as
 * the page to examine, saves the user, shows the page message on the progress card, refreshes the
 * exam views and enables the exam button.
 */
package app.home

// ResultHandler's case 2: the older home screen's exam-page choice (HomeResourceObserver builds it;
// today's HomeFragment has no exam page). It stays out of the build with HomeResourceObserver.

import app.ui.binding.ProgressItemBinding
import com.soltelor.realse.app.R
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment
import com.soltelor.app.utils.updateFirstInfo
import kotlin.jvm.internal.Ref

fun homeExamPageChosen(first: Any?, second: Any?, third: Any?, p1: Any?) {
    // The selector is a constant, so branch 2 is the only one that ever runs.
    when (2) {
            2 -> {
                val fragment = first as HomeFragment
                val messageRef = second as Ref.ObjectRef<Any?>
                val progressBinding = third as ProgressItemBinding?
                val aya = p1 as ArQuranModel
                if (fragment.isChoosingExamPage) {
                    val page = aya.page
                    fragment.userInfo.memorizePageOrHizbNumberToExam = page
                    fragment.homeViewModel.updateUser(fragment.userInfo)
                    messageRef.element = fragment.getString(R.string.memorize_daily_exam_need_page, page)
                    // A null progress binding throws here, after the page has already been stored
                    // and saved.
                    progressBinding!!.updateFirstInfo(messageRef.element as String)
                    fragment.updateExamViews()
                    fragment.homeBinding.examLayout.contentLayout.actionButton.isEnabled = true
                }
            }
    }
}
