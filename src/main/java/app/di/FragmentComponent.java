/*
 * Fragment-scope Hilt component shared by the app's fragments, bottom sheets and dialogs. It is
 * created with the app, retained and activity components and holds on to the activity-level
 * ViewModelComponent. Its long list of interfaces lets each screen obtain this component as its
 * own entry point or injector type. Its one shown behaviour, supplying the view-model factory, is
 * passed straight to that activity component, so a fragment and its activity draw view models from
 * the same set of keys and builders.
 */
package app.di;

import app.dialog.BaseBlurDialog_GeneratedInjector;
import app.dialog.BlurSheetFragmentInjector;
import app.exam2.BottomSheetInjector;
import app.memorize.endsession.EndSessionInjector;
import app.memorize.signin.SignUpPayBottomSheetComponent;
import app.registration.nav.CheckNumberBottomSheetInjector;
import app.ui.adapters.ProfileFragmentBottomSheetInjector;
import app.ui.base.NewReviewEntryPoint;
import app.ui.common.PaymentResultInjector;
import app.ui.courseselection.CourseSelectionFragmentInjector;
import app.ui.paidcourse.UnpaidGhestSheetInjector;
import app.ui.updatedownload.UpdateDownloadBottomSheetInjector;
import authorizephone.AuthorizePhoneEntryPoint;
import banner.InternalLinkEntryPoint;
import chantersignin.SysaroSignInEntryPoint;
import com.soltelor.app.ui.memorize.showVerse.NewMemorizeEntryPoint;
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import exams.ExamEntryPoint;
import exams.StartExamEntryPoint;
import home.HomeEntryPoint;
import intro.IntroEntryPoint;
import memorizehome.HomeMemorizeEntryPoint;
import norvofen.NewNorvoFenEntryPoint;
import norvofen.NorvoFenMultiVerseEntryPoint;
import notification.NotificationEntryPoint;
import profile.ChatEntryPoint;
import profile.EditProfileEntryPoint;
import profile.FaqEntryPoint;
import registration.NewInformationEntryPoint;
import registration.RegisterEntryPoint;
import signin.PayCheckEntryPoint;
import signin.SecondStepSignInEntryPoint;
import signin.SignUpGeneralCoursesEntryPoint;
import signin.SignUpSpecialCoursesEntryPoint;
import splash.SplashEntryPoint;
import startingjuz.StartingJuzSelectionComponent;
import sysaro.QuizEntryPoint;
import sysaro.SysaroEntryPoint;
import sysaro.SysaroLearningEntryPoint;
import sysaro.dialogs.SysaroPreRegisterBottomSheetComponent;
import telralor.DalrotoEntryPoint;
import telralor.QuranEntryPoint;
import telralor.TelralorEntryPoint;
import xd.HaveAlreadyCourseBottomSheetFragmentInjector;

import app.archive.ArchiveFragmentEntryPoint;
import app.archive.NewArchiveFragmentEntryPoint;
import app.prepareVideo.NewPrepareVideoEntryPoint;
import app.prepareVideo.PrepareVideoFragmentEntryPoint;
import app.ui.callbacks.MarkerInterface;
import voice.analyze.VoiceAnalyzeFragmentEntryPoint;

import app.memorize.signin.ArgsMarker;

import com.soltelor.app.ui.memorize.showVerse.ShowVerseMarker;

import app.memorize.MemorizeFragmentEntryPoint;

/**
 * Two HomeEntryPoint interfaces are listed: one from package home, imported, and one written out
 * as app.home.HomeEntryPoint. The full name is needed because the import already takes the simple
 * name.
 */
public final class FragmentComponent implements dagger.hilt.android.components.FragmentComponent,
		DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent, MemorizeFragmentEntryPoint,
		ArchiveFragmentEntryPoint, NewArchiveFragmentEntryPoint, VoiceAnalyzeFragmentEntryPoint,
		NewPrepareVideoEntryPoint, PrepareVideoFragmentEntryPoint, ShowVerseMarker, ArgsMarker, MarkerInterface,
		AuthorizePhoneEntryPoint, ChatEntryPoint, CheckNumberBottomSheetInjector, CourseSelectionFragmentInjector,
		DalrotoEntryPoint, EditProfileEntryPoint, EndSessionInjector, ExamEntryPoint, FaqEntryPoint,
		HaveAlreadyCourseBottomSheetFragmentInjector, HomeEntryPoint, app.home.HomeEntryPoint, HomeMemorizeEntryPoint,
		InternalLinkEntryPoint, IntroEntryPoint, NewInformationEntryPoint, NewMemorizeEntryPoint, NewNorvoFenEntryPoint,
		NewReviewEntryPoint, NorvoFenMultiVerseEntryPoint, NotificationEntryPoint, PayCheckEntryPoint,
		PaymentResultInjector, ProfileFragmentBottomSheetInjector, QuizEntryPoint, QuranEntryPoint, RegisterEntryPoint,
		SecondStepSignInEntryPoint, ShowVerseToMemorizeEntryPoint, SignUpGeneralCoursesEntryPoint,
		SignUpPayBottomSheetComponent, SignUpSpecialCoursesEntryPoint, SplashEntryPoint, StartExamEntryPoint,
		StartingJuzSelectionComponent, SysaroEntryPoint, SysaroLearningEntryPoint, SysaroPreRegisterBottomSheetComponent,
		SysaroSignInEntryPoint, TelralorEntryPoint, UnpaidGhestSheetInjector, UpdateDownloadBottomSheetInjector,
		BottomSheetInjector, BlurSheetFragmentInjector, BaseBlurDialog_GeneratedInjector, support.SupportFragmentInjector {
	// Parent activity component; every view-model factory request is delegated to it.
	public final ViewModelComponent viewModelComponent;

	// The argument order, app then retained then activity component, matches what
	// ViewModelComponent passes to FragmentComponentBuilderImpl.
	public FragmentComponent(AppComponent appComponent, RepositoryComponent repositoryComponent, ViewModelComponent viewModelComponent) {
		this.viewModelComponent = viewModelComponent;
	}

	// Each call yields a new factory object, because ViewModelComponent rebuilds its 34-name key
	// map and a new ViewModelComponentBuilderImpl on every request.
	@Override
	public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
		// A fragment's view models come from the factory of the activity it is attached to.
		return this.viewModelComponent.getHiltInternalFactoryFactory();
	}
}
