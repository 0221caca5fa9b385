/*
 * Sets grid span sizes for the courses list: positions found in the fragment's courses collection
 * take two spans, and every other position takes one.
 */
package app.memorize.signin;

import com.soltelor.app.ui.memorize.signin.SignUpGeneralCourses;

import androidx.recyclerview.widget.GridLayoutManager;

public final class CoursesSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final SignUpGeneralCourses courses;

    public CoursesSpanLookup(SignUpGeneralCourses courses) {
        super();
        this.courses = courses;
    }

    @Override
    public final int getSpanSize(int i) {
        return this.courses.courses.contains(i) ? 2 : 1;
    }
}
