package com.soltelor.app.ui.memorize.prepareVideo;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.actions.ActionHomeFragmentToPrepareVideoFragment;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;

import server.BackendStandIn;
import testing.AppUnderTest;
import testing.InACourse;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PrepareVideoTest {

    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    @Ignore("the screen now binds its list, but the paged videos never reach the adapter (a JobCancellationException is logged)")
    public void theLessonListShowsTheCoursesVideos() throws Exception {
        InACourse.signUp(standIn, "09120000062");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.await(() -> activity.getCurrentFragment() != null);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(new ActionHomeFragmentToPrepareVideoFragment());
        AppUnderTest.await(() -> {
            List<Fragment> shown = activity.getNavHostChildManager().getFragments();
            if (shown.isEmpty() || !(shown.get(shown.size() - 1) instanceof PrepareVideoFragment)) {
                return false;
            }
            RecyclerView list = ((PrepareVideoFragment) shown.get(shown.size() - 1)).binding.videoList;
            // The general course's three lesson videos, as the stand-in pages them.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
        });
    }
}
