/*
 * Shows a verse after a submission, either partly or in full, and passes the navigation arguments
 * on to the next screen. onViewCreated binds the layout and starts with the verse hidden and the
 * show-verse button visible. On the very first submit it also posts a delayed ShowVerseRunnable,
 * then clears the stored flag. showVerseText and showFullVerses switch between the partial state
 * (button shown, feedback container hidden) and the full state (the reverse). The click listeners
 * and the runnable receive this fragment, so they can call its public methods.
 */
package com.soltelor.app.ui.memorize.submission.reviewAfterSubmittion

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.soltelor.app.utils.setToolbarTitle
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ReviewFooterBinding
import app.ui.base.HiltLayoutFragment
import app.review.args.ReviewAfterSubmitFragmentArgs
import app.review.args.ReviewClickListener
import app.review.args.ReviewToShowVerseAction
import runnables.ShowVerseRunnable

@AndroidEntryPoint
class ReviewAfterSubmitFragment : HiltLayoutFragment(R.layout.fragment_review_after_submit_memorize) {

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ReviewFooterBinding

    @JvmField
    var verseIndex = 0

    val reviewArgs: ReviewAfterSubmitFragmentArgs by navArgs()
    /**
     * Only an alias for reviewArgs; every read of verse data in this class goes through it.
     */
    private val argsViewModel get() = reviewArgs
    val reviewViewModel: ReviewAfterSubmitViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DataBindingUtil.bind(null, view, R.layout.fragment_review_after_submit_memorize)!!
        binding.reviewAfterSubmitMemorizeMainVerseText.setText(argsViewModel.verseMainText)

        // Index 0 puts the screen in its starting state: feedback container and title hidden,
        // show-verse button visible.
        showVerseText(0)
        activity?.setupToolbar(isHeader = true, showNotif = false)
        activity?.setToolbarTitle(getString(R.string.preserver_show_verse_toolbar_title))
        activity?.updateBottomNav(false)

        // only on the very first submit
        if (reviewViewModel.settings.firstSubmit) {
            // The flag is read before it is cleared below, so this runnable is posted at most once
            // while the stored flag stays false; it runs 500 ms later on the button's view.
            binding.reviewAfterSubmitFooterShowVerse.postDelayed(
                ShowVerseRunnable(binding, 4, this),
                500
            )
        }

        // Cleared on every view creation, whether or not the runnable was posted.
        reviewViewModel.settings.firstSubmit = false


        binding.reviewAfterSubmitFooterShowVerse.setOnClickListener(ReviewClickListener(this, 0))
        binding.firstButton.setOnClickListener(ReviewClickListener(this, 1))
        binding.thirdButton.setOnClickListener(SubmitClickListener(this))
    }

    fun submitReview(canSubmit: Boolean) {

        // Forwards the received arguments unchanged; canSubmit is the only new value.
        findNavController().navigate(ReviewToShowVerseAction(
            argsViewModel.submitionPart,
            canSubmit,
            argsViewModel.verseList,
            argsViewModel.isFromArchive,
            argsViewModel.isSpecialArchive,
            argsViewModel.archiveModel
            ))
    }

    fun hideFeedbackButton() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * For an index above 0, shows the first index + 1 words, each preceded by a space, so "a b c
     * d" with index 2 gives " a b c".
     */
    fun showVerseText(index: Int) {
        val titleText: TextView = binding.reviewAfterSubmitMemorizeMainVerseText
        val verseTextLayout = binding.reviewAfterSubmitFooterBtnFeedbackContainer
        verseTextLayout.visibility = View.GONE
        val showVerseButton = binding.reviewAfterSubmitFooterShowVerse
        showVerseButton.visibility = View.VISIBLE

        if (index == 0) {
            titleText.visibility = View.GONE
            return
        }

        // Splits on single spaces only; a null verseMainText throws here.
        val splitVerse = argsViewModel.verseMainText?.split(" ")!!
        if (splitVerse.size > index) {
            var showVerse = ""
            for (i in 0..index)
                showVerse += " ${splitVerse[i]}"
            titleText.text = showVerse
        } else {
            // An index that is out of range steps down by 2, or else by 1, and retries. For
            // example, three words with index 5 tries 3, then 1, and shows " a b". If it reaches 1
            // and still has no room (zero or one word), the full verse is shown instead.
            if (index - 2 > 0) showVerseText(index - 2)
            else if(index - 1 > 0) showVerseText(index - 1)
            else showFullVerses()
        }

    }

    /**
     * Reverses the partial state: feedback container and title shown, show-verse button hidden.
     */
    fun showFullVerses() {
        val verseTextLayout = binding.reviewAfterSubmitFooterBtnFeedbackContainer
        verseTextLayout.visibility = View.VISIBLE
        val showVerseButton = binding.reviewAfterSubmitFooterShowVerse
        showVerseButton.visibility = View.GONE
        val titleText: TextView = binding.reviewAfterSubmitMemorizeMainVerseText
        titleText.visibility = View.VISIBLE

        if(argsViewModel.isSubmitionPart) binding.reviewAfterSubmitMemorizeMainVerseText.text = argsViewModel.verseMainText
        else {
            // Cleared first because the multiverse branch appends; without this, repeated calls
            // would stack copies of the verses.
            binding.reviewAfterSubmitMemorizeMainVerseText.text = ""
            if (argsViewModel.isMultiverse) {
                // Each verse becomes one line: its text, then its aya number between the two
                // bracket strings, then a newline. A null list leaves the text empty.
                argsViewModel.verseModelsInMultiverseMode?.forEach { verse ->
                    binding.reviewAfterSubmitMemorizeMainVerseText.append(verse.memorizeVerseInfo.text)
                    binding.reviewAfterSubmitMemorizeMainVerseText.append(getString(R.string.verse_bracket_1))
                    binding.reviewAfterSubmitMemorizeMainVerseText.append(verse.memorizeVerseInfo.ayaInSura.toString())
                    binding.reviewAfterSubmitMemorizeMainVerseText.append(getString(R.string.verse_bracket_2))
                    binding.reviewAfterSubmitMemorizeMainVerseText.append("\n")
                }
            } else binding.reviewAfterSubmitMemorizeMainVerseText.text = argsViewModel.verseMainText
        }
    }

}

// The footer binding's views under the names this screen uses.
private val ReviewFooterBinding.reviewAfterSubmitMemorizeMainVerseText get() = titleText
/**
 * This is the container that showFullVerses makes visible and showVerseText hides.
 */
private val ReviewFooterBinding.reviewAfterSubmitFooterBtnFeedbackContainer get() = layout
private val ReviewFooterBinding.reviewAfterSubmitFooterShowVerse get() = secondButton
