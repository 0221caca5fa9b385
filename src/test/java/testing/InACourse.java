package testing;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.enums.UserState;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.resposes.GetAllCoursesResponse;
import com.soltelor.app.data.resposes.SignUpResponse;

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
        UserModel user = AppUnderTest.users().getLocalUser();
        String course = signUpTo(standIn, user, 0);
        user.setStateType(UserState.REGISTERED_PUBLIC_MEMORIZE);
        user.setCourses_usersType(TypeCourse.GENERAL);
        user.setMemorizeSignedCourseId(course);
        AppUnderTest.users().saveUser(user);
        return user;
    }

    /** Signs the user up, on the stand-in only, to the general course at that place in the list, paid; its id. */
    public static String signUpTo(BackendStandIn standIn, UserModel user, int index) throws InterruptedException {
        GetAllCoursesResponse all = call((scope, c) ->
                AppUnderTest.courses().getAllCourses(user.toBaseRequestBody(), "1", TypeCourse.GENERAL.getValue(), c));
        CourseModel course = all.getSoltelor().getAll_courses().get(index);
        SignUpResponse order = call((scope, c) -> AppUnderTest.courses().signupHafez(user.toBaseRequestBody(),
                TypeCourse.GENERAL.getValue(), course.getId(), null, null, null, null, c));
        if (order.getSoltelor().getOrder_id() != null) { // a free course has no order to pay
            standIn.markPaid(order.getSoltelor().getOrder_id());
        }
        return course.getId();
    }

    public static <T> T call(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
