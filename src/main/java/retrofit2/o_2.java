package retrofit2;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderViewPager;

import app.archive.ArchiveObserver;
import app.archive.FunctionObserverAdapter;
import app.memorize.MemorizeResourceObserver;
import app.ui.adapters.ForwardingObserver;
import app.ui.callbacks2.CountdownTask;

import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.HomeMemorizeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveViewModel;

/**
 * Runnable posted to the main looper; the kind picks the work. Kind 8 is the card slider's
 * auto-slide tick (posted by CountdownTask from its timer thread): the pager moves to the next
 * card and wraps to the first after the last.
 * Kind 6 is the archive screen's search, posted by MultiTextWatcher one second after the last edit: the
 * selected course's archive is searched for the typed number and the rows found are shown.
 * Kind 4 is the memorize tab's archive search, posted the same way: the tab's course archive is searched
 * and the rows found replace its list until the box is emptied. Kind 7, which MultiTextWatcher posts
 * for NewArchiveFragment (out of the build), is not written here.
 */
public final class o_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public o_2(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        if (this.kind == 8) {
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.target;
            CardSliderViewPager pager = (CardSliderViewPager) ((CountdownTask) this.arg).target;
            int current = pager.getCurrentItem();
            pager.setCurrentItem(current == adapter.getItemCount() - 1 ? 0 : current + 1);
        } else if (this.kind == 6) {
            ArchiveFragment fragment = (ArchiveFragment) this.target;
            CourseModel course = fragment.course;
            // Only a shown course's archive is searched; the course list has none selected.
            if (course == null) {
                return;
            }
            fragment.showFooter = true;
            ArchiveViewModel viewModel = fragment.getVm();
            // A course with no type is searched as SPECIAL, as its pages are fetched.
            viewModel.searchArchiveCourses((String) this.arg,
                    course.getType_course() == null ? TypeCourse.SPECIAL : course.getType_course());
            viewModel.getRows().observe(fragment.getViewLifecycleOwner(), new FunctionObserverAdapter(new ArchiveObserver(fragment, 0), 0));
        } else if (this.kind == 4) {
            HomeMemorizeFragment fragment = (HomeMemorizeFragment) this.target;
            CourseModel course = fragment.courseArchive.getCourse();
            // The list now holds search results; emptying the box brings the archive's rows back.
            fragment.dataStale = true;
            ArchiveViewModel viewModel = new ViewModelProvider(fragment).get(ArchiveViewModel.class);
            viewModel.searchArchiveCourses((String) this.arg,
                    course == null || course.getType_course() == null ? TypeCourse.SPECIAL : course.getType_course());
            viewModel.getRows().observe(fragment.getViewLifecycleOwner(), new ForwardingObserver(new MemorizeResourceObserver(fragment, 1), 28));
        }
    }
}
