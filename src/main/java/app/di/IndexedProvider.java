/*
 * Turns a component, an id and a group into a newly built object on each get(), using two nested
 * switches: the outer one separates group 0 from all others, and the inner one picks a case by id.
 * Group 0 builds the HTTP stack, the remote repositories, the Room-backed local repository and the
 * version repository; the other table builds view models. Every dependency is fetched from the
 * component at call time, through its provider fields, preferencesManager(), provideHomeVideoDao()
 * or the application-context module. The ids here and the ids the component gives each provider
 * must stay in step.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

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
import com.soltelor.app.ui.banner.LinkViewModel;
import app.core.misc.ApiClientManager;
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
import app.api.ApiConfig;

import app.navigation.ApplicationViewModel;

import db.QuranDao;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import app.exam2.ExamResultViewModel;
import app.exam.ExamSessionViewModel;
import app.video.fullscreen.FullScreenVideoViewModel;
import navigation.MainViewModel;
import app.memorize.MemorizeViewModel;
import network.ApiInterceptor;
import notifications.NotificationViewModel;
import com.soltelor.app.ui.memorize.review.ReviewViewModel;
import com.soltelor.app.ui.memorize.submission.reviewAfterSubmittion.ReviewAfterSubmitViewModel;
import app.ui.startingjuz.StartingJuzViewModel;
import app.test.separation.TestSeparationViewModel;
import app.ui.paidcourse.UnpaidGhestViewModel;
import payment.PaymentViewModel;
import app.ui.updatedownload.UpdateDownloadViewModel;
import app.activity.nav.UserViewModel;
import app.ui.common.UserCourseViewModel;
import userstate.UserStateViewModel;
import util.RepositoryCallback;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Provider;

/**
 * Creates the binding selected by group and id: group 0 holds the singletons,
 * every other group the view models.
 */
public final class IndexedProvider implements Provider {
    /**
     * 0 selects the singleton and repository table; any other value selects the view-model table.
     */
    public final int group;
    /**
     * Source of every dependency that get() passes on; it is fixed at construction.
     */
    public final AppComponent component;
    /**
     * Case number within the chosen table; the default branch of each inner switch bounds the
     * valid range.
     */
    public final int id;

    /**
     * The argument order is (component, id, group) while the fields are declared as group,
     * component, id; callers must pass id before group.
     */
    public IndexedProvider(AppComponent daggerAppComponent, int id, int group) {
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
        // The final fields are copied into locals once; nothing below writes them.
        int group = this.group;
        // Every case either assigns t or throws, so t is always set when it is returned.
        Object t;
        AppComponent daggerAppComponent = this.component;
        int id = this.id;
        // Group 0 builds singletons and repositories; any non-zero group, not only 1, selects the
        // view-model table.
        switch (group) {
            // Group 0 ids: 0 UserRepository, 1 ApiService, 2 Retrofit, 3 OkHttpClient, 4
            // Interceptor, 6 QuranLocalRepository, 11 VersionRepository; 5 and 7 to 10 are the
            // remaining remote repositories.
            case 0:
                switch (id) {
                    case 0: {
                        // Fetched through the component's provider, which decides whether this
                        // ApiService is shared.
                        ApiService apiService = (ApiService) daggerAppComponent.apiServiceProvider.get();
                        // The result is discarded, so this call is made only for its check on the
                        // application context.
                        ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule);
                        // Each user repository gets its own RepositoryCallback, created with the
                        // argument 21.
                        t = new UserRepository(apiService, new RepositoryCallback(21));
                        break;
                    }
                    case 1: {
                        // Ids 1 to 4 form one chain by type: ApiService needs a Retrofit (built by
                        // id 2), which needs an OkHttpClient (built by id 3), which needs an
                        // Interceptor (built by id 4).
                        Retrofit retrofit = (Retrofit) daggerAppComponent.retrofitProvider.get();
                        // Retrofit checks that ApiService is an interface without type parameters
                        // (its super-interfaces too) and routes every call through one proxy.
                        t = retrofit.create(ApiService.class);
                        break;
                    }
                    case 2: {
                        // The client comes from the component's okHttpClientProvider rather than
                        // being built here.
                        OkHttpClient client = (OkHttpClient) daggerAppComponent.okHttpClientProvider.get();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        // Sets this flag on the builder before create() builds the converter's
                        // instance, so it affects every request and response handled by the JSON
                        // converter.
                        gsonBuilder.setLenient();
                        // A new Gson is made on each call and used only by this Retrofit's
                        // converter.
                        Gson gson = gsonBuilder.create();
                        // The same constant that ApiServiceCompanion.baseUrl holds.
                        String baseUrl = ApiConfig.BASE_URL;
                        // A missing base URL fails here with a clear message instead of later
                        // during URL parsing; Retrofit also rejects one that does not end in "/".
                        Objects.requireNonNull(baseUrl, "baseUrl == null");
                        // Retrofit puts its built-in converters ahead of the JSON converter and
                        // appends its default call adapter, which delivers callbacks on the
                        // platform executor.
                        t = new Retrofit.Builder()
                                .client(client)
                                .baseUrl(baseUrl)
                                .addConverterFactory(GsonConverterFactory.create(gson))
                                .build();
                        break;
                    }
                    case 3: {
                        // Taken from the component's interceptorProvider, not constructed here.
                        Interceptor interceptor = (Interceptor) daggerAppComponent.interceptorProvider.get();
                        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                        // The interceptor is registered on the builder before the client is built;
                        // the client is created from the builder's state at that point.
                        clientBuilder.addInterceptor(interceptor);
                        // Each call returns a new client with exactly this one interceptor added
                        // on top of OkHttp's defaults.
                        t = clientBuilder.build();
                        break;
                    }
                    case 4:
                        // A new ApiInterceptor, built with no arguments, on every call.
                        t = new ApiInterceptor();
                        break;
                    case 5:
                        // Ids 5 and 7 to 10 each wrap the component's ApiService in one repository
                        // type: course, exam, video, banner and review.
                        t = new CourseRepository((ApiService) daggerAppComponent.apiServiceProvider.get());
                        break;
                    case 6: {
                        // Both the Application and the plain Context come from the same module
                        // value.
                        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule);
                        // This context is used only inside the lock to get the application
                        // context; the Application above goes to QuranLocalRepository.
                        Context context = ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule);
                        // The static LocalQuranDataBase.factory object serves as the monitor for
                        // building the database.
                        Object lock = LocalQuranDataBase.factory;
                        // The cached instance is read once into a local, and the rest of the case
                        // uses that local.
                        LocalQuranDataBase database = LocalQuranDataBase.instance;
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
                                // The name "local_quran_database" is the on-disk file name;
                                // changing it makes Room open a new, empty database instead of the
                                // existing one.
                                RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(applicationContext, LocalQuranDataBase.class,
                                        "local_quran_database");
                                // All five migrations must be registered here; an upgrade from a
                                // schema version with no migration path fails when Room opens the
                                // database.
                                databaseBuilder.addMigrations(LocalQuranDataBase.migration12, LocalQuranDataBase.migration23,
                                        LocalQuranDataBase.migration24, LocalQuranDataBase.migration34,
                                        LocalQuranDataBase.migration45);
                                // The raw builder's build() returns a RoomDatabase, hence the
                                // cast.
                                database = (LocalQuranDataBase) databaseBuilder.build();
                                // Stored in the static field so later calls find it and skip
                                // building.
                                LocalQuranDataBase.instance = database;
                            }
                        }
                        // Called on every get(), including calls that reuse the cached database.
                        QuranDao quranDao = database.quranDao();
                        // A null DAO is turned into an exception here, so QuranLocalRepository is
                        // never built with a null DAO.
                        if (quranDao == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        // The home-video DAO comes from the component, not from this database
                        // object.
                        t = new QuranLocalRepository(application, quranDao, daggerAppComponent.provideHomeVideoDao());
                        break;
                    }
                    case 7:
                        // Same shape as id 5: one ApiService fetched from the component and passed
                        // to the constructor.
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
            // Taken for any group other than 0, negative values included.
            default:
                // Each view model is built with new on every call. The Application argument comes
                // from provideApplication on the module, called once for each argument that needs
                // it.
                switch (id) {
                    case 0:
                        // View-model ids run from 0 to 31; each must match the id the component
                        // assigns to that view model's provider.
                        t = new UserStateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 1:
                        // ArchiveViewModel takes no Application: its first argument is the
                        // UserRepository.
                        t = new ArchiveViewModel((UserRepository) daggerAppComponent.userRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 2:
                        // Argument order varies between view models (here QuranLocalRepository
                        // comes before CourseRepository and UserRepository), so each case follows
                        // its own constructor.
                        t = new AuthorizePhoneNumberViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 3:
                        t = new SysaroViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (ExamRepository) daggerAppComponent.examRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 4:
                        t = new CourseSelectionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 5:
                        t = new EndSessionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 6:
                        t = new ExamResultViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (ExamRepository) daggerAppComponent.examRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get());
                        break;
                    case 7:
                        // Besides the Application, ExamViewModel needs only the user repository
                        // and the preferences manager.
                        t = new ExamViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 8:
                        // The VideoRepository comes from the field named
                        // courseVideoRepositoryProvider; the cast is checked only at run time and
                        // fails with ClassCastException if that provider returns another type.
                        t = new FullScreenVideoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), daggerAppComponent.preferencesManager(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (VideoRepository) daggerAppComponent.courseVideoRepositoryProvider.get(), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get());
                        break;
                    case 9:
                        // HomeViewModel takes nine arguments, the most of any case here: the
                        // Application; the user, local Quran, banner, video, course, review and
                        // version repositories; and the preferences manager.
                        t = new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (BannerRepository) daggerAppComponent.bannerRepositoryProvider.get(), (VideoRepository) daggerAppComponent.courseVideoRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (ReviewRepository) daggerAppComponent.reviewRepositoryProvider.get(), (VersionRepository) daggerAppComponent.versionRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 10:
                        t = new InsertingPhoneNumberViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 11:
                        // The preferences manager is requested but its result is not passed on,
                        // because UpdateDownloadViewModel takes no arguments.
                        daggerAppComponent.preferencesManager();
                        t = new UpdateDownloadViewModel();
                        break;
                    case 12:
                        // MainViewModel receives the same arguments as HomeViewModel except the
                        // VersionRepository.
                        t = new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (BannerRepository) daggerAppComponent.bannerRepositoryProvider.get(), (VideoRepository) daggerAppComponent.courseVideoRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (ReviewRepository) daggerAppComponent.reviewRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 13:
                        // This is the imported app.activity.nav.UserViewModel.
                        t = new UserViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 14:
                        t = new MemorizeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 15:
                        t = new NotificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (ReviewRepository) daggerAppComponent.reviewRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 16:
                        t = new UserCourseViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 17:
                        // Like cases 8, 25 and 27, this case passes the preferences manager second
                        // rather than last.
                        t = new PrepareVideoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), daggerAppComponent.preferencesManager(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (VideoRepository) daggerAppComponent.courseVideoRepositoryProvider.get(), (ExamRepository) daggerAppComponent.examRepositoryProvider.get(), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get());
                        break;
                    case 18:
                        t = new ProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 19:
                        t = new DalrotoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 20:
                        t = new RegisterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 21:
                        t = new ReviewAfterSubmitViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 22:
                        t = new ReviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (ReviewRepository) daggerAppComponent.reviewRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 23:
                        // Fully qualified because app.memorize.signin.UserViewModel shares its
                        // simple name with the imported app.activity.nav.UserViewModel used in
                        // case 13.
                        t = new app.memorize.signin.UserViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 24:
                        // ApplicationViewModel takes only the Application.
                        t = new ApplicationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule));
                        break;
                    case 25:
                        t = new ShowVerseToMemorizeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), daggerAppComponent.preferencesManager(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (ExamRepository) daggerAppComponent.examRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get());
                        break;
                    case 26:
                        t = new NorvoFenViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), daggerAppComponent.preferencesManager());
                        break;
                    case 27:
                        // SplashViewModel is the only view model here that also takes the
                        // VersionRepository besides HomeViewModel.
                        t = new SplashViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), daggerAppComponent.preferencesManager(), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (VersionRepository) daggerAppComponent.versionRepositoryProvider.get(), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get());
                        break;
                    case 28:
                        t = new ExamSessionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (ExamRepository) daggerAppComponent.examRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 29:
                        t = new StartingJuzViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 30:
                        t = new TestSeparationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (UserRepository) daggerAppComponent.userRepositoryProvider.get(), (QuranLocalRepository) daggerAppComponent.quranLocalRepositoryProvider.get(), (ExamRepository) daggerAppComponent.examRepositoryProvider.get());
                        break;
                    case 31:
                        t = new UnpaidGhestViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 32:
                        // PaymentViewModel takes the same three arguments in the same order as
                        // UnpaidGhestViewModel in case 31.
                        t = new PaymentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(daggerAppComponent.applicationContextModule), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), (UserRepository) daggerAppComponent.userRepositoryProvider.get());
                        break;
                    case 33:
                        // LinkViewModel takes no Application, and gets a new ApiClientManager on
                        // each call instead of one from the component.
                        t = new LinkViewModel((UserRepository) daggerAppComponent.userRepositoryProvider.get(), (CourseRepository) daggerAppComponent.courseRepositoryProvider.get(), new ApiClientManager());
                        break;
                    // An id outside 0 to 33 in the view-model group means the component and this
                    // switch disagree on numbering.
                    default:
                        throw new AssertionError(id);
                }
                break;
        }
        // The interface is the raw Provider, so the result is an untyped Object.
        return t;
    }
}
