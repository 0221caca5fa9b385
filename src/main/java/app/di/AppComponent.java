/*
 * Root dependency container for the whole app. It owns twelve lazily built singletons and hands
 * out the pieces that are not cached. Each singleton field wraps an IndexedProvider, given this
 * component and a fixed number, in DoubleCheck. The wrapped provider therefore runs on the first
 * get, and every later get returns that same object. The Room database behind provideHomeVideoDao
 * is kept in a static field of LocalHomeVideoDataBase instead. Retained components come from a
 * RetainedComponentBuilder constructed with this component.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;

import cache.HomeCacheAccess;
import db.HomeVideoDao;

import com.soltelor.app.data.database.LocalHomeVideoDataBase;

import app.network.callbacks.ApplicationComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;

public final class AppComponent implements ApplicationComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
		HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
	public final AppComponent appComponent = this;
	public final ApplicationContextModule applicationContextModule;
	public final Provider interceptorProvider;
	public final Provider okHttpClientProvider;
	public final Provider retrofitProvider;
	public final Provider apiServiceProvider;
	public final Provider userRepositoryProvider;
	public final Provider courseRepositoryProvider;
	public final Provider quranLocalRepositoryProvider;
	public final Provider examRepositoryProvider;
	public final Provider courseVideoRepositoryProvider;
	public final Provider bannerRepositoryProvider;
	public final Provider reviewRepositoryProvider;
	public final Provider versionRepositoryProvider;

	/**
	 * The numbers passed to IndexedProvider run from 0 to 11, one per field, and the trailing 0 is
	 * the same for all twelve. Nothing is created here, because DoubleCheck defers each wrapped
	 * get until the field is first used.
	 */
	public AppComponent(ApplicationContextModule applicationContextModule) {
		this.applicationContextModule = applicationContextModule;
		this.interceptorProvider = DoubleCheck.provider(new IndexedProvider(this, 4, 0));
		this.okHttpClientProvider = DoubleCheck.provider(new IndexedProvider(this, 3, 0));
		this.retrofitProvider = DoubleCheck.provider(new IndexedProvider(this, 2, 0));
		this.apiServiceProvider = DoubleCheck.provider(new IndexedProvider(this, 1, 0));
		this.userRepositoryProvider = DoubleCheck.provider(new IndexedProvider(this, 0, 0));
		this.courseRepositoryProvider = DoubleCheck.provider(new IndexedProvider(this, 5, 0));
		this.quranLocalRepositoryProvider = DoubleCheck.provider(new IndexedProvider(this, 6, 0));
		this.examRepositoryProvider = DoubleCheck.provider(new IndexedProvider(this, 7, 0));
		this.courseVideoRepositoryProvider = DoubleCheck.provider(new IndexedProvider(this, 8, 0));
		this.bannerRepositoryProvider = DoubleCheck.provider(new IndexedProvider(this, 9, 0));
		this.reviewRepositoryProvider = DoubleCheck.provider(new IndexedProvider(this, 10, 0));
		this.versionRepositoryProvider = DoubleCheck.provider(new IndexedProvider(this, 11, 0));
	}

	/**
	 * Returns a fresh HomeCacheAccess on every call, unlike the DoubleCheck fields, so two callers
	 * never share an instance.
	 */
	public final HomeCacheAccess preferencesManager() {
		ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule);
		return new HomeCacheAccess();
	}

	/**
	 * Returns the DAO of one shared database; the database is built on the first call and stored
	 * in LocalHomeVideoDataBase.instance for later calls to reuse.
	 */
	public final HomeVideoDao provideHomeVideoDao() {
		Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule);
		Object factory = LocalHomeVideoDataBase.factory;
		LocalHomeVideoDataBase localHomeVideoDataBase = LocalHomeVideoDataBase.instance;
		// The null check runs before taking the lock on LocalHomeVideoDataBase.factory, so once
		// the instance is stored no lock is taken at all.
		if (localHomeVideoDataBase == null) {
			synchronized (factory) {
				// The application context is used so the database does not keep a reference to a
				// shorter-lived context such as an activity.
				Context applicationContext = context.getApplicationContext();
				kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
				localHomeVideoDataBase = (LocalHomeVideoDataBase) Room.databaseBuilder(applicationContext, LocalHomeVideoDataBase.class,
						"local_home_video_database").build();
				LocalHomeVideoDataBase.instance = localHomeVideoDataBase;
			}
		}
		HomeVideoDao homeVideoDao = localHomeVideoDataBase.homeVideoDao();
		// A null DAO is turned into a NullPointerException here instead of being handed to
		// callers.
		if (homeVideoDao != null) {
			return homeVideoDao;
		}
		throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public final Set<Boolean> getDisableFragmentGetContextFix() {
		// No module contributes the flag, so the fix stays on.
		return Collections.emptySet();
	}

	@Override
	public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
		// Each call returns a new builder.
		return new RetainedComponentBuilder(this);
	}
}
