/*
 * Runs a word-ordering review of verses. Each verse is split into pieces that are shown shuffled,
 * and the user rebuilds the verse by moving pieces into a selected row. onViewCreated binds the
 * layout, loads the separator list and starts observing every requested verse from the repository.
 * showVerse takes a verse from arQuranModels by index, splits and balances its words, keeps their
 * correct order in wordModels and lays out shuffled cards. setPieceSelected moves pieces into or
 * out of the selected row and keeps the tooltips, the button and the shuffled cards in step with
 * it; the companion functions turn caller-supplied masks into default arguments.
 */
package com.soltelor.app.ui.memorize.review

import app.ui.adapters.ClickHandler
import app.ui.adapters.ForwardingObserver
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.base.HiltBaseFragment
import app.ui.base.IndexedText
import app.ui.base.LambdaDispatcher
import app.ui.base.NoOpLongClickListener
import app.ui.base.ReviewClickListener
import app.ui.base.ReviewDismisser
import app.ui.base.ReviewResourceHandler
import app.ui.base.ReviewTouchListener
import com.soltelor.app.ui.memorize.review.ReviewSubmitListener as CheckAnswerClickListener
import base.VerseArgsViewModel
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.models.VersePrimaryKeyModel
import com.soltelor.app.utils.applyInsetsToViews
import com.soltelor.app.utils.toPx
import com.soltelor.app.utils.setEnabledDimmed
import com.soltelor.app.utils.setQuranModelInfo
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setVisibleOrInvisible
import com.soltelor.app.utils.showNoInternetDialog
import com.soltelor.app.utils.updateHeader as updateHeaderDefault
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AbstractCardTextBinding as CardSquareBinding
import app.ui.binding.BasePrimaryButtonBinding as FragmentNewReviewBinding
import app.ui.binding.AbstractCardTextBinding2 as ItemReviewPieceSelectedBinding
import kotlin.jvm.internal.Ref
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

@AndroidEntryPoint
class NewReviewFragment : HiltBaseFragment(0) {

    /**
     * Strings that balanceWords counts as separators. They are read from resources in
     * onViewCreated, so balanceWords and showVerse must not run before that, or the lateinit
     * access throws.
     */
    private lateinit var separationArray: Array<String>


    val reviewViewModel: ReviewViewModel by viewModels<ReviewViewModel>()

    @JvmField
    var maxWordLength = 15
    /**
     * Largest piece count that balanceWords accepts without merging. A verse of 12 plain words is
     * merged twice, down to 10 pieces.
     */
    private val maxWordsPerLine = 10

    @JvmField
    var currentIndex = -1

    /**
     * Bindings of the shuffled cards, in the shuffled order in which showVerse created them.
     */
    @JvmField
    val wordViews = arrayListOf<CardSquareBinding>()
    /**
     * Pieces now placed in selectedAyaPieces. setPieceSelected adds and removes them together with
     * their views, and resetReview empties the list through that method.
     */
    @JvmField
    val selectedViews = arrayListOf<ItemReviewPieceSelectedBinding>()
    /**
     * Slot pieces in the selected row. setPieceSelected inserts a new piece at the child position
     * of the first visible slot, and subtracts the slot count when deciding whether every word is
     * placed.
     */
    @JvmField
    val slotViews = mutableListOf<ItemReviewPieceSelectedBinding>()

    /**
     * Reset for each verse by showVerse and by resetReview. While it is true, the click tooltip
     * stays visible even with pieces placed.
     */
    @JvmField
    var hintShown = false
    @JvmField
    var answerChecked = false
    @JvmField
    val autoCheck = true
    /**
     * Reset to 0 by showVerse for each new verse. Nothing in this class resets correctCount,
     * incorrectCount or reviewedCount, so those keep counting across verses.
     */
    @JvmField
    var wrongCount = 0

    @JvmField
    var correctCount = 0
    var incorrectCount = 0
    var reviewedCount = 0

    /**
     * Pieces of the current verse in their correct order. Each IndexedText index is the piece's
     * position after balanceWords, and the shuffled cards carry the same index.
     */
    @JvmField
    val wordModels = arrayListOf<IndexedText>()

    /**
     * The same pieces in random order. Its size is the number of pieces the user must place before
     * setPieceSelected's button check changes.
     */
    private var shuffledWords = ArrayList<IndexedText>()
    /**
     * Verses available to showVerse, addressed by currentIndex. maxScore grows with the size of
     * this list.
     */
    @JvmField
    val arQuranModels = arrayListOf<ArQuranModel>()

    // Points earned over the verses reviewed so far.
    @JvmField
    var maxAttempts = 0

    // The most points the review can give: 15 per verse, for answers right on the first try.
    val maxScore get() = arQuranModels.size * 15

    // The loaded verses set this through the setter the property had before it became a field.
    fun setMaxWordLength(value: Int) {
        maxWordLength = value
    }

    /**
     * Moves one piece into or out of the selected row. With findIndex, the child position of the
     * first visible slot becomes the insertion point, and if no slot is found the piece is
     * appended. Deselecting removes the piece from selectedViews and from the container. If the
     * piece carries a viewId, the shuffled card with that view id then has its visibility set from
     * selected. Finally the tooltips and the button are refreshed from the new child count.
     */
    fun setPieceSelected(selected: Boolean, piece: ItemReviewPieceSelectedBinding, animate: Boolean = true, findIndex: Boolean = true) {
        val slots: MutableList<ItemReviewPieceSelectedBinding> = slotViews
        val pieces: ArrayList<ItemReviewPieceSelectedBinding> = selectedViews
        // A short 50 ms transition animates the change. resetReview passes animate = false so it
        // can clear many pieces without animation.
        if (animate) TransitionManager.beginDelayedTransition(binding.selectedAyaPieces, AutoTransition().apply { duration = 50L })

        // Find the position of the first visible slot if requested
        var slotIdx = -1
        if (findIndex) {
            val firstFree = slots.firstOrNull { it.root.isVisible }
            // indexOfChild gives -1 when the slot is not a child of the row, and the piece is then
            // appended below.
            slotIdx = if (firstFree != null) binding.selectedAyaPieces.indexOfChild(firstFree.root) else -1
        }

        if (selected) {
            if (findIndex) {
                val slot = binding.selectedAyaPieces.getChildAt(slotIdx)
                if (slot != null && slot.isVisible) slot.setVisibleOrGone(true)
            }
            if (slotIdx != -1) {
                pieces.add(slotIdx, piece)
                binding.selectedAyaPieces.addView(piece.root, slotIdx)
            } else {
                pieces.add(piece)
                binding.selectedAyaPieces.addView(piece.root)
            }
        } else {
            val pos = binding.selectedAyaPieces.indexOfChild(piece.root)
            val slot = binding.selectedAyaPieces.getChildAt(pos + 1)
            if (slot != null && !slot.isVisible) slot.setVisibleOrInvisible(false)
            pieces.remove(piece)
            binding.selectedAyaPieces.removeView(piece.root)
        }
        // A null viewId counts as -1, so no shuffled card is touched.
        val slotId = piece.viewId ?: -1 // id of the matching shuffled piece, if any
        if (slotId != -1) {
            if (animate) TransitionManager.beginDelayedTransition(binding.shuffledAyaPieces, AutoTransition().apply { duration = 50L })
            binding.shuffledAyaPieces.findViewById<View>(slotId).setVisibleOrInvisible(selected)
        }
        // The tooltip appears once anything is in the row. The click tooltip shows while the row
        // is empty or after a hint.
        binding.tooltip.setVisibleOrGone(binding.selectedAyaPieces.childCount > 0)
        binding.clickTooltip.setVisibleOrGone(binding.selectedAyaPieces.childCount == 0 || hintShown)
        // Example: 6 children, 1 slot and 5 shuffled words give 6 - 1 = 5, so the argument becomes
        // false. While any piece is missing it stays true, as it is when showVerse starts with
        // nothing placed.
        binding.button.setEnabledDimmed(binding.selectedAyaPieces.childCount - slots.size != shuffledWords.size)
    }

    override fun onResume() {
        super.onResume()
        // Insets are applied again on every resume, to the toolbar and to the verse container.
        activity?.applyInsetsToViews(binding.toolbar.root, binding.ayaContainer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding must be assigned first, because every other member reaches its views through it.
        binding = DataBindingUtil.bind(null, view, R.layout.fragment_new_review)!!

        separationArray = resources.getStringArray(R.array.separations)

        // The dialog's dismiss action is a ReviewDismisser built for this fragment.
        showNoInternetDialog(true) { ReviewDismisser(this, 0).invoke() }

        // Without verse keys nothing is loaded, and only the header is updated.
        if (!verseArgs.verseKeys.isNullOrEmpty()) {
            binding.button.apply {
                setEnabledDimmed(true)
                setOnLongClickListener(NoOpLongClickListener())
                setOnClickListener(CheckAnswerClickListener(this@NewReviewFragment))
            }

            // verses is non-empty here, so first() and last() cannot throw.
            verses = verseArgs.verseKeys?.toList() ?: emptyList()
            val first = verses.first()
            val last = verses.last()

            // The first verse is observed with a dispatcher that is given the last key. The loop
            // below observes it again along with every other verse, each through its own
            // ReviewResourceHandler, and all of them are tied to the view lifecycle.
            reviewViewModel.repository.getVerse(first.ayaId, first.suaraId)
                .observe(viewLifecycleOwner, ForwardingObserver(LambdaDispatcher(this, 0, last), 1))

            for (verse in verses) {
                reviewViewModel.repository.getVerse(verse.ayaId, verse.suaraId)
                    .observe(viewLifecycleOwner, ForwardingObserver(ReviewResourceHandler(this, 2), 1))
            }
        } else
            activity.updateHeaderDefault()
    }


    lateinit var binding: FragmentNewReviewBinding

    lateinit var verses: List<VersePrimaryKeyModel>

    val verseArgs: VerseArgsViewModel by navArgs()

    // Joins neighbouring words until no separator remains and the piece count fits
    private fun balanceWords(words: ArrayList<String>): ArrayList<String> {

        // The list must be non-empty, since maxBy throws on an empty one; showVerse's split always
        // yields at least one element. This first pass picks the shortest separator word, with
        // ties going to the later index. lastWordIsShort ends up true if any word is a separator.
        var shortestWord = words.maxBy { it.length }
        var shortestWordIndex = -1
        var lastWordIsShort = false

        words.forEachIndexed { index, w ->

            val isShort = separationArray.indexOf(w) >= 0

            lastWordIsShort = lastWordIsShort || isShort

            if (isShort && w.length <= shortestWord.length) {
                shortestWord = w
                shortestWordIndex = index
            }
        }

        // Recursion stops only when no separator remains and there are at most maxWordsPerLine
        // pieces. A merged piece such as "b s" no longer matches a separator.
        if (words.size <= maxWordsPerLine && !lastWordIsShort)
            return words

        // With no separator but too many pieces, the shortest word overall is merged instead,
        // again the last one among ties.
        if (!lastWordIsShort) {
            words.forEachIndexed { index, w ->
                if (w.length <= shortestWord.length) {
                    shortestWord = w
                    shortestWordIndex = index
                }
            }
        }

        // The chosen word joins the word before it, or the word after it when it comes first.
        // Example: ["a","b","s","c"] with "s" a separator becomes ["a","b s","c"], which the next
        // call returns unchanged.
        if (shortestWordIndex > 0) {
            val word = words[shortestWordIndex - 1].trim() + ' ' + words[shortestWordIndex].trim()
            words[shortestWordIndex] = word
            words.removeAt(shortestWordIndex - 1)
        } else if (shortestWordIndex + 1 < words.size) {
            val word = words[shortestWordIndex].trim() + ' ' + words[shortestWordIndex + 1].trim()
            words[shortestWordIndex] = word
            words.removeAt(shortestWordIndex + 1)
        }
        return balanceWords(words)
    }

    /**
     * Builds a piece for the selected row. isLast makes it a selected placeholder showing "....."
     * instead of the word, and viewId stores index. isFirst and isLast are handed to the click
     * listener along with this fragment and the binding. Each setter used here requests a full
     * rebind.
     */
    fun createPieceView(
        item: IndexedText,
        index: Int,
        isFirst: Boolean = false,
        isLast: Boolean = false
    ) =
        DataBindingUtil.inflate<ItemReviewPieceSelectedBinding>(layoutInflater, R.layout.item_review_piece_selected, null, false, null).apply {
            isSelected = isLast
            viewId = index
            text = if (isLast) "....." else item.text
            card.setOnClickListener(ReviewClickListener(isFirst, isLast, this@NewReviewFragment, this))
        }

    companion object {
        // The Java answer check calls these with the mask of Kotlin's default-argument calls: a
        // set bit leaves that parameter at its default. Where a bit is clear the calls passed
        // findIndex = false (hint pieces are appended in word order) and isFirst = true (a piece
        // placed by a hint cannot be clicked away).
        @JvmStatic
        fun setPieceSelected(fragment: NewReviewFragment, selected: Boolean, piece: ItemReviewPieceSelectedBinding, mask: Int) =
            fragment.setPieceSelected(selected, piece, findIndex = mask and 8 != 0)

        /**
         * Example: mask 4 keeps isFirst false, and mask 0 sets it true. isLast is never set
         * through this path, just as the setPieceSelected wrapper above always animates and reads
         * only bit 8.
         */
        @JvmStatic
        fun createPieceViewDefault(fragment: NewReviewFragment, item: IndexedText, index: Int, mask: Int) =
            fragment.createPieceView(item, index, isFirst = mask and 4 == 0)
    }

    /**
     * Deselects the first placed piece until none remain. Each call removes that piece from
     * selectedViews, so the loop ends. Animation is skipped, and then the result views, the button
     * text and hintShown are reset.
     */
    fun resetReview() {
        while (selectedViews.size > 0) {
            setPieceSelected(false, selectedViews.first(), animate = false)
        }

        binding.stroke.setVisibleOrInvisible(true)
        binding.resultContainer.setVisibleOrGone(true)
        binding.button.text = getString(R.string.review_check_aya)
        hintShown = false
    }

    /**
     * The call is ignored for the current index and for any index outside arQuranModels, so
     * showing the same verse again does nothing. Otherwise it resets the per-verse flags, clears
     * every piece list and both rows, and rebuilds the cards.
     */
    fun showVerse(startIndex: Int, animate: Boolean) {
        if (startIndex == currentIndex || startIndex >= arQuranModels.size || startIndex < 0) return
        currentIndex = startIndex
        hintShown = false
        wrongCount = 0
        answerChecked = false

        val sora = arQuranModels[startIndex]
        val text = sora.text

        wordViews.clear()
        slotViews.clear()
        wordModels.clear()
        selectedViews.clear()
        shuffledWords.clear()
        binding.shuffledAyaPieces.removeAllViews()
        binding.selectedAyaPieces.removeAllViews()

        // The text is trimmed and a fixed phrase with its trailing space is removed wherever it
        // appears. The rest is split on single spaces, so a double space yields an empty piece.
        val wordsArray = text.trim()
            .replace("\u0628\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0640\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650 ", "")
            .split(" ")

        // balanceWords edits this copy in place. Each piece's position after balancing becomes its
        // correct index.
        balanceWords(ArrayList(wordsArray))
            .forEachIndexed { index, s -> wordModels.add(IndexedText(s, index)) }

        shuffledWords = ArrayList(wordModels)
        shuffledWords.shuffle()

        shuffledWords.forEach { indexedText ->
            val params = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // A margin of 8 dp, converted to pixels, goes on every side of each card.
            val margin = 8.toPx()
            params.setMargins(margin, margin, margin, margin)

            val wordView = DataBindingUtil.inflate<CardSquareBinding>(layoutInflater, R.layout.card_square, null, false, null).apply {
                // A generated id lets the card be found with findViewById. The correct index goes
                // to both the title's tag and the root's tag.
                root.id = View.generateViewId()
                index = indexedText.index
                this.text = indexedText.text
                root.tag = indexedText.index
                card.setOnClickListener(ClickHandler(this, this@NewReviewFragment, indexedText, 1))

                // Each card gets its own drag flag, shared only with its touch listener.
                val isDrag = Ref.BooleanRef()
                card.setOnTouchListener(
                    ReviewTouchListener(isDrag, this@NewReviewFragment, this)
                )
            }

            wordViews.add(wordView)
            binding.shuffledAyaPieces.addView(wordView.root, params)
        }


        if (animate)
            TransitionManager.beginDelayedTransition(binding.ayaContainer, AutoTransition().apply { duration = 200L })

        // The toolbar shows the last requested verse number, or this verse's own number when there
        // are no keys.
        binding.toolbar.setQuranModelInfo(sora, verseArgs.verseKeys?.lastOrNull()?.ayaId
            ?: sora.ayaInSura)
        binding.stroke.setVisibleOrInvisible(true)
        binding.resultContainer.setVisibleOrGone(true)
        binding.button.text = getString(R.string.review_check_aya)
        // No piece is placed yet, so the button starts in the same state setPieceSelected gives
        // while pieces are missing.
        binding.button.setEnabledDimmed(true)

        binding.tooltip.setVisibleOrGone(binding.selectedAyaPieces.childCount > 0)
        binding.clickTooltip.setVisibleOrGone(binding.selectedAyaPieces.childCount == 0 || hintShown)
        binding.clickTooltip.setVisibleOrGone(binding.selectedAyaPieces.childCount == 0)
        binding.nextBunch.text =
            getString(R.string.sort_aya_formatted, sora.ayaInSura, sora.getPersianSuraName())
    }
}

// The review binding's views under the names this screen uses.
private val FragmentNewReviewBinding.toolbar get() = actionState
private val FragmentNewReviewBinding.button get() = actionButton
private val FragmentNewReviewBinding.clickTooltip get() = titleView
private val FragmentNewReviewBinding.tooltip get() = footerText
private val FragmentNewReviewBinding.ayaContainer get() = primaryButtonLayout
private val FragmentNewReviewBinding.shuffledAyaPieces get() = labelLayout
private val FragmentNewReviewBinding.selectedAyaPieces get() = subLabelLayout
private val FragmentNewReviewBinding.resultContainer get() = secondaryButtonLayout
private val FragmentNewReviewBinding.stroke get() = secondaryButtonIcon
private val FragmentNewReviewBinding.nextBunch get() = subtitleView

// The piece bindings' views and variables under the names this screen uses.
private var ItemReviewPieceSelectedBinding.isSelected: Boolean
    get() = flagValue
    set(value) {
        // Every setter here calls invalidateAll so that the bound views pick up the new value.
        flagValue = value
        invalidateAll()
    }
private var ItemReviewPieceSelectedBinding.viewId: Int?
    get() = numberValue
    set(value) {
        numberValue = value
        invalidateAll()
    }
private var ItemReviewPieceSelectedBinding.text: String?
    get() = textValue
    set(value) {
        textValue = value
        invalidateAll()
    }
private val CardSquareBinding.card get() = layoutContainer
private var CardSquareBinding.text: CharSequence?
    get() = titleView.text
    set(value) {
        titleView.text = value
    }
/**
 * The index is stored in the title's tag. Reading casts it, so a null tag yields null and a tag of
 * another type throws.
 */
private var CardSquareBinding.index: Int?
    get() = titleView.tag as Int?
    set(value) {
        titleView.tag = value
    }
