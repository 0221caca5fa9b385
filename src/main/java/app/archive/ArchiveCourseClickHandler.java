/*
 * Posts a fixed archive courses response, wrapped as a success resource, into one of two LiveData
 * fields of an ArchiveViewModel when a course is clicked. The kind given at construction picks the
 * target: 0 feeds search results and any other value feeds rows.
 */
package app.archive;

import androidx.lifecycle.MutableLiveData;

import com.soltelor.app.data.models.ArchiveCoursesResponse;
import com.soltelor.app.data.models.CoursesUsersArchiveModel;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveViewModel;

import app.core.misc.ApiClientManager;

/** Click handler for course items */
public final class ArchiveCourseClickHandler implements ArchiveCourseClickListener {
    public final ArchiveCoursesResponse response;
    public final ArchiveViewModel viewModel;
    public final int kind;

    public ArchiveCourseClickHandler(
            ArchiveViewModel viewModel, ArchiveCoursesResponse archiveCoursesResponse,
            int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.response = archiveCoursesResponse;
    }

    /** {@inheritDoc} */
    @Override
    public final void onCourseClick(CoursesUsersArchiveModel course) {
        // The clicked course is not read, so each click re-posts the response captured in the
        // constructor. LiveData delivers only the latest of several posts made before dispatch.
        switch (this.kind) {
            case 0:
                MutableLiveData searchResults = this.viewModel.mutableSearchResults;
                // Calling getClass() on a null archiveDisposables throws NullPointerException
                // before anything is posted.
                this.viewModel.archiveDisposables.getClass();
                searchResults.postValue(ApiClientManager.successResourceChecked(this.response));
                return;
            default:
                MutableLiveData rows = this.viewModel.mutableRows;
                this.viewModel.archiveDisposables.getClass();
                rows.postValue(ApiClientManager.successResourceChecked(this.response));
                return;
        }
    }
}
