/*
 * Turns one verse and its stored separations into QuranSeparationModel rows on
 * NewMemorizeFragment. One instance is invoked per verse, and all of them share the Ref.IntRef
 * counter, so the final step runs on whichever call brings the count to total_part. The verse text
 * is split into one piece per separation, and each piece becomes a row, with the aya number added
 * to the last piece. The final step sorts all rows, finds the default verse's index and sets the
 * joined, justified summary text.
 */
package com.soltelor.app.ui.memorize.showVerse

import android.util.Log
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.database.tabels.SeparationModel
import com.soltelor.app.data.models.QuranSeparationModel
import com.soltelor.app.utils.formatAyaNumber
import com.soltelor.app.utils.splitVerseText
import kotlin.jvm.internal.Ref

class PrepareAyahsCallback(
    private val verse: ArQuranModel,
    private val counter: Ref.IntRef,
    private val texts: Array<String>,
    private val is_first_part: Int,
    private val fragment: NewMemorizeFragment,
    private val total_part: Int
) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        // The argument must be a list of SeparationModel; the cast is unchecked for element type.
        val separationModels = it as List<SeparationModel>

        Log.d("TAG", "prepareAyahsAndSeparation: ${verse.suraId}-${verse.ayaInSura}")

        // Counting happens first, so the completion check at the end includes this call.
        counter.element++


        val newText = splitVerseText(
            currentVerseText = verse.text,
            filterWords = texts,
            separationCount = separationModels.size,
            verseID = verse.id.toLong()
        )

        var endFa = formatAyaNumber(verse.ayaInSura, false)
        // preFa is the whole-verse text: a leading space, the pieces joined by spaces, then the
        // formatted aya number, e.g. pieces [a, b] give " a b <number>". It is used only when
        // there are no separations.
        var preFa = " "
        preFa += newText.joinToString(
            separator = " ",
            transform = { it.toString() })
        preFa += " $endFa"
        // Only the verse with id 1 has the fixed text swapped for a variant.
        if (verse.id == 1) {
            preFa =
                preFa.replace(
                    "\u0628\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0640\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650",
                    "\u0628\u0640\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0640\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650"
                )
        }
        // When is_first_part is 0, the fixed text is removed from the whole-verse text.
        if (is_first_part == 0) {
            preFa =
                preFa.replace(
                    "\u0628\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0640\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650",
                    ""
                )
        }


        // Verses of sura 48 are keyed by sysaroId and all others by 0. Each call clears this
        // verse's cache entry before it is filled again.
        fragment.verseCache[NewMemorizeFragment.buildVerseKey(verse.suraId,verse.ayaInSura,if (verse.suraId == 48){fragment.sysaroId}else{ 0})] = arrayListOf()

        var lastSeparation: QuranSeparationModel? = null
        // With no separations, the verse gets a single main row with sepCount 1 and zero times. If
        // it is the default verse, currentIndex takes the list size, which is the position this
        // row gets before sorting.
        if (separationModels.isEmpty()) {
            if (verse.id == fragment.defaultAya) {
                fragment.currentIndex = fragment.separations.size
            }
            lastSeparation =
                QuranSeparationModel(
                    ayaInsura = verse.ayaInSura,
                    id = verse.id.toLong(),
                    suraId = verse.suraId,
                    persieSuraName = verse.persianSuraName,
                    sepID = 0,
                    sepCount = 1,
                    startTime = 0,
                    endTime = 0,
                    viewID = 0,
                    resID = 0,
                    sepText = preFa,
                    haveError = 0,
                    haveRevised = 0,
                    isPlaying = false,
                    isSelected = false,
                    isRecording = false,
                    isMain = true,
                    isEdited = false
                )
            fragment.separations.add(lastSeparation)
            fragment.verseCache[NewMemorizeFragment.buildVerseKey(verse.suraId,verse.ayaInSura,if (verse.suraId == 48){fragment.sysaroId}else{ 0})]?.add(lastSeparation)
        } else {
            separationModels.forEachIndexed { index, separationModel ->


                var text = " " + newText[index]
                if (index == separationModels.size - 1) {
                    text += " $endFa"
                }

                // Null start or end times from the database become 0.
                lastSeparation = QuranSeparationModel(
                    ayaInsura = verse.ayaInSura,
                    id = verse.id.toLong(),
                    suraId = verse.suraId,
                    persieSuraName = verse.persianSuraName,
                    sepID = index,
                    sepCount = separationModels.size,
                    startTime = separationModel.startTimeInMilliSec ?: 0,
                    endTime = separationModel.endTimeInMilliSec ?: 0,
                    viewID = 0,
                    resID = 0,
                    sepText = text,
                    haveError = 0,
                    haveRevised = 0,
                    isPlaying = false,
                    isSelected = false,
                    isRecording = false,
                    isEdited = false
                )
                fragment.separations.add(lastSeparation!!)
                fragment.verseCache[NewMemorizeFragment.buildVerseKey(verse.suraId,verse.ayaInSura,if (verse.suraId == 48){fragment.sysaroId}else{ 0})]?.add(lastSeparation!!)
            }
        }

        // This runs once all total_part verses have been processed.
        if (counter.element == total_part) {
            // sortWith is stable, so rows of the same verse keep their separation order after
            // sorting by verse id.
            fragment.separations.sortWith(compareBy { (it as QuranSeparationModel).id })
            // The default verse's whole-verse separation may have moved, so its index is taken
            // again after sorting.
            val defaultIndex = fragment.separations.indexOfFirst {
                val s = it as QuranSeparationModel
                s.id == fragment.defaultAya.toLong() && s.isMain
            }
            // If no main row of the default verse exists, currentIndex keeps its earlier value.
            if (defaultIndex >= 0) {
                fragment.currentIndex = defaultIndex
            }

            // The summary is rebuilt from scratch by joining the rows' sepText in sorted order.
            fragment.viewModel = ""
            for (s in fragment.separations) {
                fragment.viewModel += (s as QuranSeparationModel).sepText
            }


            // Each occurrence of the fixed text becomes a "###" marker on its own line, and the
            // trim drops the surrounding whitespace at the ends.
            fragment.viewModel = fragment.viewModel.replace(
                "\u0628\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0640\u0670\u0646\u0650 \u0671\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650",
                "\n###\n"
            ).trim()

            val binding1 = fragment.binding
            binding1.summaryText.apply {
                justify = true
                text = fragment.viewModel
                // After the text is justified, the fragment is asked to redraw.
                onJustify = { view, text ->
                    fragment.postInvalidate()
                }
            }
        }
        // Returns Unit to satisfy the (Any?) -> Any function type.
        return Unit
    }
}
