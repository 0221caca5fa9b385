/*
 * Handles the results that drive the verse memorizing screen, with one handler instance per caseId
 * choosing which branch interprets the incoming value. Case 0 reads the server action. A memorize
 * action leads either to loading a verse list directly or to a separation lookup finished by case
 * 3. A video-preparation action leads to a start-verse lookup finished by case 4. Case 2 takes the
 * loaded verses, starts an audio download per verse and registers a PrepareAyahsCallback per
 * verse; download failures arrive at case 5 and completions at case 6, which unlocks playback once
 * every verse is ready. The remaining cases save a submitted part, scroll the view and track the
 * top and bottom visible verses. All cases write straight into the fragment's fields and persist
 * the user through viewModel.saveUser.
 */
package com.soltelor.app.ui.memorize.showVerse

import androidx.lifecycle.Observer
import com.google.android.gms.internal.measurement.w3_2
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.enums.ActionType
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.enums.UserState
import com.soltelor.app.data.resposes.ActionModelResponse
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.StatusResource
import com.soltelor.app.utils.getLastPiece
import com.soltelor.app.utils.parseAyasMap
import com.soltelor.app.utils.parseGeneralAyas
import com.soltelor.app.utils.setTextT
import com.soltelor.app.utils.setQuranModelInfo
import com.soltelor.app.utils.showNoInternetDialogDefault
import com.soltelor.app.utils.showServerErrorDialog
import com.soltelor.app.utils.showToast
import com.soltelor.app.utils.updateHeaderDefault
import com.soltelor.realse.app.R
import app.core.misc.ResourceOnce
import extensions.emptyNavigation
import extensions.showErrorToast
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * The same class serves both LiveData observers (wrapped in Observer) and the download listener,
 * so each case casts p1 to the type that case expects; the caseId given at construction must match
 * the source it is attached to.
 */
class ShowVerseResultHandler(
    private val fragment: NewMemorizeFragment,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val f = fragment
        when(caseId) {
            //Case 0: Action loaded. Next: download verse (by state)
            0 -> {
                // A null from take() ends handling, so an event that has already been taken is not
                // processed again.
                val event = (p1 as ResourceOnce<*>).take() as NewResource<*>? ?: return
                when (event.statusResource) {
                    StatusResource.LOADING -> {}
                    StatusResource.SUCCESS -> {
                        // Without a current user, none of the action handling below happens.
                        val user = f.viewModel.getCurrentUser() ?: return
                        val response = event.data as ActionModelResponse?
                        val action = response?.soltelor
                        val isSpecialCourse = user.courses_usersType == TypeCourse.SPECIAL

                        if (action?.action == ActionType.MEMORIZE) {
                            // A new memorize action clears the reviewed list and sets the
                            // registered memorize state that matches the course type.
                            user.reviewedList?.clear()
                            user.stateType = if (isSpecialCourse)
                                UserState.REGISTERED_SPECIAL_MEMORIZE
                            else
                                UserState.REGISTERED_PUBLIC_MEMORIZE
                            val typeId = action.type_id.toString()
                            // The last piece of type_id becomes the split part; a negative value
                            // stays in splitPart but is not stored as lastSubmittedSplittingPart.
                            f.splitPart = typeId.getLastPiece(isSpecialCourse)
                            if (f.splitPart >= 0)
                                user.lastSubmittedSplittingPart = f.splitPart

                            f.viewModel.saveUser(user)
                            // The shift happens after saving, so the user keeps the unshifted
                            // value; for example, 2 becomes 3 and 0 stays 0, while -1 becomes 0.
                            if (f.splitPart != 0)
                                f.splitPart += 1

                            // Special courses parse type_id as an aya map and others as general
                            // ayas; an empty result means nothing is loaded below.
                            val ayas = if (isSpecialCourse)
                                typeId.parseAyasMap()
                            else
                                typeId.parseGeneralAyas()

                            // Special courses load the whole list, while general courses look up
                            // the separation split of only the first aya, and case 3 handles that
                            // result.
                            ayas.firstOrNull()?.let {
                                if (isSpecialCourse)
                                    f.loadVerseList(ayas)
                                else
                                    f.viewModel.getSeparationSplit(it.ayaId,it.suaraId).observe(f.viewLifecycleOwner, Observer(ShowVerseResultHandler(f, 3)))
                            }

                        } else if (action?.action == ActionType.PREPARE_VIDEO) {
                            // Preparation starts from memorizeStartVerseIndex, or 1 when it is
                            // null; the loaded verse is handled by case 4.
                            f.viewModel.getAyaInLocalData(user.memorizeStartVerseIndex ?:1).observe(f.viewLifecycleOwner, Observer(ShowVerseResultHandler(f, 4)))
                        } else
                            f.activity?.updateHeaderDefault()
                    }
                    StatusResource.ERROR_SHOW_TOAST -> event.showErrorToast(f.requireContext())
                    StatusResource.NO_INTERNET -> f.showNoInternetDialogDefault()
                    StatusResource.ERROR_SHOW_NO_API -> f.showServerErrorDialog(null)
                    StatusResource.AUTH_ERROR -> emptyNavigation(w3_2.m(f))
                    else -> {}
                }
            }
            //Case 1: Verse saved, move to next verse/part
            1 -> {
                val event = (p1 as ResourceOnce<*>).take() as NewResource<*>? ?: return
                when (event.statusResource) {
                    StatusResource.LOADING -> {}
                    StatusResource.SUCCESS -> {

                        // On success the user's current verse moves to the current separation's
                        // ayaId and the stored part index becomes currentIndex+1; for example,
                        // currentIndex 2 saves 3.
                        val user = f.viewModel.getCurrentUser()
                        val separation = f.getCurrentSeparation()
                        if (user != null) {
                            user.memorizeCurrentVerseIndex = separation.ayaId
                            user.lastSubmittedSplittingPart = f.currentIndex+1     // next part index
                            f.viewModel.saveUser(user)
                        }
                        f.binding.confirmButton.setLoading(false)
                        // The part is marked submitted and memorize mode is left before goNextAya
                        // runs.
                        f.getCurrentSeparation().submitted=true
                        f.setMemorizeMode(false)
                        f.goNextAya()
                    }
                    // A toast error stops the confirm button's loading state and refreshes the
                    // header.
                    StatusResource.ERROR_SHOW_TOAST -> {
                        f.binding.confirmButton.setLoading(false)
                        f.requireContext().showToast(event.errorModel.msg)
                        f.activity?.updateHeaderDefault()
                    }
                    StatusResource.NO_INTERNET -> {
                        f.requireContext().showToast(f.getString(R.string.can_not_load))
                        f.activity?.updateHeaderDefault()
                    }
                    StatusResource.ERROR_SHOW_NO_API -> f.showServerErrorDialog(null)
                    StatusResource.AUTH_ERROR -> emptyNavigation(w3_2.m(f))
                    else -> {}
                }
            }
            //Case 2: Verses loaded. Download their audio and load their separations.
            2 -> {
                // The list is kept on the fragment because case 6 compares its download count
                // against this list's size.
                val ayas = p1 as List<ArQuranModel>
                f.ayas = ayas
                val user = f.viewModel.getCurrentUser()
                if (user != null) {
                    // The counter is reset and playback locked before any download starts, so case
                    // 6 counts completions from zero.
                    f.pendingRetries=0
                    f.playbackLocked=true
                    f.sessionActive=false
                    f.updatePlayButton()

                    for (item in ayas) {
                        val sura = item.suraId
                        val aya  = item.ayaInSura
                        // A new case 5 observer is registered on downloadLiveDataView in each pass
                        // of this loop.
                        f.viewModel.downloadLiveDataView.observe(f.viewLifecycleOwner,
                            Observer(ShowVerseResultHandler(f, 5))
                        )
                        // Verses in sura 48 pass the fragment's sysaroId and all others pass 0;
                        // each finished download calls back into case 6.
                        f.viewModel.downloadAudioOfVerseParhizgar(
                            f.requireContext(),
                            sura.toString(),
                            aya.toString(),
                            if(sura==48) f.sysaroId else 0,
                            downloadAyaListener = ShowVerseResultHandler(f, 6),
                        )
                    }
                }
                // Text and separations are rebuilt only for a non-empty list; if there is no
                // current user, the method returns before any rebuilding.
                if (ayas.isNotEmpty()) {
                    val user = f.viewModel.getCurrentUser() ?: return
                    val characters = f.requireContext().resources.getStringArray(R.array.split_verse_char_index)

                    // fullText and separations are cleared before the per-verse callbacks are
                    // registered.
                    f.fullText = ""
                    f.separations.clear()
                    // shared by all callbacks below
                    val totalChars = Ref.IntRef()
                    val size = ayas.size

                    val first = ayas.first()
                    val lastAyaInSura = ayas.last().ayaInSura
                    // Distinct sura names are collected in the order first seen; for example,
                    // verses from suras A, A, B give A, B.
                    val suras = ArrayList<String>()

                    ayas.forEachIndexed { index, item ->
                        if (!suras.contains(item.justSuraName))
                            suras += item.justSuraName

                        // Each verse gets its own callback carrying its index and the list size;
                        // here sura 48 uses the user's lastSysaroID rather than the fragment's
                        // sysaroId.
                        f.viewModel.getSeparationLiveData(
                            item.suraId,
                            item.ayaInSura,
                            if(item.suraId == 48) user.lastSysaroID
                            else 0
                        ).observe(
                            f.viewLifecycleOwner, Observer(PrepareAyahsCallback(
                                item,
                                totalChars,
                                characters,
                                index,
                                f,
                                size
                            ))
                        )
                    }

                    // The header shows the collected sura names joined by a separator, plus the
                    // range from the first verse to the last verse's number within its sura.
                    f.binding.scrollContent!!.apply {
                        setTextT("سوره ی ${suras.joinToString(" ، ") { it }}")
                        setQuranModelInfo(first, lastAyaInSura)
                    }
                }
            }
            //Case 3: General verse loaded as a part.
            3 -> {
                val verse = p1 as ArQuranModel
                val user = f.viewModel.getCurrentUser()
                if (user != null) {
                    // Top and bottom are both set to this one verse, so the book icon is loaded
                    // for that verse's page.
                    user.memorizeCurrentVerseIndex = verse.id
                    f.viewModel.saveUser(user)
                    f.topVerseId = verse.id
                    f.bottomVerseId = verse.id
                    f.currentSuraId = verse.suraId
                    f.startSuraId = verse.suraId
                    f.currentAyaInSura = verse.ayaInSura
                    f.loadBookIcon(verse.page)
                }
            }
            //Case 4: Start verse for video preparation loaded; reset the split part.
            4 -> {
                val verse = p1 as ArQuranModel
                val user = f.viewModel.getCurrentUser()
                if (user != null) {
                    user.memorizeCurrentVerseIndex = verse.id
                    f.viewModel.saveUser(user)
                    // This case does the same as case 3 but also resets splitPart to 0.
                    f.splitPart = 0
                    f.topVerseId = verse.id
                    f.bottomVerseId = verse.id
                    f.currentSuraId = verse.suraId
                    f.startSuraId = verse.suraId
                    f.currentAyaInSura = verse.ayaInSura
                    f.loadBookIcon(verse.page)
                }
            }
            //Case 5: Download of Ayah audio
            5 -> {
                val event = (p1 as ResourceOnce<*>).take() as NewResource<*>? ?: return
                // Only failures act here: toast and no-internet errors unlock playback so the play
                // button becomes usable again, and success is left to case 6.
                when (event.statusResource) {
                    StatusResource.LOADING -> {}
                    StatusResource.SUCCESS -> {}
                    StatusResource.ERROR_SHOW_TOAST -> {
                        f.playbackLocked = false
                        f.requireContext().showToast(event.errorModel.msg)
                        f.updatePlayButton()
                    }
                    StatusResource.ERROR_SHOW_NO_API -> f.showServerErrorDialog(null)
                    StatusResource.NO_INTERNET -> {
                        f.playbackLocked = false
                        f.updatePlayButton()
                    }
                    StatusResource.AUTH_ERROR -> {}
                    else -> {}
                }
            }
            //Case 6: Audio of a verse downloaded; check if all are ready to play
            6 -> {
                val item = p1 as ShowVerseToMemorizeViewModel.DownloadAudioOfVerseParhizgarResponse
                // pendingRetries counts completed downloads; with three verses the third call
                // gives counter 3 == size, which makes the session active and unlocks playback.
                val counter = ++f.pendingRetries  // every time download ready, increment counter
                val list = f.ayas
                val isAllReady = counter == list.size //check is all responses are there
                f.sessionActive = isAllReady
                f.playbackLocked = !isAllReady // locked until every verse is downloaded
                // remember the saved file of this verse
                f.sysaroUrls[NewMemorizeFragment.buildVerseKey(
                    item.sura?.toInt(),
                    item.aya?.toInt(),
                    item.sysaroID
                )] =item.savePath
                f.updatePlayButton()
            }
            //Case 7: scroll to position
            7 -> {
                val ypos = p1 as Int
                // Horizontal scroll is kept at 0 and only the vertical position changes.
                f.binding.scrollView.scrollTo(0, ypos)
            }
            //Case 8: top visible verse loaded
            8 -> {
                val verse = p1 as ArQuranModel
                // -1 marks a verse id that is not known yet; the icon loads from this verse's page
                // only when the bottom id is already set.
                f.topVerseId = verse.id
                // Only load icon if we already know both verses
                if (f.bottomVerseId != -1)
                    f.loadBookIcon(verse.page)
            }
            //Case 9: bottom visible verse loaded
            else -> {
                // Any caseId other than 0 through 8 lands here, not only 9.
                val verse = p1 as ArQuranModel
                f.bottomVerseId = verse.id
                // Only load icon if we already know both verses
                if (f.topVerseId != -1)
                    // This mirrors case 8, so the icon loads from whichever of the two verses
                    // arrives second.
                    f.loadBookIcon(verse.page)
            }
        }
    }


}
