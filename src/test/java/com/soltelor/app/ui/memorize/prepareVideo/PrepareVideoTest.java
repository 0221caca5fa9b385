/*
 * Exercises a course's lesson-video list under Robolectric against a test backend. The lessonList
 * helper signs a user into a course, opens the list and waits for four items: three lessons and a
 * start button. The tests check titles and that opening a lesson full screen records a visit, that
 * touching the full-screen rating bar saves the rating on the server, that playing a row starts
 * the cache download service whose index then holds the video link, and that the last row's button
 * sets juz 30's verse range and opens the verse screen. The helpers unwrap the list's
 * ConcatAdapter, whose child 0 is a header adapter and child 1 the videos.
 */
package com.soltelor.app.ui.memorize.prepareVideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.memorize.signin.ToPayCheck;
import app.memorize.signin.ToPrepareVideoFragment;
import app.prepareVideo.VideoPagingAdapter;
import app.prepareVideo.VideoViewHolder2;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.database.tabels.VideoModel;
import com.soltelor.app.data.enums.UserState;
import com.soltelor.app.service.video.exoplayer.ExoPlayerCacheDownloadService;
import com.soltelor.app.ui.fullscreenVideo.FullScreenVideoFragment;
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeFragment;
import com.soltelor.app.ui.memorize.signin.PayCheckFragment;
import com.soltelor.realse.app.R;
import com.willy.ratingbar.ScaleRatingBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.List;

import downloads.VideoDownloads;
import server.BackendStandIn;
import testing.AppUnderTest;
import testing.InACourse;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class PrepareVideoTest {

    /**
     * One backend for the class; each test uses its own phone number.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void theLessonListShowsTheCourseVideosAndOpeningOneRecordsAVisit() throws Exception {
        MainActivity activity = lessonList("09120000311");
        // A snapshot of the items the paging adapter has loaded so far.
        List<VideoModel> shown = videos(activity).snapshot().getItems();
        assertEquals("درس 1", shown.get(0).getTitle());
        assertEquals("درس 3", shown.get(2).getTitle());
        assertEquals("-1", shown.get(3).getId()); // the start-memorizing button after the lessons
        // The row shows its own title text, built around the lesson number, not the model's title.
        assertEquals("ویدئوی آموزشی درس 1 دوره", firstRow(activity).binding.titleText.getText().toString());

        firstRow(activity).btnFullScreen.performClick();
        // The backend counts visits per phone and video id; the count must be 1 and the
        // full-screen fragment on top.
        AppUnderTest.await(() -> standIn.videoVisits("09120000311", shown.get(0).getId()) == 1
                && top(activity) instanceof FullScreenVideoFragment);
    }

    @Test
    public void ratingTheLessonVideoInFullScreenSavesItOnTheServer() throws Exception {
        MainActivity activity = lessonList("09120000312");
        VideoModel video = videos(activity).snapshot().getItems().get(0);
        ((PrepareVideoFragment) top(activity)).navigateToVideoPlayer(video.getId(), video.getVideo_link(), false, 0f, 0L, 0);
        AppUnderTest.await(() -> top(activity) instanceof FullScreenVideoFragment && top(activity).getView() != null);

        ScaleRatingBar rating = top(activity).requireView().findViewById(R.id.nc_rate);
        rating.measure(0, 0); // the player's controls lie hidden: give the bar its size to touch
        rating.layout(0, 0, rating.getMeasuredWidth(), rating.getMeasuredHeight());
        long now = SystemClock.uptimeMillis();
        // An ACTION_UP at 70% of the bar's width and y = 1; the bar picks its rating from the x
        // position, so a bar 200 px wide is touched at x = 140.
        rating.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, rating.getWidth() * 0.7f, 1f, 0));
        assertTrue(rating.getRating() > 0);
        // The backend stores the rating as text, so the float goes through String.valueOf; a
        // rating of 3.5 must appear as "3.5".
        AppUnderTest.await(() -> String.valueOf(rating.getRating()).equals(standIn.videoPoints("09120000312", video.getId())));
    }

    @Test
    public void playingALessonInTheListQueuesItsDownloadInTheVideoCache() throws Exception {
        MainActivity activity = lessonList("09120000313");
        VideoModel video = videos(activity).snapshot().getItems().get(0);
        firstRow(activity).btnPlay.performClick();

        // Robolectric records started services without running them, so the request is taken and
        // the service run by hand.
        Intent request = shadowOf(AppUnderTest.app()).getNextStartedService();
        assertEquals(ExoPlayerCacheDownloadService.class.getName(), request.getComponent().getClassName());
        // No flags, start id 1.
        Robolectric.buildService(ExoPlayerCacheDownloadService.class, request).create().startCommand(0, 1);
        // The download index is keyed by the video id, and its request URI must equal the video's
        // link.
        AppUnderTest.await(() -> VideoDownloads.getInstance(activity).downloadIndex.getDownload(video.getId()) != null);
        assertEquals(video.getVideo_link(),
                VideoDownloads.getInstance(activity).downloadIndex.getDownload(video.getId()).request.uri.toString());
    }

    @Test
    public void theLastRowsButtonSetsTheJuzCourseVersesAndOpensThemToMemorize() throws Exception {
        AppUnderTest.signIn(standIn, "09120000314");
        // Imports the Quran text so the verse indices checked below resolve.
        InACourse.importQuranText();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.await(() -> activity.getCurrentFragment() != null);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Goes to the general courses destination first, so ToPayCheck is navigated from there.
        nav.navigate(R.id.to_general);
        InACourse.signUp(standIn, AppUnderTest.users().getLocalUser(), 5); // the general course of juz 30, paid
        nav.navigate(new ToPayCheck(false)); // where a paid sign-up lands
        AppUnderTest.await(() -> top(activity) instanceof PayCheckFragment && top(activity).getView() != null);
        ((PayCheckFragment) top(activity)).binding.actionButton.performClick(); // «شروع حفظ»
        // Four items: three lessons and the start button, so row 3 is the button's row.
        AppUnderTest.await(() -> videos(activity) != null && videos(activity).getItemCount() == 4);

        row(activity, 3).binding.secondaryButton.performClick(); // the last row's «شروع حفظ»
        AppUnderTest.await(() -> top(activity) instanceof ShowVerseToMemorizeFragment);
        UserModel user = AppUnderTest.users().getLocalUser();
        assertEquals(6222, (int) user.getMemorizeStartVerseIndex()); // 112:1, juz 30's first verse in the bundled text
        assertEquals(6236, (int) user.getMemorizeFinishVerseIndex()); // 114:6
        assertEquals(UserState.REGISTERED_PUBLIC_MEMORIZE, user.getStateType());
    }

    /** A user in a course on the lesson list, its first page of videos loaded. */
    private static MainActivity lessonList(String phone) throws Exception {
        // Signs up to a course first, so the activity starts with the course already set.
        InACourse.signUp(standIn, phone);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.await(() -> activity.getCurrentFragment() != null);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(new ToPrepareVideoFragment());
        // Four items: three lessons and the start-memorizing entry.
        AppUnderTest.await(() -> videos(activity) != null && videos(activity).getItemCount() == 4);
        return activity;
    }

    /**
     * The nav host's last child fragment, or null when it has none.
     */
    private static Fragment top(MainActivity activity) {
        List<Fragment> shown = activity.getNavHostChildManager().getFragments();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /**
     * Null until PrepareVideoFragment is on top with a binding and an adapter; the list adapter is
     * a ConcatAdapter whose child 1 is the VideoPagingAdapter.
     */
    private static VideoPagingAdapter videos(MainActivity activity) {
        if (!(top(activity) instanceof PrepareVideoFragment) || ((PrepareVideoFragment) top(activity)).binding == null) {
            return null;
        }
        RecyclerView.Adapter<?> list = ((PrepareVideoFragment) top(activity)).binding.videoList.getAdapter();
        return list == null ? null : (VideoPagingAdapter) ((ConcatAdapter) list).getAdapters().get(1);
    }

    private static VideoViewHolder2 firstRow(MainActivity activity) {
        return row(activity, 0);
    }

    /** The lesson list's row at the position, counted after the rows the header adapter shows while loading. */
    private static VideoViewHolder2 row(MainActivity activity, int position) {
        RecyclerView list = ((PrepareVideoFragment) top(activity)).binding.videoList;
        RecyclerView.Adapter<?> header = ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
        // Each poll scrolls to the row and advances the main looper 20 ms to lay it out; with one
        // header item, position 3 is adapter position 4.
        AppUnderTest.await(() -> { // the window's next frames lay the list out
            list.scrollToPosition(header.getItemCount() + position);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(header.getItemCount() + position) instanceof VideoViewHolder2;
        });
        // The same offset position is read again once the holder is a VideoViewHolder2.
        return (VideoViewHolder2) list.findViewHolderForAdapterPosition(header.getItemCount() + position);
    }
}
