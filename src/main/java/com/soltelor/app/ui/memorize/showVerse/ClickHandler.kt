/*
 * Routes clicks on the verse-memorizing screen by a kind code fixed at construction. Kind 0
 * decides from the fragment's nav args, course type and exam response status whether and how to go
 * to review. Kind 1 shows a message and closes the activity, and any other kind passes a tapped
 * TextView's text to the adapter's fragment. The owner is kept as Any and cast back in each
 * branch, so the kind and the owner type must match.
 */
package com.soltelor.app.ui.memorize.showVerse

import android.util.Log
import android.view.View
import android.widget.TextView
import com.soltelor.app.utils.showNoInternetDialog
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.utils.StatusResource
import com.soltelor.app.utils.closeActivity
import com.soltelor.app.utils.showLoadingDialog
import com.soltelor.app.utils.showToast as showMessage
import com.soltelor.realse.app.R
import app.text.CommonUtils

class ClickHandler private constructor(private val kind: Int, private val owner: Any) : View.OnClickListener {
    /**
     * Only kinds 0 and 1 fit a fragment owner; any other kind reaches the branch that casts the
     * owner to VerseListAdapter.
     */
    constructor(fragment: ShowVerseToMemorizeFragment, kind: Int) : this(kind, fragment as Any)

    /**
     * The index argument does not take part; adapter clicks always use kind 2 and so reach the
     * else branch.
     */
    constructor(adapter: VerseListAdapter, i: Int) : this(2, adapter as Any)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val viewmodel = owner as ShowVerseToMemorizeFragment

                // Unless the args come from a non-special archive, a non-GENERAL course returns
                // before the status checks. For example, isFromArchive false with type SPECIAL
                // goes to review and then returns, while any other non-GENERAL type returns with
                // no action.
                if (!viewmodel.getNavArgs().isFromArchive || viewmodel.getNavArgs().isSpecialArchive) {
                    if (viewmodel.user.courses_usersType != TypeCourse.GENERAL) {
                        if (viewmodel.getNavArgs().isFromArchive &&
                            viewmodel.getNavArgs().isSpecialArchive ||
                            viewmodel.user.courses_usersType == TypeCourse.SPECIAL
                        ) {
                            viewmodel.goToReviewAfterSubmit(false, true, null, null)
                        }
                        return
                    }
                }

                // Only a view whose tag equals Int 0 records the click time; other tags leave
                // lastClickTime unchanged.
                if (view?.tag == 0)
                    viewmodel.lastClickTime = System.currentTimeMillis()

                viewmodel.showVerseListProgress()
                Log.i(viewmodel.tagMusic, "setOnClickListener: ${viewmodel.examResponse}")
                // A null examResponse or status falls to else and goes to review, the same as
                // LOADED.
                when (viewmodel.examResponse?.statusResource) {
                    StatusResource.LOADED ->
                        viewmodel.goToReviewAfterSubmit(false, true, null, null)

                    StatusResource.LOADING ->
                        showLoadingDialog(viewmodel, null)

                    // A server-side error still goes to review after its message is shown.
                    StatusResource.SOLTELOR_ERROR -> {
                        viewmodel.requireContext().showMessage(viewmodel.examResponse?.errorModel?.soltelor?.msg)
                        viewmodel.goToReviewAfterSubmit(
                            false, true, null, null
                        )
                    }

                    StatusResource.NO_NET ->
                        viewmodel.showNoInternetDialog()

                    // A timeout only shows a message and does not navigate.
                    StatusResource.SOCKET_TIMEOUT ->
                        viewmodel.requireContext().showMessage(viewmodel.getString(R.string.can_not_load))

                    StatusResource.NOT_LOADED ->
                        viewmodel.waitForResponseForExamResponse()

                    else ->
                        viewmodel.goToReviewAfterSubmit(false, true, null, null)
                }
            }
            1 -> {
                val it = owner as ShowVerseToMemorizeFragment
                // Shows a fixed message, then finishes the host activity only if the fragment is
                // still attached.
                it.requireContext().showMessage("\u0628\u0639\u062f\u0627 \u0645\u06cc\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u062f\u0627\u0645\u0647 \u062f\u0647\u06cc\u062f")
                it.activity?.closeActivity()
            }
            else -> {
                val holder = owner as VerseListAdapter
                // The clicked view must be a TextView; its current text is submitted as the answer
                // data.
                var t = view as TextView
                holder.fragment.onDataSubmit(t.text.toString())
            }
        }

    }
}
