/*
 * Updates an ArchiveFragment's screen from archive network results, choosing the reaction by the
 * status of each result. As a Kotlin Function1 that takes a ResourceOnce, it can be wrapped as a
 * LiveData observer. Its kind picks one of three handlers: 0 for the first load of archive rows, 1
 * for appending later pages to the ArchiveRowAdapter, and any other value for course search
 * results. Every path returns Unit, and a null from take() changes nothing.
 */
package app.archive;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.models.ArchiveCoursesResponse;
import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveRowAdapter;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;

import app.text.CommonUtils;

import app.ui.binding.QuranContentBinding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.core.misc.ResourceOnce;

import kotlin.collections.CollectionsKt;

public final class ArchiveObserver implements Function1 {
    public final ArchiveFragment fragment;
    public final int kind;

    public ArchiveObserver(ArchiveFragment archiveFragment, int kind) {
        this.kind = kind;
        this.fragment = archiveFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ArchiveFragment archiveFragment = this.fragment;
        ResourceOnce resourceOnce = (ResourceOnce) obj;
        switch (this.kind) {
            case 0:
                NewResource newResource = (NewResource) resourceOnce.take();
                if (newResource != null) {
                    // Statuses are matched by enum ordinal, so reordering the status enum changes
                    // which branch runs.
                    switch (newResource.getStatusResource().ordinal()) {
                        case 4:
                            // Ordinal 4 passes the fragment's NavController to
                            // CommonUtils.emitEmpty instead of touching this screen's views.
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(archiveFragment));
                            break;
                        case 3:
                            QuranContentBinding quranContentBinding = archiveFragment.binding;
                            // A null binding throws UninitializedPropertyAccessException, so this
                            // branch needs the fragment's view to be set up.
                            if (quranContentBinding != null) {
                                // The content is made INVISIBLE rather than GONE, so it keeps its
                                // layout space while the loading bar shows.
                                quranContentBinding.loadingBar.setVisibility(View.VISIBLE);
                                QuranContentBinding quranContentBinding2 = archiveFragment.binding;
                                if (quranContentBinding2 != null) {
                                    quranContentBinding2.contentLayout.setVisibility(View.INVISIBLE);
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        case 0:
                            // Progress is shown before showing rows; null data or null soltelor
                            // passes null rows on to showArchives.
                            archiveFragment.showProgress();
                            ArchiveCoursesResponse archiveCoursesResponse = (ArchiveCoursesResponse) newResource.getData();
                            ArchiveCoursesResponse.Soltelor soltelor = archiveCoursesResponse != null ? archiveCoursesResponse.getSoltelor() : null;
                            archiveFragment.showArchives(soltelor != null ? soltelor.getRows() : null);
                            break;
                        default:
                            // Ordinals 1 and 2 and any other unmatched status land here: the
                            // fragment calls showProgress and then shows the empty state.
                            archiveFragment.showProgress();
                            archiveFragment.showEmptyState();
                            break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                NewResource newResource2 = (NewResource) resourceOnce.take();
                if (newResource2 != null) {
                    // Unlike kind 0, this handler reports ordinal 1 with a toast and ordinal 2
                    // with a server error dialog. It ignores ordinal 3 and does nothing for
                    // unmatched ordinals.
                    switch (newResource2.getStatusResource().ordinal()) {
                        case 1:
                            CommonUtils.showErrorToast(newResource2, archiveFragment.requireContext());
                            break;
                        case 0:
                            QuranContentBinding quranContentBinding3 = archiveFragment.binding;
                            if (quranContentBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            RecyclerView.Adapter adapter = quranContentBinding3.recyclerView.getAdapter();
                            // Only an ArchiveRowAdapter already attached to the list can take the
                            // page; otherwise the result is dropped.
                            if (adapter != null && (adapter instanceof ArchiveRowAdapter)) {
                                ArchiveRowAdapter archiveRowAdapter = (ArchiveRowAdapter) adapter;
                                ArrayList arrayList = archiveRowAdapter.archiveRows;
                                // The size is read before any change, so it gives the first
                                // position used in the notifications below.
                                int size = arrayList.size();
                                ArchiveCoursesResponse archiveCoursesResponse2 = (ArchiveCoursesResponse) newResource2.getData();
                                ArchiveCoursesResponse.Soltelor soltelor2 = archiveCoursesResponse2 != null ? archiveCoursesResponse2.getSoltelor() : null;
                                ArrayList<ArchiveRowModel> rows = soltelor2 != null ? soltelor2.getRows() : null;
                                if (rows == null) {
                                    // A missing page counts as empty, so with a positive pageSize
                                    // it is short and ends paging.
                                    rows = new ArrayList<>();
                                }
                                // A short page means there is nothing more to load: drop the trailing item
                                if (rows.size() < archiveFragment.pageSize) {
                                    archiveFragment.reachedEnd = true;
                                    archiveRowAdapter.isLoading = true;
                                    // Example: 11 items with the trailing one last, pageSize 10
                                    // and a page of 4 rows. Index 10 is removed, size becomes 10,
                                    // and the rows are inserted at positions 10 to 13.
                                    // CollectionsKt.last throws NoSuchElementException on an empty
                                    // list.
                                    arrayList.remove(CollectionsKt.last(arrayList));
                                    archiveRowAdapter.notifyItemRangeRemoved(size - 1, 1);
                                    size = arrayList.size();
                                }
                                arrayList.addAll(rows);
                                // Notifying only the inserted range from the old size rebinds just
                                // the new rows, not the whole list.
                                archiveRowAdapter.notifyItemRangeInserted(size, rows.size());
                                break;
                            }
                            break;
                        case 3:
                            break;
                        case 2:
                            AppUtilsKt.showServerErrorDialog(archiveFragment, null);
                            break;
                        case 4:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(archiveFragment));
                            break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                NewResource newResource3 = (NewResource) resourceOnce.take();
                if (newResource3 != null) {
                    switch (newResource3.getStatusResource().ordinal()) {
                        case 1:
                            CommonUtils.showErrorToast(newResource3, archiveFragment.requireContext());
                            break;
                        case 4:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(archiveFragment));
                            break;
                        case 3:
                            break;
                        case 0:
                            // On success the search handler passes the course list, or null, to
                            // onCoursesLoaded and then hides search results. Unmatched ordinals
                            // hide search results and show the empty state.
                            ArchiveCoursesResponse archiveCoursesResponse3 = (ArchiveCoursesResponse) newResource3.getData();
                            ArchiveCoursesResponse.Soltelor soltelor3 = archiveCoursesResponse3 != null ? archiveCoursesResponse3.getSoltelor() : null;
                            archiveFragment.onCoursesLoaded(soltelor3 != null ? soltelor3.getCoursesUsersArchive() : null);
                            archiveFragment.hideSearchResults();
                            break;
                        case 2:
                            AppUtilsKt.showServerErrorDialog(archiveFragment, null);
                            break;
                        default:
                            archiveFragment.hideSearchResults();
                            archiveFragment.showEmptyState();
                            break;
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
