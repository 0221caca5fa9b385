package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.core.misc.ResourceOnce;
import app.dialogs.DatabaseDownloadDialog;
import app.di.AppComponent;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.application.AbraarApplication;
import com.soltelor.app.data.api.RequestBodies;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.ConstantString;
import com.soltelor.app.data.repositories.CourseRepository;
import com.soltelor.app.data.repositories.QuranLocalRepository;
import com.soltelor.app.data.repositories.UserRepository;
import com.soltelor.app.ui.registration.RegisterViewModel;
import com.soltelor.realse.app.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import server.BackendStandIn;

/** The application under test, its component and repositories as the app builds them, and waits on the main looper. */
public final class AppUnderTest {

    private AppUnderTest() {
    }

    /**
     * The activities started since the last sign-in: the current test's, until the next test signs in. A set: a test
     * that signs in twice registers the recording callback twice.
     */
    private static final Set<Activity> started = new LinkedHashSet<>();

    public static AbraarApplication app() {
        return (AbraarApplication) RuntimeEnvironment.getApplication();
    }

    public static AppComponent component() {
        return (AppComponent) app().generatedComponent();
    }

    public static UserRepository users() {
        return (UserRepository) component().userRepositoryProvider.get();
    }

    public static CourseRepository courses() {
        return (CourseRepository) component().courseRepositoryProvider.get();
    }

    public static QuranLocalRepository quran() {
        return (QuranLocalRepository) component().quranLocalRepositoryProvider.get();
    }

    /** Runs the main looper until the condition holds (the app's coroutines and network calls finish on it). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Closes the Quran database dialog that home's first visit opens over the app, as a user does once it tells of
     * the import's end: a touch on «بستن». Nothing to close where the database was imported before.
     */
    public static void closeDatabaseDialog(MainActivity activity) {
        await(() -> activity.homeFragment != null && activity.homeFragment.getViewBinding() != null
                && activity.homeFragment.getHomeViewModel().getHomeCacheManager().contains(ConstantString.HOME_QURAN_MODEL.getValue()));
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment dialog : activity.homeFragment.getChildFragmentManager().getFragments()) {
            if (dialog instanceof DatabaseDownloadDialog) {
                await(() -> ((DatabaseDownloadDialog) dialog).binding != null
                        && "%100".contentEquals(((DatabaseDownloadDialog) dialog).binding.titleText.getText()));
                Touch.tap(dialog.requireView().findViewById(R.id.ok_text));
                await(() -> !dialog.isAdded());
            }
        }
    }

    /** The resource a view model last posted, unwrapped from its one-time holder, or null. */
    public static Object resource(LiveData<?> data) {
        Object value = data.getValue();
        return value instanceof ResourceOnce ? ((ResourceOnce<?>) value).resource : value;
    }

    public static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes());
    }

    /** Gives the signed-in user a name, as the information step stores it on the phone. */
    public static void named(String fullName) {
        UserModel user = users().getLocalUser();
        user.setFullName(fullName);
        users().saveUser(user);
    }

    /** Signs in through the registration screen's view model with the code the stand-in sent. */
    public static RegisterViewModel signIn(BackendStandIn standIn, String phone) {
        // The screens a test before this one in the class left open still observe the shared database and would
        // store their user again: close them first, and note this test's.
        for (Activity left : started) {
            try {
                // The activity's own onDestroy takes its screens down (their views and observers with them).
                ReflectionHelpers.callInstanceMethod(left, "onDestroy");
            } catch (RuntimeException alreadyGone) {
                // a test that closed its own activity leaves nothing to close
            }
        }
        started.clear();
        app().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                started.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        RegisterViewModel model = new RegisterViewModel(app(), quran(), courses(), users());
        model.loginUser(new RequestBodies.LoginBody(encode("sk"), encode("device"), encode(phone)));
        await(() -> standIn.lastOtp(phone) != null);
        UserModel before = users().getLocalUser();
        model.verifyUser(new RequestBodies.AuthorizeBody(encode("sk"), encode("device"), encode(phone),
                encode(standIn.lastOtp(phone))), phone);
        // A user signed in before stays stored until this one is saved, with the new token the stand-in issued.
        await(() -> users().getLocalUser() != null && phone.equals(users().getLocalUser().getPhoneNumber())
                && (before == null || !java.util.Objects.equals(users().getLocalUser().getToken(), before.getToken())));
        return model;
    }
}
