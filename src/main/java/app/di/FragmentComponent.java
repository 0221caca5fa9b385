package app.di;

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
 * One object acts as the injector for every fragment type listed, so each fragment casts it to its
 * own interface.
 */
public final class FragmentComponent implements rd.e_2, sd.a_2, td.d_2, ud.b_2, vd.i, wd.b_2, xd.e_2, zd.c_2, ae.i,
		de.c_2, ee.c_2, fe.d_2, ge.b_2, ge.d_2, ge.i, ie.b_2, je.c_2, je.f_2, le.g_2, le.l_2, me.c_2, ne.g_2, oe.a_2,
		app.home.t_2, app.home.u_2, se.c_2, se.h_2, se.j_2, se.p_2, te.f_2, ve.i, MemorizeFragmentEntryPoint,
		ArchiveFragmentEntryPoint, NewArchiveFragmentEntryPoint, VoiceAnalyzeFragmentEntryPoint,
		NewPrepareVideoEntryPoint, PrepareVideoFragmentEntryPoint, af.m_2,
		com.soltelor.app.ui.memorize.showVerse.n_2, ShowVerseMarker, bf.h_2, bf.l_2, bf.r_2, bf.w_2, ArgsMarker, cf.g_2,
		df.d_2, df.n_2, df.t_2, ef.e_2, app.ui.callbacks.a_2, app.ui.callbacks.d_2, app.ui.callbacks.j_2,
		app.ui.callbacks.n_2, app.ui.callbacks.u_2, app.ui.callbacks.w_2, MarkerInterface, hf.e_2, hf.n_2, jf.f_2,
		kf.d_2, kf.i, lf.b_2, mf.b_2, mg.b_2, pg.a_2 {
	public final ViewModelComponent viewModelComponent;

	/**
	 * Only the view model component is kept; the app and repository components are taken but not
	 * stored.
	 */
	public FragmentComponent(AppComponent appComponent, RepositoryComponent repositoryComponent, ViewModelComponent viewModelComponent) {
		this.viewModelComponent = viewModelComponent;
	}
}
