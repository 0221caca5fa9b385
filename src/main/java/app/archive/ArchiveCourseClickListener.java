package app.archive;

import com.soltelor.app.data.models.CoursesUsersArchiveModel;

/** Listener interface for course clicks */
public interface ArchiveCourseClickListener {
    /** Called when a course item is clicked */
    void onCourseClick(CoursesUsersArchiveModel course);
}
