/*
 * Runs one of several deferred UI actions, chosen by an integer kind and fed by two untyped
 * payloads. The actions are showing a balloon tooltip, showing a dialog through a fragment's
 * parent fragment manager, toggling a "more" view, or starting a live search of the ArQuranModel
 * table. A constructor stores the payloads, and run() casts them to the types its branch expects.
 * The kind and payload types must therefore match, or the cast throws ClassCastException when
 * run() executes.
 */
package app.rtsp.tasks

import android.view.View
import android.widget.TextView
import app.ui.binding.PrimaryActionBinding
import app.ui.binding.VideoReviewBinding
import com.soltelor.app.data.enums.SysaroType
import com.soltelor.app.ui.exams.ExamFragment
import com.soltelor.app.ui.intro.IntroFragment
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment
import androidx.fragment.app.Fragment
import com.soltelor.app.utils.createTooltip
import com.soltelor.app.utils.setVisibleOrGone
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.showAlignBottom
import androidx.room.util.appendPlaceholders
import app.dialog.ConfirmSheet
import app.dialog.TooltipDialogFragment
import app.dialogs.DatabaseDownloadDialog
import app.intro.IntroAction
import telralor.DalrotoResultObserver
import telralor.SearchResultCollector
import kotlin.jvm.internal.Ref
import app.prepareVideo.VideoPagingAdapter
import app.db.query.ArQuranSearchQuery
import query.ArQuranSuraSearchQuery
import app.norvofen.ForwardingDelegate

/**
 * Holds no state beyond its three immutable fields, so running the same instance twice repeats the
 * action.
 */
class VideoPosterPostListener : Runnable {
    /**
     * Selects the branch in run(). Any value other than 1, 5, 6, 7, 10, 11, 12 or 15 falls through
     * to the video-review tooltip branch.
     */
    @JvmField
    val kind: Int
    /**
     * primary and secondary are untyped. Each branch in run() decides which concrete type it
     * expects in each one.
     */
    @JvmField
    val primary: Any?
    @JvmField
    val secondary: Any?

    constructor (type: DalrotoFragment, fragment: String) {
        // Fixes the kind to 11, the search branch, with the fragment as primary and the query text
        // as secondary.
        this.kind = 11
        this.primary = type
        this.secondary = fragment
    }

    constructor (secondary: Any?, kind: Int, primary: Any?) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    override fun run() {
        when (kind) {
            1 -> {
                val textView = secondary as TextView
                val fragment = primary as ExamFragment
                // Anchors a tooltip with a top arrow below the text view, using the fragment's
                // context. requireContext() throws if the fragment is detached by the time this
                // runs.
                textView.showAlignBottom(fragment.requireContext().createTooltip(ArrowOrientation.TOP))
            }
            5 -> {
                val sheet = secondary as IntroFragment
                val presenter = primary as SysaroType

                val confirmSheet = ConfirmSheet()
                confirmSheet.title = "\u067e\u06cc\u0634 \u062b\u0628\u062a \u0646\u0627\u0645"
                // The message embeds presenter.per_value between two fixed string parts.
                confirmSheet.message = "\u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062f\u0631 \u062f\u0648\u0631\u0647 \u06cc " +
                    presenter.per_value +
                    " \u0642\u0631\u0622\u0646 \u06a9\u0631\u06cc\u0645\u060c \u067e\u06cc\u0634 \u062b\u0628\u062a \u0646\u0627\u0645 \u06a9\u0631\u062f\u06cc\u062f."
                confirmSheet.positiveText = "\u0628\u0631\u06af\u0634\u062a \u0628\u0647 \u0635\u0641\u062d\u0647 \u06cc \u0627\u0635\u0644\u06cc"
                // The positive action receives both the sheet and the fragment, so it can act on
                // either once clicked.
                confirmSheet.onPositiveClick = IntroAction(confirmSheet, sheet, 0)
                confirmSheet.show(sheet.parentFragmentManager, "PreregisterSysaroDialog")
            }
            6 -> {
                val sheet = secondary as ConfirmSheet
                val fragment = primary as IntroFragment

                // Shows a sheet that is already configured, under the same tag that kind 5 uses.
                sheet.show(fragment.parentFragmentManager, "PreregisterSysaroDialog")
            }
            7 -> {
                val dialog = secondary as DatabaseDownloadDialog
                val fragment = primary as HomeFragment
                dialog.show(fragment.parentFragmentManager, "DownloadDatabaseFragment")
            }
            10 -> {
                val dialogFragment = secondary as TooltipDialogFragment
                val fragment = primary as DalrotoFragment
                dialogFragment.show(fragment.parentFragmentManager, "TooltipDialog")
            }
            11 -> {
                val fragment = primary as DalrotoFragment
                val arabicWord = secondary as String

                val viewModel = fragment.viewModel
                val suraNameList = fragment.selectedSuras
                // An empty selection becomes null, which means "no sura filter". With this, the
                // query searches every row instead of building an "in ()" clause with no values.
                val suraList = if (suraNameList.isEmpty()) null else suraNameList
                val lifecycleOwner = fragment.viewLifecycleOwner
                // One observer instance is shared by every variant's collector below.
                val observer = DalrotoResultObserver(fragment, 4)
                val repository = viewModel.assetLocalFileRepository

                // Every word is expanded with its Arabic spelling variants.
                val wordHasComplianceList = Ref.ObjectRef<ArrayList<String>>()
                wordHasComplianceList.element = ArrayList()
                // Splits on single spaces only, so two spaces in a row produce an empty word, and
                // that word gets its own variants.
                for (word in arabicWord.split(" ")) {
                    val current = wordHasComplianceList.element
                    val variants = ArrayList<String>()
                    variants.add(word)
                    // Each word keeps its original form plus a copy with two characters
                    // substituted. Example: a word with neither character and no special first or
                    // last letter yields two identical entries, which distinct() later reduces to
                    // one.
                    val arQuranSearchHasMatch = word.replace("\u06cc", "\u064a").replace("\u06a9", "\u0643")
                    variants.add(arQuranSearchHasMatch)
                    if (arQuranSearchHasMatch.startsWith("\u0627")) {
                        variants.add("\u0623" + arQuranSearchHasMatch.substring(1))
                        variants.add("\u0625" + arQuranSearchHasMatch.substring(1))
                    } else if (arQuranSearchHasMatch.startsWith("\u06cc")) {
                        variants.add("\u0626" + arQuranSearchHasMatch.substring(1))
                    }
                    if (arQuranSearchHasMatch.endsWith("\u0647", false)) {
                        variants.add(
                            arQuranSearchHasMatch.substring(
                                0,
                                arQuranSearchHasMatch.length - 1
                            ) + "\u0629"
                        )
                    }
                    current.addAll(variants)
                }
                // Removes duplicate variants, keeping the first occurrence, so each distinct
                // spelling is queried only once.
                val distinctWords = wordHasComplianceList.element.distinct()
                wordHasComplianceList.element = ArrayList(distinctWords)
                val results = ArrayList<Any?>()
                // This counter, the results list and the variant list reference are all handed to
                // every collector, so all queries write into the same state.
                val intRef = Ref.IntRef()

                for (arabicDataSearchCompliance in wordHasComplianceList.element) {
                    val source = if (suraList == null) {
                        // Room's createLiveData re-runs the query whenever ArQuranModel is
                        // invalidated, so results can arrive more than once.
                        repository.quranDao.database.invalidationTracker
                            .createLiveData(arrayOf("ArQuranModel"), false, ArQuranSearchQuery(arabicDataSearchCompliance, 0))
                    } else {
                        val dao = repository.quranDao
                        val builder = StringBuilder("select * from ArQuranModel where text_clean like '%' || ? || '%' and suraName in (")
                        // Appends one placeholder per selected sura. For example, three suras give
                        // "in (?,?,?)".
                        appendPlaceholders(builder, suraList.size)
                        val sqlQuery = builder.append(") order by id asc").toString()
                        dao.database.invalidationTracker
                            .createLiveData(
                                arrayOf("ArQuranModel"), false,
                                ArQuranSuraSearchQuery(sqlQuery, arabicDataSearchCompliance, suraList, 0)
                            )
                    }
                    val collector = SearchResultCollector(results, intRef, wordHasComplianceList, observer, 0)
                    // Observing with the view lifecycle owner ties each query to the fragment's
                    // view, so updates stop once that view is destroyed.
                    source.observe(lifecycleOwner, ForwardingDelegate(collector, 9))
                }
            }
            12 -> {
                val builder = secondary as PrimaryActionBinding
                val textView = primary as TextView
                try {
                    // Shows or hides "more" based on whether the layout's text equals the full
                    // text. Any exception, such as the text view having no layout yet, is
                    // swallowed and leaves the visibility unchanged.
                    builder.more.setVisibleOrGone(textView.layout.text.toString() == textView.text)
                } catch (e: Exception) {
                }
            }
            15 -> {
                val view = secondary as View
                val fragment = primary as Fragment
                val tooltipDialogFragment =
                    TooltipDialogFragment(
                        view,
                        null, "\u0648\u0627\u0631\u062f \u0628\u062e\u0634 \u0622\u0645\u0648\u0632\u0634 \u0627\u06cc\u0646 \u062f\u0631\u0633 \u0634\u0648\u06cc\u062f \u0648 \u0627\u0628\u062a\u062f\u0627 \u0648\u06cc\u062f\u0626\u0648 \u0631\u0648 \u0645\u0634\u0627\u0647\u062f\u0647 \u06a9\u0646\u06cc\u062f\u060c \u0633\u067e\u0633 \u062a\u0645\u0631\u06cc\u0646 \u0627\u06cc\u0646 \u062f\u0631\u0633 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f.",
                        48, null, 18
                    )
                // Shown under the same tag that kind 10 uses.
                tooltipDialogFragment.show(fragment.parentFragmentManager, "TooltipDialog")
            }
            else -> {
                val binding = secondary as VideoReviewBinding
                val adapter = primary as VideoPagingAdapter
                // Same tooltip style as kind 1, anchored under the binding's image view and using
                // the adapter's context.
                binding.imageView3.showAlignBottom(adapter.context.createTooltip(ArrowOrientation.TOP))
            }
        }
    }
}
