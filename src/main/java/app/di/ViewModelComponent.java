/*
 * Activity-scope Hilt component that connects an activity to view models, fragments and views. It
 * holds the app component and the retained RepositoryComponent. Each builder it hands out carries
 * the parents that child needs. Fragment builders also receive this component. The view-model
 * builder receives only the app and retained components, so view models hang off the retained
 * level rather than one activity instance. getHiltInternalFactoryFactory combines the set of
 * Hilt-managed view model names with that builder to produce the factory, which fragments also
 * reach through FragmentComponent.
 */
package app.di;

import app.activity.nav.MainActivityInjector;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

public final class ViewModelComponent implements MainActivityInjector, DefaultViewModelFactories.ActivityEntryPoint,
		FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
		GeneratedComponent, ActivityComponent {
	public final AppComponent appComponent;
	public final RepositoryComponent repositoryComponent;
	public final ViewModelComponent viewModelComponent = this;

	public ViewModelComponent(AppComponent appComponent, RepositoryComponent repositoryComponent) {
		this.appComponent = appComponent;
		this.repositoryComponent = repositoryComponent;
	}

	/**
	 * Only the key set is passed on, not the Boolean values. Hilt's factory uses this set to
	 * decide whether a requested class goes through ProviderRegistry's provider map, so each name
	 * here must also be a key there, spelled the same way.
	 */
	@Override
	public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// The expected size of 34 matches the number of entries added below; adding a view model
		// means raising both.
		// Class names of the injectable view models
		ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(34);
		// Each key is a fully qualified class name and must match the view model's real class name
		// exactly, package included.
		builder.put("userstate.UserStateViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.registration.authorizePhone.AuthorizePhoneNumberViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.sysaro.SysaroViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndSessionViewModel", Boolean.TRUE);
		builder.put("app.exam2.ExamResultViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.exams.ExamViewModel", Boolean.TRUE);
		builder.put("app.video.fullscreen.FullScreenVideoViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.registration.insertPhone.InsertingPhoneNumberViewModel", Boolean.TRUE);
		builder.put("app.ui.updatedownload.UpdateDownloadViewModel", Boolean.TRUE);
		builder.put("navigation.MainViewModel", Boolean.TRUE);
		builder.put("app.activity.nav.UserViewModel", Boolean.TRUE);
		builder.put("app.memorize.MemorizeViewModel", Boolean.TRUE);
		builder.put("notifications.NotificationViewModel", Boolean.TRUE);
		builder.put("app.ui.common.UserCourseViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.profile.ProfileViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.registration.RegisterViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.memorize.submission.reviewAfterSubmittion.ReviewAfterSubmitViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.memorize.review.ReviewViewModel", Boolean.TRUE);
		builder.put("app.memorize.signin.UserViewModel", Boolean.TRUE);
		builder.put("app.navigation.ApplicationViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.splash.SplashViewModel", Boolean.TRUE);
		builder.put("app.exam.ExamSessionViewModel", Boolean.TRUE);
		builder.put("app.ui.startingjuz.StartingJuzViewModel", Boolean.TRUE);
		builder.put("app.test.separation.TestSeparationViewModel", Boolean.TRUE);
		builder.put("app.ui.paidcourse.UnpaidGhestViewModel", Boolean.TRUE);
		builder.put("payment.PaymentViewModel", Boolean.TRUE);
		builder.put("com.soltelor.app.ui.banner.LinkViewModel", Boolean.TRUE);
		// buildOrThrow rejects a repeated name with IllegalArgumentException, so a view model
		// listed twice makes every factory request fail.
		ImmutableMap keys = builder.buildOrThrow();
		Set<String> keyMap = keys.keySet();
		RepositoryComponent repositoryComponent = this.repositoryComponent;
		AppComponent appComponent = this.appComponent;
		// A new ViewModelComponentBuilderImpl is created per call, so no builder state is shared
		// between requests.
		return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keyMap,
				new ViewModelComponentBuilderImpl(appComponent, repositoryComponent));
	}

	@Override
	public final FragmentComponentBuilder fragmentComponentBuilder() {
		// Passing this as the third argument makes this activity component the fragment
		// component's parent.
		return new FragmentComponentBuilderImpl(this.appComponent, this.repositoryComponent, this);
	}

	@Override
	public final ViewComponentBuilder viewComponentBuilder() {
		// The view builder is created without any parent component.
		return new ViewComponentBuilderImpl();
	}
}
