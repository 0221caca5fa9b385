/*
 * Routes the DalrotoFragment's LiveData-style results to one of six handlers, chosen by a kind
 * fixed at construction. Kinds 0 to 3 receive paged sura, juz, page and hizb listings for the
 * shared dalrotoListAdapter. Kind 4 receives a one-shot filter result, and any other kind receives
 * a ResourceOnce carrying frequent phrases. The paged handlers share the fragment's telralorOffset
 * and pageSize: an offset of 0 marks the first batch, and each batch moves the offset on by
 * pageSize. Every handler returns Unit.INSTANCE so that it can stand in as a Kotlin lambda.
 */
package telralor;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.adapters.DalrotoListAdapter$DalrotoType;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;

import java.util.ArrayList;
import java.util.List;

import app.dalroto.DalrotoSearchAdapter;
import app.dalroto.DalrotoListAdapter;

import app.text.CommonUtils;

import app.ui.binding.RecyclerListBinding;

import app.core.misc.ResourceOnce;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DalrotoResultObserver implements Function1 {
    public final DalrotoFragment dalrotoFragment;
    /**
     * Values 0 to 4 select a list handler; every other value goes to the frequent-phrases handler.
     */
    public final int kind;

    public DalrotoResultObserver(DalrotoFragment dalrotoFragment, int i) {
        this.kind = i;
        this.dalrotoFragment = dalrotoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to match the kind, List for 0 to 4 and ResourceOnce otherwise, so
        // pairing an observer with the wrong source fails with ClassCastException.
        switch (this.kind) {
            case 0:
                onSuraListLoaded(this.dalrotoFragment, (List) obj);
                return Unit.INSTANCE;
            case 1:
                onJuzListLoaded(this.dalrotoFragment, (List) obj);
                return Unit.INSTANCE;
            case 2:
                onPageListLoaded(this.dalrotoFragment, (List) obj);
                return Unit.INSTANCE;
            case 3:
                onHizbListLoaded(this.dalrotoFragment, (List) obj);
                return Unit.INSTANCE;
            case 4:
                onFilterResults(this.dalrotoFragment, (List) obj);
                return Unit.INSTANCE;
            default:
                onFrequentPhrases(this.dalrotoFragment, (ResourceOnce) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Of the four paged handlers, only this one also calls showSearchTooltip after adding items.
     */
    private static final void onSuraListLoaded(DalrotoFragment fragment, List results) {
        int offset = fragment.telralorOffset;
        int limit = fragment.pageSize;
        // The offset is read before it is advanced. With pageSize 20, the first call sees 0,
        // clears the adapter and stores 20; the next sees 20, appends, and stores 40.
        boolean isFirstPage = offset == 0;
        fragment.telralorOffset = offset + limit;
        DalrotoListAdapter adapter = fragment.dalrotoListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dalrotoListAdapter");
            throw null;
        }
        if (isFirstPage) {
            // All four listings share one adapter, so the first batch clears whatever a previous
            // listing left in it.
            adapter.clearItems();
        }
        // A short batch ends the paging; for example, 13 results against a pageSize of 20 sets
        // isLastPage.
        if (results.size() < limit) {
            adapter.isLastPage = true;
        }
        // Tags the adapter's contents as sura entries before they are added; the juz, page and
        // hizb handlers below differ from this one only in this tag and in skipping the tooltip.
        adapter.dalrotoType = DalrotoListAdapter$DalrotoType.SURA;
        adapter.addItems(results, false);
        fragment.showSearchTooltip();
    }

    /**
     * Same paging steps as the sura handler, tagging items as JUZ.
     */
    private static final void onJuzListLoaded(DalrotoFragment fragment, List results) {
        int offset = fragment.telralorOffset;
        int limit = fragment.pageSize;
        boolean isFirstPage = offset == 0;
        fragment.telralorOffset = offset + limit;
        DalrotoListAdapter adapter = fragment.dalrotoListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dalrotoListAdapter");
            throw null;
        }
        if (isFirstPage) {
            adapter.clearItems();
        }
        if (results.size() < limit) {
            adapter.isLastPage = true;
        }
        adapter.dalrotoType = DalrotoListAdapter$DalrotoType.JUZ;
        adapter.addItems(results, false);
    }

    /**
     * Same paging steps as the sura handler, tagging items as PAGE.
     */
    private static final void onPageListLoaded(DalrotoFragment fragment, List results) {
        int offset = fragment.telralorOffset;
        int limit = fragment.pageSize;
        boolean isFirstPage = offset == 0;
        fragment.telralorOffset = offset + limit;
        DalrotoListAdapter adapter = fragment.dalrotoListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dalrotoListAdapter");
            throw null;
        }
        if (isFirstPage) {
            adapter.clearItems();
        }
        if (results.size() < limit) {
            adapter.isLastPage = true;
        }
        adapter.dalrotoType = DalrotoListAdapter$DalrotoType.PAGE;
        adapter.addItems(results, false);
    }

    /**
     * Same paging steps as the sura handler, tagging items as HIZB.
     */
    private static final void onHizbListLoaded(DalrotoFragment fragment, List results) {
        int offset = fragment.telralorOffset;
        int limit = fragment.pageSize;
        boolean isFirstPage = offset == 0;
        fragment.telralorOffset = offset + limit;
        DalrotoListAdapter adapter = fragment.dalrotoListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dalrotoListAdapter");
            throw null;
        }
        if (isFirstPage) {
            adapter.clearItems();
        }
        if (results.size() < limit) {
            adapter.isLastPage = true;
        }
        adapter.dalrotoType = DalrotoListAdapter$DalrotoType.HIZB;
        adapter.addItems(results, false);
    }

    /**
     * Filter results are not paged and do not touch telralorOffset; the true flag passed to setItems
     * differs from the paged lists, which pass false.
     */
    private static final void onFilterResults(DalrotoFragment fragment, List results) {
        DalrotoListAdapter adapter = fragment.dalrotoListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dalrotoListAdapter");
            throw null;
        }
        RecyclerListBinding recyclerListBinding = fragment.binding;
        if (recyclerListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout notFound = recyclerListBinding.headerContainer;
        // headerContainer and secondaryList get opposite flags from the same emptiness test, so
        // for any result set exactly one of them is shown.
        AppUtilsKt.setVisibleOrGone(notFound, !results.isEmpty());
        RecyclerListBinding recyclerListBinding2 = fragment.binding;
        if (recyclerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView telralorList = recyclerListBinding2.secondaryList;
        AppUtilsKt.setVisibleOrGone(telralorList, results.isEmpty());
        adapter.dalrotoType = DalrotoListAdapter$DalrotoType.FILTER;
        adapter.addItems(results, true);
        // One query answers the whole search: there is no next page to ask for.
        adapter.isLastPage = true;
    }

    private static final void onFrequentPhrases(DalrotoFragment fragment, ResourceOnce event) {
        // A null from take() leaves every view untouched.
        NewResource newResource = (NewResource) event.take();
        if (newResource != null) {
            // ordinals of the resource status
            switch (newResource.getStatusResource()) {
                case SUCCESS: {
                    DalrotoViewModel.FrequentPhrasesSoltelor data = (DalrotoViewModel.FrequentPhrasesSoltelor) newResource.getData();
                    DalrotoViewModel.FrequentPhrasesSoltelor.Soltelor soltelor;
                    List<String> phrases;
                    // A missing data object or a missing soltelor both end in a null phrase list,
                    // and then the method returns without changing the views.
                    if (data != null && (soltelor = data.getSoltelor()) != null) {
                        phrases = soltelor.getPhrases();
                    } else {
                        phrases = null;
                    }
                    if (phrases == null) {
                        return;
                    }
                    RecyclerListBinding recyclerListBinding = fragment.binding;
                    if (recyclerListBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = recyclerListBinding.tertiaryList;
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    // The phrases reach the list only when tertiaryList's adapter is a
                    // DalrotoSearchAdapter; with any other adapter, only the visibility below is
                    // updated.
                    DalrotoSearchAdapter frequentPhrasesAdapter = adapter instanceof DalrotoSearchAdapter ? (DalrotoSearchAdapter) adapter : null;
                    if (frequentPhrasesAdapter != null) {
                        ArrayList arrayList = frequentPhrasesAdapter.items;
                        // The list is cleared and then refilled in place, and notifyDataSetChanged
                        // redraws it in one pass because every item may have changed.
                        arrayList.clear();
                        arrayList.addAll(phrases);
                        frequentPhrasesAdapter.notifyDataSetChanged();
                    }
                    // An empty phrase list gets the same flag that ERROR and OFFLINE pass below.
                    AppUtilsKt.setVisibleOrGone(recyclerView, phrases.isEmpty());
                    return;
                }
                case ERROR: {
                    RecyclerListBinding recyclerListBinding2 = fragment.binding;
                    if (recyclerListBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView2 = recyclerListBinding2.tertiaryList;
                    // The phrase list is treated as empty and an error toast built from the
                    // resource is shown.
                    AppUtilsKt.setVisibleOrGone(recyclerView2, true);
                    CommonUtils.showErrorToast(newResource, fragment.requireContext());
                    return;
                }
                case SERVER_ERROR:
                    AppUtilsKt.showServerErrorDialog(fragment, null);
                    return;
                // Loading leaves the current list and its visibility as they are.
                case LOADING:
                    return;
                case AUTH_ERROR:
                    // An auth failure is handed to emitEmpty with this fragment's nav controller.
                    CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                    return;
                case TIMED_OUT:
                    throw new NotImplementedError();
                case OFFLINE: {
                    RecyclerListBinding recyclerListBinding3 = fragment.binding;
                    if (recyclerListBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView3 = recyclerListBinding3.tertiaryList;
                    AppUtilsKt.setVisibleOrGone(recyclerView3, true);
                    AppUtilsKt.showToast(fragment.requireContext(), fragment.getString(R.string.can_not_load));
                    return;
                }
                default:
                    // Any status outside the listed ones ends in NoWhenBranchMatchedException.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
