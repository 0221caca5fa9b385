/*
 * View-model-scope Hilt component that tells Hilt's view-model factory how to create each view
 * model. It holds one IndexedProvider field per view model. It publishes them in a map keyed by
 * fully qualified class name. Hilt looks up the requested class name in this map and calls get on
 * the matching provider. The same 34 names appear in ViewModelComponent's key set, and the two
 * lists have to stay identical, since that set decides which classes are routed here.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ProviderRegistry implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent,
		dagger.hilt.android.components.ViewModelComponent {
	/**
	 * Fields are tied to keys only by their position in getHiltViewModelMap. For example,
	 * provider13 backs navigation.MainViewModel and provider34 backs
	 * com.soltelor.app.ui.banner.LinkViewModel, so renumbering a field means moving its put line
	 * too.
	 */
	public IndexedProvider provider1;
	public IndexedProvider provider2;
	public IndexedProvider provider3;
	public IndexedProvider provider4;
	public IndexedProvider provider5;
	public IndexedProvider provider6;
	public IndexedProvider provider7;
	public IndexedProvider provider8;
	public IndexedProvider provider9;
	public IndexedProvider provider10;
	public IndexedProvider provider11;
	public IndexedProvider provider12;
	public IndexedProvider provider13;
	public IndexedProvider provider14;
	public IndexedProvider provider15;
	public IndexedProvider provider16;
	public IndexedProvider provider17;
	public IndexedProvider provider18;
	public IndexedProvider provider19;
	public IndexedProvider provider20;
	public IndexedProvider provider21;
	public IndexedProvider provider22;
	public IndexedProvider provider23;
	public IndexedProvider provider24;
	public IndexedProvider provider25;
	public IndexedProvider provider26;
	public IndexedProvider provider27;
	public IndexedProvider provider28;
	public IndexedProvider provider29;
	public IndexedProvider provider30;
	public IndexedProvider provider31;
	public IndexedProvider provider32;
	public IndexedProvider provider33;
	public IndexedProvider provider34;

	/**
	 * The view-model providers by class name, under the keys the activity component lists.
	 */
	@Override
	public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
		// The expected size is only a capacity hint for Guava's builder; putting more or fewer
		// than 34 entries still builds a correct map.
		ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(34);
		builder.put("userstate.UserStateViewModel", (Provider) provider1);
		builder.put("com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveViewModel", (Provider) provider2);
		builder.put("com.soltelor.app.ui.registration.authorizePhone.AuthorizePhoneNumberViewModel", (Provider) provider3);
		builder.put("com.soltelor.app.ui.sysaro.SysaroViewModel", (Provider) provider4);
		builder.put("com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionViewModel", (Provider) provider5);
		builder.put("com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndSessionViewModel", (Provider) provider6);
		builder.put("app.exam2.ExamResultViewModel", (Provider) provider7);
		builder.put("com.soltelor.app.ui.exams.ExamViewModel", (Provider) provider8);
		builder.put("app.video.fullscreen.FullScreenVideoViewModel", (Provider) provider9);
		builder.put("com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel", (Provider) provider10);
		builder.put("com.soltelor.app.ui.registration.insertPhone.InsertingPhoneNumberViewModel", (Provider) provider11);
		builder.put("app.ui.updatedownload.UpdateDownloadViewModel", (Provider) provider12);
		builder.put("navigation.MainViewModel", (Provider) provider13);
		// There are two UserViewModel classes, in app.activity.nav (provider14) and
		// app.memorize.signin (provider24); keys are full class names, so they do not collide.
		builder.put("app.activity.nav.UserViewModel", (Provider) provider14);
		builder.put("app.memorize.MemorizeViewModel", (Provider) provider15);
		builder.put("notifications.NotificationViewModel", (Provider) provider16);
		builder.put("app.ui.common.UserCourseViewModel", (Provider) provider17);
		builder.put("com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoViewModel", (Provider) provider18);
		builder.put("com.soltelor.app.ui.profile.ProfileViewModel", (Provider) provider19);
		builder.put("com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel", (Provider) provider20);
		builder.put("com.soltelor.app.ui.registration.RegisterViewModel", (Provider) provider21);
		builder.put("com.soltelor.app.ui.memorize.submission.reviewAfterSubmittion.ReviewAfterSubmitViewModel", (Provider) provider22);
		builder.put("com.soltelor.app.ui.memorize.review.ReviewViewModel", (Provider) provider23);
		builder.put("app.memorize.signin.UserViewModel", (Provider) provider24);
		builder.put("app.navigation.ApplicationViewModel", (Provider) provider25);
		builder.put("com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeViewModel", (Provider) provider26);
		builder.put("com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel", (Provider) provider27);
		builder.put("com.soltelor.app.ui.splash.SplashViewModel", (Provider) provider28);
		builder.put("app.exam.ExamSessionViewModel", (Provider) provider29);
		builder.put("app.ui.startingjuz.StartingJuzViewModel", (Provider) provider30);
		builder.put("app.test.separation.TestSeparationViewModel", (Provider) provider31);
		builder.put("app.ui.paidcourse.UnpaidGhestViewModel", (Provider) provider32);
		builder.put("payment.PaymentViewModel", (Provider) provider33);
		builder.put("com.soltelor.app.ui.banner.LinkViewModel", (Provider) provider34);
		// buildOrThrow throws IllegalArgumentException if a class name was put twice, and
		// ImmutableMap rejects a null value with NullPointerException, so every provider field
		// must be set before this runs.
		return builder.buildOrThrow();
	}

	@Override
	public final Map<String, Object> getHiltViewModelAssistedMap() {
		// No view model takes assisted arguments.
		return Collections.emptyMap();
	}
}
