/*
 * Runs a verse-separation test from a button, starting at index 0 of the view model's
 * testSeparationModel. Each step takes one entry's first SeparationModel, looks up its verse by
 * aya and sura number through the repository, stores the text on that entry and passes it to
 * findVersesDiffPairs. An index at or past the list's end appends END to tvResult instead.
 */
package com.soltelor.app.ui.test.testSeparation

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.soltelor.app.data.database.tabels.SeparationModel
import com.soltelor.app.data.models.TestSepModel
import com.soltelor.app.utils.showToast
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.TestResultBinding
import app.test.separation.TestSeparationViewModel
import app.ui.base.HiltLayoutFragment

@AndroidEntryPoint
class TestSeparationFragment : HiltLayoutFragment(R.layout.fragment_test) {

    @JvmField
    var binding: TestResultBinding? = null
    private val viewModel:TestSeparationViewModel by viewModels()
    private var resultList: ArrayList<TestSepModel>? = null

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         binding = TestResultBinding.bind(view)

        resultList = ArrayList()

        binding!!.startTestBtn.setOnClickListener {
            checkDifferences(0, viewModel.testSeparationModel)
        }

    }



    @RequiresApi(Build.VERSION_CODES.N)
    fun checkDifferences(index: Int, mainTextList: ArrayList<TestSepModel>) {
        // Runtime guard alongside the annotation: below API 24 only a toast is shown and no step
        // runs.
        if (Build.VERSION.SDK_INT >= 24) {
            if (index < mainTextList.size) {
                Log.i("test_sep", "checkDifferences:  mainTextList.size: ${mainTextList[index]}")
                val textList: List<SeparationModel> =
                    mainTextList.get(index).list
                Log.i("test_sep", "Find:Aya: ${textList.get(0).aya_id_in_sura}  sura:${textList.get(0).sura_id}")
                // Both ids are strings, and a non-numeric one throws NumberFormatException here,
                // which is logged and ends this step with no lookup; aya "5" and sura "2" call
                // findQuran(5, 2).
                try {
                    viewModel.repository.findQuran(
                        Integer.parseInt(textList.get(0).aya_id_in_sura),
                        Integer.parseInt(textList.get(0).sura_id)
                    ).observe(viewLifecycleOwner) { verseText ->

                        verseText?.let {
                            // Null emissions are skipped, and each non-null emission repeats this
                            // store and the findVersesDiffPairs call; only element 0 receives the
                            // verse text.
                            textList.get(0).verse_diacritics = it
                            viewModel.findVersesDiffPairs(textList, this@TestSeparationFragment, index, mainTextList)
                        }
                    }
                } catch (e: Exception) {
                    Log.i("test_sep", "Error $e")
                }
            } else {
                // Needs binding set in onViewCreated, and each further call at the end appends END
                // again.
                binding!!.tvResult.text = binding!!.tvResult.text.toString() + " \n\n END"
            }
        } else {
            requireContext().showToast("notSUPPORTED")
        }

    }

}
