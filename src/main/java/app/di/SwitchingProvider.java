package app.di;

import android.app.Application;
import android.content.Context;

import com.soltelor.app.application.AbraarApplication;
import com.soltelor.app.data.database.LocalQuranDataBase;
import com.soltelor.app.data.repositories.BannerRepository;
import com.soltelor.app.data.repositories.CourseRepository;
import com.soltelor.app.data.repositories.ExamRepository;
import com.soltelor.app.data.repositories.QuranLocalRepository;
import com.soltelor.app.data.repositories.ReviewRepository;
import com.soltelor.app.data.repositories.UserRepository;
import com.soltelor.app.data.repositories.VersionRepository;
import com.soltelor.app.data.repositories.VideoRepository;
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionViewModel;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndSessionViewModel;
import com.soltelor.app.ui.sysaro.SysaroViewModel;
import com.soltelor.app.ui.exams.ExamViewModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveViewModel;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoViewModel;
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeViewModel;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel;
import com.soltelor.app.ui.profile.ProfileViewModel;
import com.soltelor.app.ui.registration.RegisterViewModel;
import com.soltelor.app.ui.registration.authorizePhone.AuthorizePhoneNumberViewModel;
import com.soltelor.app.ui.registration.insertPhone.InsertingPhoneNumberViewModel;
import com.soltelor.app.ui.splash.SplashViewModel;

import app.api.ApiService;
import api.ApiServiceCompanion;

import app.navigation.ApplicationViewModel;

import db.QuranDao;

import ei.l_2;
import ei.m_2;
import ei.n_2;
import ei.r_2;
import ei.s_2;

import app.exam2.ExamResultViewModel;
import app.exam.ExamSessionViewModel;
import app.video.fullscreen.FullScreenVideoViewModel;
import navigation.MainViewModel;
import app.memorize.MemorizeViewModel;
import network.ApiInterceptor;
import notifications.NotificationViewModel;
import review.ReviewViewModel;
import app.review.args.ReviewAfterSubmitViewModel;
import signin.SignInUserViewModel;
import app.ui.startingjuz.StartingJuzViewModel;
import storage.QuranDatabaseCompanion;
import app.test.separation.TestSeparationViewModel;
import app.ui.paidcourse.UnpaidGhestViewModel;
import app.ui.updatedownload.UpdateDownloadViewModel;
import user.UserViewModel;
import app.ui.common.UserCourseViewModel;
import userstate.UserStateViewModel;
import util.RepositoryCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Executor;

import retrofit2.BuiltInConverters;
import retrofit2.CallAdapter;
import retrofit2.CompletableFutureCallAdapterFactory;
import retrofit2.DefaultCallAdapterFactory;
import retrofit2.OptionalConverterFactory;
import retrofit2.Platform;
import retrofit2.Retrofit;
import retrofit2.m0_2;

/**
 * Creates the binding selected by group and id: group 0 holds the singletons,
 * every other group the view models.
 */
public final class SwitchingProvider implements qg.b_2 {
    public final int group;
    public final DaggerAppComponent component;
    public final int id;

    /**
     * The argument order is (component, id, group) while the fields are declared as group,
     * component, id; callers must pass id before group.
     */
    public SwitchingProvider(DaggerAppComponent daggerAppComponent, int id, int group) {
        this.group = group;
        this.component = daggerAppComponent;
        this.id = id;
    }

    /**
     * Every call creates a new object; whether a binding is shared is decided by the provider that
     * wraps this one, not here.
     */
    @Override
    public final Object get() {
        int group = this.group;
        Object t;
        DaggerAppComponent daggerAppComponent = this.component;
        int id = this.id;
        // Group 0 builds singletons and repositories; any non-zero group, not only 1, selects the
        // view-model table.
        switch (group) {
            case 0:
                switch (id) {
                    case 0: {
                        ApiService apiService = (ApiService) daggerAppComponent.apiServiceProvider.get();
                        // The result is discarded, so this call is made only for its check on the
                        // application context.
                        qd.c_2.l(daggerAppComponent.applicationContextModule.a);
                        // Each user repository gets its own RepositoryCallback, created with the
                        // argument 21.
                        t = new UserRepository(apiService, new RepositoryCallback(21));
                        break;
                    }
                    case 1: {
                        Retrofit retrofit = (Retrofit) daggerAppComponent.retrofitProvider.get();
                        // Validates the service interface before creating its proxy
                        if (!ApiService.class.isInterface()) {
                            throw new IllegalArgumentException("API declarations must be interfaces.");
                        }
                        ArrayDeque<Class<?>> pending = new ArrayDeque<>(1);
                        pending.add(ApiService.class);
                        // Walks the whole super-interface tree breadth first, so a type parameter
                        // on any inherited interface is rejected as well, not only on ApiService
                        // itself.
                        while (!pending.isEmpty()) {
                            Class<?> candidate = pending.removeFirst();
                            if (candidate.getTypeParameters().length != 0) {
                                StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                                message.append(candidate.getName());
                                // The "which is an interface of" suffix is added only for
                                // inherited interfaces, so the message names both the offending
                                // type and the declared service.
                                if (candidate != ApiService.class) {
                                    message.append(" which is an interface of ");
                                    message.append(ApiService.class.getName());
                                }
                                throw new IllegalArgumentException(message.toString());
                            }
                            Collections.addAll(pending, candidate.getInterfaces());
                        }
                        // The proxy routes every ApiService method call through m0_2 with this
                        // Retrofit instance; the checks above run each time this binding is
                        // created, before any call is made.
                        t = Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                                new Class[]{ApiService.class}, new m0_2(retrofit));
                        break;
                    }
                    case 2: {
                        s_2 client = (s_2) daggerAppComponent.okHttpClientProvider.get();
                        tc.e_2 gsonBuilder = new tc.e_2();
                        // Sets this flag on the builder before a() builds the converter's
                        // instance, so it affects every request and response handled by the JSON
                        // converter.
                        gsonBuilder.k = true;
                        n2.b_2 gson = gsonBuilder.a();
                        Platform platform = Platform.PLATFORM;
                        ArrayList converterFactories = new ArrayList<>();
                        ArrayList callAdapterFactories = new ArrayList<>();
                        String baseUrl = ApiServiceCompanion.baseUrl;
                        // A missing base URL fails here with a clear message instead of later
                        // during URL parsing.
                        Objects.requireNonNull(baseUrl, "baseUrl == null");
                        l_2 urlBuilder = new l_2();
                        urlBuilder.c(null, baseUrl);
                        m_2 httpUrl = urlBuilder.a();
                        ArrayList pathSegments = httpUrl.g;
                        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                            throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
                        }
                        converterFactories.add(new wi.a_2(gson));
                        Executor callbackExecutor = platform.defaultCallbackExecutor();
                        boolean hasJava8Types = platform.hasJava8Types;
                        ArrayList callAdapters = new ArrayList<>(callAdapterFactories);
                        DefaultCallAdapterFactory executorFactory = new DefaultCallAdapterFactory(callbackExecutor);
                        // The default adapter, which delivers callbacks on the platform executor,
                        // is appended after any custom factories; CompletableFuture support is
                        // placed ahead of it only when the platform has Java 8 types.
                        callAdapters.addAll(hasJava8Types
                                ? Arrays.asList(new CallAdapter.Factory[]{CompletableFutureCallAdapterFactory.INSTANCE, executorFactory})
                                : Collections.singletonList(executorFactory));
                        // Capacity is the user factories plus the built-in converters plus
                        // Optional support when present, for example 1 + 1 + 1 = 3 on a platform
                        // with Java 8 types.
                        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (hasJava8Types ? 1 : 0));
                        BuiltInConverters builtInConverters = new BuiltInConverters();
                        builtInConverters.checkForKotlinUnit = true;
                        // Built-in converters go first so they are consulted before the JSON
                        // converter; the Optional factory, when present, is added last.
                        converters.add(builtInConverters);
                        converters.addAll(converterFactories);
                        converters.addAll(hasJava8Types
                                ? Collections.singletonList(OptionalConverterFactory.INSTANCE)
                                : Collections.EMPTY_LIST);
                        // Both factory lists are wrapped as unmodifiable, so the Retrofit instance
                        // cannot change its converters or adapters after construction.
                        t = new Retrofit(client, httpUrl, Collections.unmodifiableList(converters),
                                Collections.unmodifiableList(callAdapters));
                        break;
                    }
                    case 3: {
                        n_2 interceptor = (n_2) daggerAppComponent.interceptorProvider.get();
                        r_2 clientBuilder = new r_2();
                        // The interceptor is registered on the builder before the client is built;
                        // the client is created from the builder's state at that point.
                        clientBuilder.c.add(interceptor);
                        t = new s_2(clientBuilder);
                        break;
                    }
                    case 4:
                        t = new ApiInterceptor();
                        break;
                    case 5:
                        t = new CourseRepository((ApiService) daggerAppComponent.apiServiceProvider.get());
                        break;
                    case 6: {
                        // Both the Application and the plain Context come from the same module
                        // value.
                        Application application = qd.c_2.l(daggerAppComponent.applicationContextModule.a);
                        Context context = qd.c_2.l(daggerAppComponent.applicationContextModule.a);
                        QuranDatabaseCompanion lock = LocalQuranDataBase.Companion;
                        LocalQuranDataBase database = LocalQuranDataBase.INSTANCE;
                        // Double-checked caching: the fast path skips the lock when INSTANCE is
                        // already set, but the null check is not repeated inside the lock, so two
                        // threads that both saw null can each build a database and the later
                        // assignment wins.
                        if (database == null) {
                            // Builds the Room database once and caches it
                            synchronized (lock) {
                                // The application context is used so the cached database does not
                                // keep a shorter-lived context alive.
                                Context applicationContext = context.getApplicationContext();
                                f2.r_2 databaseBuilder = f2.c_2.a(applicationContext, LocalQuranDataBase.class,
                                        "local_quran_database");
                                // All five migrations must be registered here; an upgrade from a
                                // schema version with no migration path fails when Room opens the
                                // database.
                                databaseBuilder.a(LocalQuranDataBase.MIGRATION_1, LocalQuranDataBase.MIGRATION_2,
                                        LocalQuranDataBase.MIGRATION_3, LocalQuranDataBase.MIGRATION_4,
                                        LocalQuranDataBase.MIGRATION_5);
                                database = (LocalQuranDataBase) databaseBuilder.b();
                                LocalQuranDataBase.INSTANCE = database;
                            }
                        }
                        QuranDao quranDao = database.quranDao();
                        // A null DAO is turned into an exception here, so QuranLocalRepository is
                        // never built with a null DAO.
                        if (quranDao == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        t = new QuranLocalRepository(application, quranDao, daggerAppComponent.provideHomeVideoDao());
                        break;
                    }
                    case 7:
                        t = new ExamRepository((ApiService) daggerAppComponent.apiServiceProvider.get());
                        break;
                    case 8:
                        t = new VideoRepository((ApiService) daggerAppComponent.apiServiceProvider.get());
                        break;
                    case 9:
                        t = new BannerRepository((ApiService) daggerAppComponent.apiServiceProvider.get());
                        break;
                    case 10:
                        t = new ReviewRepository((ApiService) daggerAppComponent.apiServiceProvider.get());
                        break;
                    case 11:
                        // VersionRepository is given a newly constructed AbraarApplication rather
                        // than the component's application context.
                        t = new VersionRepository(new AbraarApplication(), (ApiService) daggerAppComponent.apiServiceProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    // An id outside 0 to 11 in group 0 means the component and this switch
                    // disagree on numbering.
                    default:
                        throw new AssertionError(id);
                }
                break;
            default:
                switch (id) {
                    case 0:
                        // View-model ids run from 0 to 31; each must match the id the component
                        // assigns to that view model's provider.
                        t = new UserStateViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 1:
                        t = new ArchiveViewModel((UserRepository) daggerAppComponent.userRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 2:
                        t = new AuthorizePhoneNumberViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 3:
                        t = new SysaroViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (ExamRepository) daggerAppComponent.examRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 4:
                        t = new CourseSelectionViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 5:
                        t = new EndSessionViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 6:
                        t = new ExamResultViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (ExamRepository) daggerAppComponent.examRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get());
                        break;
                    case 7:
                        t = new ExamViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 8:
                        t = new FullScreenVideoViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), daggerAppComponent.preferencesManager(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (VideoRepository) daggerAppComponent.courseVideoRepositoryProvider.get(), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get());
                        break;
                    case 9:
                        t = new HomeViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (BannerRepository) daggerAppComponent.bannerRepositoryProvider.get(), (VideoRepository) daggerAppComponent.courseVideoRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (ReviewRepository) daggerAppComponent.reviewRepositoryProvider.get(), (VersionRepository) daggerAppComponent.versionRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 10:
                        t = new InsertingPhoneNumberViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 11:
                        // The preferences manager is requested but its result is not passed on,
                        // because UpdateDownloadViewModel takes no arguments.
                        daggerAppComponent.preferencesManager();
                        t = new UpdateDownloadViewModel();
                        break;
                    case 12:
                        t = new MainViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (BannerRepository) daggerAppComponent.bannerRepositoryProvider.get(), (VideoRepository) daggerAppComponent.courseVideoRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (ReviewRepository) daggerAppComponent.reviewRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 13:
                        t = new UserViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 14:
                        t = new MemorizeViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 15:
                        t = new NotificationViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (ReviewRepository) daggerAppComponent.reviewRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 16:
                        t = new UserCourseViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 17:
                        t = new PrepareVideoViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), daggerAppComponent.preferencesManager(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (VideoRepository) daggerAppComponent.courseVideoRepositoryProvider.get(), (ExamRepository) daggerAppComponent.examRepositoryProvider.get(), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get());
                        break;
                    case 18:
                        t = new ProfileViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 19:
                        t = new DalrotoViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 20:
                        t = new RegisterViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 21:
                        t = new ReviewAfterSubmitViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 22:
                        t = new ReviewViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (ReviewRepository) daggerAppComponent.reviewRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 23:
                        t = new SignInUserViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 24:
                        t = new ApplicationViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a));
                        break;
                    case 25:
                        t = new ShowVerseToMemorizeViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), daggerAppComponent.preferencesManager(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (ExamRepository) daggerAppComponent.examRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get());
                        break;
                    case 26:
                        t = new NorvoFenViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 27:
                        t = new SplashViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), daggerAppComponent.preferencesManager(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (VersionRepository) daggerAppComponent.versionRepositoryProvider.get(), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get());
                        break;
                    case 28:
                        t = new ExamSessionViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (ExamRepository) daggerAppComponent.examRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 29:
                        t = new StartingJuzViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 30:
                        t = new TestSeparationViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (ExamRepository) daggerAppComponent.examRepositoryProvider.get());
                        break;
                    case 31:
                        t = new UnpaidGhestViewModel(qd.c_2.l(daggerAppComponent.applicationContextModule.a), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    // An id outside 0 to 31 in the view-model group means the component and this
                    // switch disagree on numbering.
                    default:
                        throw new AssertionError(id);
                }
                break;
        }
        return t;
    }
}
