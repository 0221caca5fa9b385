package app.di;

import android.content.Context;

import cache.HomeCacheAccess;
import app.db.HomeVideoDatabaseCompanion;
import app.db.query.QuranDataSource;

import com.soltelor.app.data.database.LocalHomeVideoDataBase;

import app.parcel.r3_2;

public final class AppComponent implements HomeEntryPoint, kg.a_2, ng.c_2, pg.a_2 {
	public final AppComponent appComponent = this;
	public final r3_2 contextModule;
	public final qg.b_2 provider4;
	public final qg.b_2 provider3;
	public final qg.b_2 provider2;
	public final qg.b_2 provider1;
	public final qg.b_2 provider0;
	public final qg.b_2 provider5;
	public final qg.b_2 provider6;
	public final qg.b_2 provider7;
	public final qg.b_2 provider8;
	public final qg.b_2 provider9;
	public final qg.b_2 provider10;
	public final qg.b_2 provider11;

	public AppComponent(r3_2 contextModule) {
		this.contextModule = contextModule;
		// Providers are built in the order 4, 3, 2, 1, 0 and then 5 to 11; the index picks what
		// each creates, and the field name follows that index.
		this.provider4 = qg.a_2.a(new IndexedProvider(this, 4, 0));
		this.provider3 = qg.a_2.a(new IndexedProvider(this, 3, 0));
		this.provider2 = qg.a_2.a(new IndexedProvider(this, 2, 0));
		this.provider1 = qg.a_2.a(new IndexedProvider(this, 1, 0));
		this.provider0 = qg.a_2.a(new IndexedProvider(this, 0, 0));
		this.provider5 = qg.a_2.a(new IndexedProvider(this, 5, 0));
		this.provider6 = qg.a_2.a(new IndexedProvider(this, 6, 0));
		this.provider7 = qg.a_2.a(new IndexedProvider(this, 7, 0));
		this.provider8 = qg.a_2.a(new IndexedProvider(this, 8, 0));
		this.provider9 = qg.a_2.a(new IndexedProvider(this, 9, 0));
		this.provider10 = qg.a_2.a(new IndexedProvider(this, 10, 0));
		this.provider11 = qg.a_2.a(new IndexedProvider(this, 11, 0));
	}

	public final HomeCacheAccess homeCacheAccess() {
		// Evaluated only for its check on the context; the cache access itself is built without
		// it.
		qd.c_2.l(this.contextModule.a);
		return new HomeCacheAccess();
	}

	public final QuranDataSource homeVideoDao() {
		Context context = qd.c_2.l(this.contextModule.a);
		HomeVideoDatabaseCompanion factory = LocalHomeVideoDataBase.factory;
		LocalHomeVideoDataBase localHomeVideoDataBase = LocalHomeVideoDataBase.instance;
		// The database is a process-wide singleton; the first caller opens it while holding the
		// factory lock.
		if (localHomeVideoDataBase == null) {
			// The instance is not checked again inside the lock, so two threads arriving together
			// may each open a database, and the later one replaces the stored instance.
			synchronized (factory) {
				// The application context is used so the database does not keep an activity or
				// fragment alive.
				Context applicationContext = context.getApplicationContext();
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
				localHomeVideoDataBase = (LocalHomeVideoDataBase) f2.c_2.a(applicationContext, LocalHomeVideoDataBase.class,
						"local_home_video_database").b();
				LocalHomeVideoDataBase.instance = localHomeVideoDataBase;
			}
		}
		QuranDataSource homeVideoDao = localHomeVideoDataBase.homeVideoDao();
		if (homeVideoDao != null) {
			return homeVideoDao;
		}
		// A null DAO becomes an immediate failure here rather than a later one at the point of
		// use.
		throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
	}
}
