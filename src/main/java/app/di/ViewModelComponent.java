package app.di;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.r_2;

import e8.u_2;

public final class ViewModelComponent implements cd.f_2, mg.a_2, ng.g_2, ng.i, pg.a_2 {
	public final AppComponent appComponent;
	public final RepositoryComponent repositoryComponent;
	public final ViewModelComponent viewModelComponent = this;

	public ViewModelComponent(AppComponent appComponent, RepositoryComponent repositoryComponent) {
		this.appComponent = appComponent;
		this.repositoryComponent = repositoryComponent;
	}

	public final h.a_2 a() {
		// The expected size of 32 matches the number of entries added below; adding a view model
		// means raising both.
		sa.e_2.c("expectedSize", 32);
		// Class names of the injectable view models
		r_2 builder = new r_2(32);
		// Every key maps to TRUE; only the class name's presence in the map matters.
		builder.b("sd.b", Boolean.TRUE);
		builder.b("com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.b", Boolean.TRUE);
		builder.b("com.soltelor.app.ui.registration.authorizePhone.AuthorizePhoneNumberViewModel", Boolean.TRUE);
		builder.b("com.soltelor.app.ui.sysaro.a", Boolean.TRUE);
		builder.b("com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionViewModel", Boolean.TRUE);
		builder.b("com.soltelor.app.ui.bottomsheet.endMemorizeSession.b", Boolean.TRUE);
		builder.b("wd.c", Boolean.TRUE);
		builder.b("com.soltelor.app.ui.exams.ExamViewModel", Boolean.TRUE);
		builder.b("me.d", Boolean.TRUE);
		builder.b("com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel", Boolean.TRUE);
		builder.b("com.soltelor.app.ui.registration.insertPhone.a", Boolean.TRUE);
		builder.b("fe.b", Boolean.TRUE);
		builder.b("rd.f", Boolean.TRUE);
		builder.b("cd.e", Boolean.TRUE);
		builder.b("ve.p", Boolean.TRUE);
		builder.b("te.g", Boolean.TRUE);
		builder.b("zd.d", Boolean.TRUE);
		builder.b("com.soltelor.app.ui.memorize.prepareVideo.d", Boolean.TRUE);
		builder.b("com.soltelor.app.ui.profile.ProfileViewModel", Boolean.TRUE);
		builder.b("com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel", Boolean.TRUE);
		builder.b("com.soltelor.app.ui.registration.RegisterViewModel", Boolean.TRUE);
		builder.b("cf.h", Boolean.TRUE);
		builder.b("af.n", Boolean.TRUE);
		builder.b("bf.m", Boolean.TRUE);
		builder.b("ef.f", Boolean.TRUE);
		builder.b("com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeViewModel", Boolean.TRUE);
		builder.b("com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel", Boolean.TRUE);
		builder.b("com.soltelor.app.ui.splash.SplashViewModel", Boolean.TRUE);
		builder.b("le.m", Boolean.TRUE);
		builder.b("de.d", Boolean.TRUE);
		builder.b("mf.c", Boolean.TRUE);
		builder.b("ee.d", Boolean.TRUE);
		ImmutableMap keys = builder.a();
		u_2 keyMap = new u_2(keys, 1);
		RepositoryComponent repositoryComponent = this.repositoryComponent;
		AppComponent appComponent = this.appComponent;
		// Both parent components go into the factory, so view models can draw on app-wide and
		// repository-scoped providers.
		return new h.a_2(keyMap, 20, new l3.b_2(appComponent, 6, repositoryComponent));
	}
}
