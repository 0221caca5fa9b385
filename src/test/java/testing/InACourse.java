package testing;

import android.app.Application;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.database.tabels.VideoModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.enums.UserState;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.models.Data;
import com.soltelor.app.data.repositories.VideoRepository;
import com.soltelor.app.data.resposes.GetAllCoursesResponse;
import com.soltelor.app.data.resposes.GetAllVideosResponse;
import com.soltelor.app.data.resposes.SignUpResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import server.BackendStandIn;

/** A signed-in user signed up, through the app's repository, to the first general course; a test's own call marks it paid. */
public final class InACourse {

    private InACourse() {
    }

    public static UserModel signUp(BackendStandIn standIn, String phone) throws InterruptedException {
        AppUnderTest.signIn(standIn, phone);
        return signUp(standIn, AppUnderTest.users().getLocalUser(), 0);
    }

    /** The signed-in user signed up to the general course at that place in the list; other than the first, with its type and type id as the pay sheet keeps them. */
    public static UserModel signUp(BackendStandIn standIn, UserModel user, int index) throws InterruptedException {
        String course = signUpTo(standIn, user, index);
        if (index > 0) {
            CourseModel model = courses(user).get(index);
            user.setMemorizeSignedCourseType(model.getType());
            user.setMemorizeSignedCourseTypeId(model.getType_id());
        }
        user.setStateType(UserState.REGISTERED_PUBLIC_MEMORIZE);
        user.setCourses_usersType(TypeCourse.GENERAL);
        user.setMemorizeSignedCourseId(course);
        AppUnderTest.users().saveUser(user);
        return user;
    }

    /** Signs the user up, on the stand-in only, to the general course at that place in the list, paid; its id. */
    public static String signUpTo(BackendStandIn standIn, UserModel user, int index) throws InterruptedException {
        CourseModel course = courses(user).get(index);
        SignUpResponse order = call((scope, c) -> AppUnderTest.courses().signupHafez(user.toBaseRequestBody(),
                TypeCourse.GENERAL.getValue(), course.getId(), null, null, null, null, c));
        if (order.getSoltelor().getOrder_id() != null) { // a free course has no order to pay
            standIn.markPaid(order.getSoltelor().getOrder_id());
        }
        return course.getId();
    }

    private static java.util.List<CourseModel> courses(UserModel user) throws InterruptedException {
        GetAllCoursesResponse all = call((scope, c) ->
                AppUnderTest.courses().getAllCourses(user.toBaseRequestBody(), "1", TypeCourse.GENERAL.getValue(), c));
        return all.getSoltelor().getAll_courses();
    }

    /** The course type's lesson videos each opened once, through the app's video repository, as the lesson list records them. */
    public static void watchLessons(UserModel user) throws InterruptedException {
        VideoRepository videos = (VideoRepository) AppUnderTest.component().courseVideoRepositoryProvider.get();
        GetAllVideosResponse all = call((scope, c) -> videos.getAllVideos(user.toBaseRequestBody(), "1", TypeCourse.GENERAL.getValue(), c));
        for (VideoModel video : all.getSoltelor().getAll_videos()) {
            call((scope, c) -> videos.saveVideoVisit(user.toBaseRequestBody(), video.getId(), c));
        }
    }

    /** A verse of the user's course saved on the server as memorized, as the end-of-session sheet saves it. */
    public static void memorized(UserModel user, int sura, int aya) throws InterruptedException {
        memorized(user, sura, aya, "5");
    }

    /** The same, with the rate the session earned. */
    public static void memorized(UserModel user, int sura, int aya, String rate) throws InterruptedException {
        call((scope, c) -> AppUnderTest.courses().saveHafezStateInCourse(user.toBaseRequestBody(),
                AppUnderTest.encode(TypeCourse.GENERAL.getValue()), AppUnderTest.encode(user.getMemorizeSignedCourseId()),
                AppUnderTest.encode(String.valueOf(sura)), AppUnderTest.encode(String.valueOf(aya)), AppUnderTest.encode("1"),
                AppUnderTest.encode(rate), c));
    }

    /** The bundled db.zip unzipped into filesDir and its Quran text put in the app's database. */
    public static void importQuranText() throws Exception {
        Application app = AppUnderTest.app();
        try (ZipInputStream zip = new ZipInputStream(app.getAssets().open("db.zip"))) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), entry.getName()))) {
                    zip.transferTo(out);
                }
            }
        }
        for (Data aya : AppUnderTest.quran().readLocalDataBase().get(0).getData()) {
            ArQuranModel model = new ArQuranModel(Integer.parseInt(aya.getId()), Integer.parseInt(aya.getSura()),
                    aya.getSura_name(), Integer.parseInt(aya.getAya_in_sura()), Integer.parseInt(aya.getJuz()),
                    Integer.parseInt(aya.getHizb()), Integer.parseInt(aya.getPage()), aya.getSajde(), aya.getSajde_type(),
                    aya.getText(), "", "", aya.getText_clean(), 0);
            call((scope, c) -> AppUnderTest.quran().insert(model, c));
        }
    }

    public static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
