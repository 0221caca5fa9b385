/*
 * Handles results for a host fragment, with the action code given at construction picking one of
 * three branches. Code 0 takes a resource unwrapped with take() that carries a verse audio save
 * path, and either records the path on the current verse of a multi-verse session or hands it to
 * playerForFile. Code 1 takes a separation list and either splits the current verse into display
 * parts or stores the sorted list for a single verse. Any other code takes a resource holding a
 * page of list items and appends it to the host's adapter.
 */
package com.soltelor.app.ui.memorize.showVerse;

import android.util.Log;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.SeparationModel;
import com.soltelor.app.data.models.TelralorModel;
import com.soltelor.app.data.models.MemorizeShowingVerseItemModel;
import com.soltelor.app.data.models.MemorizeVerseModel;
import com.soltelor.app.data.resposes.TelralorListResponse;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.TelralorFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.memorize.signin.DeferredAction;

import app.dalroto.TelralorAdapter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.text.CommonUtils;

import app.ui.support.KeyComparator;

import app.ui.binding.QuranListBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.core.misc.ResourceOnce;

public final class FragmentResultHandler implements Function1 {
    /**
     * Picks the branch in invoke and the host type it needs: 0 and 1 cast to
     * ShowVerseToMemorizeFragment, any other value to TelralorFragment, so a mismatch throws
     * ClassCastException.
     */
    public final int action;
    public final androidx.fragment.app.Fragment fragment;
    /**
     * In branches 0 and 1 it chooses the multi-verse path or the single-verse path; in the last
     * branch it is only passed on to DeferredAction.
     */
    public final boolean isMultiple;

    public FragmentResultHandler(int i, androidx.fragment.app.Fragment host, boolean z) {
        this.action = i;
        this.fragment = host;
        this.isMultiple = z;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean multiple = this.isMultiple;
        final androidx.fragment.app.Fragment host = this.fragment;
        switch (this.action) {
            case 0:
                ShowVerseToMemorizeFragment showVerseToMemorizeFragment = (ShowVerseToMemorizeFragment) host;
                // A null from take() means there is nothing to handle, so no status branch runs.
                NewResource newResource = (NewResource) ((ResourceOnce) obj).take();
                if (newResource != null) {
                    switch (newResource.getStatusResource()) {
                        case SUCCESS:
                            // Runs before the null checks below, so the controls are updated even
                            // when the payload or its save path is missing.
                            showVerseToMemorizeFragment.updateControlsVisibility(false, false);
                            ShowVerseToMemorizeViewModel.NoorAlhadiSound noorAlhadi = (ShowVerseToMemorizeViewModel.NoorAlhadiSound) newResource.getData();
                            if (noorAlhadi != null) {
                                ShowVerseToMemorizeViewModel.DownloadAudioOfVerseParhizgarResponse nooralhadi = noorAlhadi.getNooralhadi();
                                if (nooralhadi != null) {
                                    String str = nooralhadi.getSavePath();
                                    if (str != null) {
                                        Log.i(showVerseToMemorizeFragment.tagMulti, "getAudio: i: " + showVerseToMemorizeFragment.verseIndexInModelForMultipleVerses + " server FILE:" + str);
                                        // Multi-verse mode only stores the path on the current
                                        // verse model, whose index must lie inside memorizeVerses;
                                        // single mode passes it to playerForFile and keeps it in
                                        // localAudioPath.
                                        if (multiple) {
                                            ((MemorizeVerseModel) showVerseToMemorizeFragment.memorizeVerses.get(showVerseToMemorizeFragment.verseIndexInModelForMultipleVerses)).setSysaroAudioFileLocation(str);
                                        } else {
                                            showVerseToMemorizeFragment.playerForFile(str);
                                            showVerseToMemorizeFragment.localAudioPath = str;
                                        }
                                    }
                                }
                            }
                            break;
                        case ERROR:
                            AppUtilsKt.showToast(showVerseToMemorizeFragment.requireContext(), newResource.getErrorModel().getMsg());
                            // The host, the same multiple flag and code 1 go into a DeferredAction
                            // for checkNetworkAndRun, and the controls are then set as on success.
                            AppUtilsKt.checkNetworkAndRun(showVerseToMemorizeFragment.requireActivity().getSupportFragmentManager(), showVerseToMemorizeFragment.getViewModel().getApplication(), false, new DeferredAction(showVerseToMemorizeFragment, multiple, 1));
                            showVerseToMemorizeFragment.updateControlsVisibility(false, false);
                            break;
                        case SERVER_ERROR:
                            AppUtilsKt.showServerErrorDialog(showVerseToMemorizeFragment, null);
                            break;
                        case LOADING:
                            showVerseToMemorizeFragment.showVerseListProgress();
                            break;
                        case AUTH_ERROR:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(showVerseToMemorizeFragment));
                            break;
                        case OFFLINE:
                            AppUtilsKt.showNoInternetDialogDefault(showVerseToMemorizeFragment, null, 3);
                            break;
                    }
                }
                break;
            case 1:
                // The payload is a plain list, not a resource; the log line prints it before the
                // null check, and a null list then throws in either mode.
                List list = (List) obj;
                ShowVerseToMemorizeFragment showVerseToMemorizeFragment2 = (ShowVerseToMemorizeFragment) host;
                Log.i(showVerseToMemorizeFragment2.tagMulti, "checkSeparation: FILE:is TRUe" + multiple + " lasst i: " + showVerseToMemorizeFragment2.verseIndexInModelForMultipleVerses + "  separationInfo: " + list);
                if (multiple) {
                    MemorizeVerseModel memorizeVerseModel = (MemorizeVerseModel) showVerseToMemorizeFragment2.memorizeVerses.get(showVerseToMemorizeFragment2.verseIndexInModelForMultipleVerses);
                    Intrinsics.checkNotNull(list);
                    // The multi-verse list is sorted with comparator code 5 and flagged as loaded;
                    // the single-verse path further down uses code 4.
                    memorizeVerseModel.setSeparationVerseList(CollectionsKt.sortedWith(list, new KeyComparator(5)));
                    memorizeVerseModel.setLoadSeparation(true);
                    Object obj2 = showVerseToMemorizeFragment2.memorizeVerses.get(showVerseToMemorizeFragment2.verseIndexInModelForMultipleVerses);
                    Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    MemorizeVerseModel memorizeVerseModel2 = (MemorizeVerseModel) obj2;
                    String[] stringArray = showVerseToMemorizeFragment2.requireContext().getResources().getStringArray(R.array.split_verse_char_index);
                    Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                    List<SeparationModel> separationVerseList = memorizeVerseModel2.getSeparationVerseList();
                    // The part count is the separation list size, or 0 for a null list, and is
                    // added to currentVerse as a running total across verses. Example: a total of
                    // 4 and a verse with 3 separations gives 7.
                    Integer valueOf = separationVerseList != null ? Integer.valueOf(separationVerseList.size()) : null;
                    showVerseToMemorizeFragment2.currentVerse += valueOf != null ? valueOf.intValue() : 0;
                    Log.i(showVerseToMemorizeFragment2.tagMulti, "splitTheVerseTextAndFillAdapterForMultipleVerse: Fin: lasst i: " + showVerseToMemorizeFragment2.verseIndexInModelForMultipleVerses + "  numberOfSplitReported " + valueOf + "  totalSeparationPartCountInMultiVerse" + showVerseToMemorizeFragment2.currentVerse);
                    // The split text parts of the current verse go into splitVerseTexts;
                    // splitByMarkers gets the verse text, the markers from split_verse_char_index,
                    // the part count and the verse id.
                    CollectionsKt.addAll(showVerseToMemorizeFragment2.splitVerseTexts, AppUtilsKt.splitByMarkers(memorizeVerseModel2.getMemorizeVerseInfo().getText(), stringArray, valueOf != null ? valueOf.intValue() : 0, memorizeVerseModel2.getMemorizeVerseInfo().getId()));
                    String[] splitParts = AppUtilsKt.splitByMarkers(memorizeVerseModel2.getMemorizeVerseInfo().getText(), stringArray, valueOf != null ? valueOf.intValue() : 0, memorizeVerseModel2.getMemorizeVerseInfo().getId());
                    int i2 = 0;
                    for (String str2 : splitParts) {
                        int i3 = i2 + 1;
                        // Each item holds its part index in the verse, the text, the aya number, a
                        // last-part flag and the session verse index. Example: three parts give
                        // indices 0, 1 and 2, with the flag true only on 2.
                        showVerseToMemorizeFragment2.splitVerseItems.add(new MemorizeShowingVerseItemModel(i2, str2, memorizeVerseModel2.getMemorizeVerseInfo().getAyaInSura(), i2 == splitParts.length - 1, showVerseToMemorizeFragment2.verseIndexInModelForMultipleVerses));
                        i2 = i3;
                    }
                    Log.i(showVerseToMemorizeFragment2.tagMulti, "splitTheVerseTextAndFillAdapterForMultipleVerse: Fin: lasst i: " + showVerseToMemorizeFragment2.verseIndexInModelForMultipleVerses + "  numberOfSplitReported " + valueOf + "  totalSeparationPartCountInMultiVerse" + showVerseToMemorizeFragment2.currentVerse);
                    Intrinsics.checkNotNull(memorizeVerseModel);
                } else {
                    Intrinsics.checkNotNull(list);
                    // Single-verse mode keeps the sorted list on the host and sets isSplitVerse,
                    // even when the list is empty.
                    showVerseToMemorizeFragment2.separationList = CollectionsKt.sortedWith(list, new KeyComparator(4));
                    showVerseToMemorizeFragment2.isSplitVerse = true;
                }
                Log.i(showVerseToMemorizeFragment2.tagSplit, "checkSeparation: " + list);
                break;
            default:
                ResourceOnce resourceOnce = (ResourceOnce) obj;
                NewResource newResource2 = (NewResource) resourceOnce.take();
                if (newResource2 != null) {
                    TelralorFragment telralorFragment = (TelralorFragment) host;
                    switch (newResource2.getStatusResource()) {
                        case SUCCESS:
                            // Set on any success, even a cached one skipped below; the OFFLINE
                            // case reads it to choose between the no-internet dialog and
                            // showList(false).
                            telralorFragment.hasLoaded = true;
                            // A cached page is skipped while the network is up and handled only
                            // when offline or when fresh. Example: fromCache true with network
                            // available gives false || false, so nothing changes.
                            if (!AppUtilsKt.isNetworkAvailable(telralorFragment) || !newResource2.getFromCache()) {
                                telralorFragment.showList(false);
                                // The offset advances for every handled page, including an empty
                                // one.
                                telralorFragment.offset++;
                                TelralorListResponse telralorListResponse = (TelralorListResponse) newResource2.getData();
                                TelralorListResponse.Soltelor soltelor;
                                // A null response or a null inner object gives a null list, which
                                // takes the same branch as an empty page.
                                List<TelralorModel> allTelralor = (telralorListResponse == null || (soltelor = telralorListResponse.getSoltelor()) == null) ? null : soltelor.getAllTelralor();
                                if (allTelralor != null && !allTelralor.isEmpty()) {
                                    telralorFragment.showTelralorContent(false);
                                    QuranListBinding binding = telralorFragment.binding;
                                    // A binding that is still null throws
                                    // UninitializedPropertyAccessException instead of going on.
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    RecyclerView.Adapter adapter = binding.itemsList.getAdapter();
                                    if (adapter != null && (adapter instanceof TelralorAdapter)) {
                                        // A page shorter than pageSize marks the adapter's last
                                        // page. Example: with pageSize 20, a page of 12 items sets
                                        // isLastPage.
                                        if (allTelralor.size() < telralorFragment.pageSize) {
                                            ((TelralorAdapter) adapter).isLastPage = true;
                                        }
                                        TelralorAdapter telralorAdapter = (TelralorAdapter) adapter;
                                        ArrayList khatms = telralorAdapter.items;
                                        // The page is skipped only when it equals the whole
                                        // current item list, such as the same single page
                                        // delivered twice.
                                        if (!allTelralor.equals(khatms)) {
                                            // The old size is taken before adding so the insert
                                            // notice covers only the new rows. Example: 20 held
                                            // and 10 new gives notifyItemRangeInserted(20, 10).
                                            int size = khatms.size();
                                            khatms.addAll(allTelralor);
                                            telralorAdapter.notifyItemRangeInserted(size, allTelralor.size());
                                        }
                                    }
                                } else {
                                    // An empty or missing page makes the same
                                    // showTelralorContent(true) call as the ERROR case.
                                    telralorFragment.showTelralorContent(true);
                                }
                            }
                            break;
                        case ERROR:
                            telralorFragment.showList(false);
                            telralorFragment.showTelralorContent(true);
                            CommonUtils.showErrorToast(newResource2, telralorFragment.requireContext());
                            break;
                        case SERVER_ERROR:
                            // Unlike the verse branch above, the server error dialog here gets a
                            // DeferredAction built from the host, the flag and code 3.
                            AppUtilsKt.showServerErrorDialog(telralorFragment, new DeferredAction(telralorFragment, multiple, 3));
                            break;
                        case AUTH_ERROR:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(telralorFragment));
                            break;
                        case OFFLINE:
                            boolean loaded = telralorFragment.hasLoaded;
                            // Before any success the no-internet dialog is shown; after one, only
                            // showList(false) runs and the items already shown stay.
                            if (!loaded) {
                                AppUtilsKt.showNoInternetDialogDefault(telralorFragment, null, 3);
                            } else {
                                telralorFragment.showList(false);
                            }
                            break;
                    }
                }
                break;
        }
        return unit;
    }
}
