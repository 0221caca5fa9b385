/*
 * Handles a one-shot network result for the memorize screen. invoke takes the wrapped NewResource
 * once, reads its status ordinal and, on success, acts on the payload according to kind. Kind 0
 * stores a returned server id on the held user model, saves it through the fragment's view model
 * DAO and rebuilds the chart. Kind 1 applies profile counts only when the profile's user id
 * matches the stored one. Any other kind copies the first course's user id onto the model, saves
 * it and reloads user data. Error statuses lead to a toast, a server error dialog or an
 * empty-state emit on the fragment's scope.
 */
package app.memorize;

import com.google.android.gms.internal.measurement.FragmentScopes;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.resposes.GetHafezCoursesResponse;
import com.soltelor.app.data.resposes.GetUserProfileDataResponse;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.MemorizeFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import app.core.misc.ResourceOnce;
import app.text.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MemorizeCallback implements Function1 {
    /* Selects which resource this callback handles */
    public final int kind;

    /**
     * Mutated in place by the kind 0 and default branches before it is inserted, and read,
     * possibly as null, by kind 1 for its id comparison.
     */
    public final UserModel userModel;

    public final MemorizeFragment fragment;

    /**
     * Lets the caller pick any kind; a value other than 0 or 1 lands in the courses branch.
     */
    public MemorizeCallback(UserModel userModel, MemorizeFragment memorizeFragment, int kind) {
        this.kind = kind;
        this.userModel = userModel;
        this.fragment = memorizeFragment;
    }


    @Override
    public Object invoke(Object value) {
        int kind = this.kind;
        // Each branch calls take() on this wrapper exactly once, before any status check.
        ResourceOnce on = (ResourceOnce) value;
        // Status ordinals: 0 carries data, 1 error message, 2 server error, 4 empty
        switch (kind) {
            case 0:
                NewResource newResource = (NewResource) on.take();
                // A null from take() leaves the screen untouched and still returns Unit.
                if (newResource != null) {
                    int status = newResource.getStatusResource().ordinal();
                    MemorizeFragment memorizeFragment = this.fragment;
                    if (status != 0) {
                        if (status != 1) {
                            if (status != 2) {
                                if (status == 4) {
                                    CommonUtils.emitEmpty(FragmentScopes.scopeOf(memorizeFragment));
                                }
                            } else {
                                AppUtilsKt.showServerErrorDialog(memorizeFragment, null);
                            }
                        } else {
                            // Only kind 0 shows a toast for status 1; the other branches ignore
                            // that status, and ordinal 3 or any value above 4 does nothing in
                            // every branch.
                            CommonUtils.showErrorToast(newResource, memorizeFragment.requireContext());
                        }
                    } else {
                        String str = (String) newResource.getData();
                        UserModel userModel = this.userModel;

                        // The server id is set before insert so the saved row carries it.
                        userModel.setUserIdInServer(str);
                        memorizeFragment.getMemorizeViewModel().userDao.insert(userModel);

                        memorizeFragment.setupChartAndViews();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                NewResource newResource2 = (NewResource) on.take();
                if (newResource2 != null) {
                    int status2 = newResource2.getStatusResource().ordinal();
                    MemorizeFragment memorizeFragment2 = this.fragment;
                    if (status2 != 0) {
                        if (status2 != 2) {
                            if (status2 == 4) {
                                CommonUtils.emitEmpty(FragmentScopes.scopeOf(memorizeFragment2));
                            }
                        } else {
                            AppUtilsKt.showServerErrorDialog(memorizeFragment2, null);
                        }
                    } else {
                        GetUserProfileDataResponse getUserProfileDataResponse = (GetUserProfileDataResponse) newResource2.getData();
                        if (getUserProfileDataResponse != null) {
                            GetUserProfileDataResponse.Soltelor soltelor = getUserProfileDataResponse.getSoltelor();
                            if (soltelor != null) {
                                GetUserProfileDataResponse.User user = soltelor.getUser();
                                Integer id;
                                String profileUserId;
                                // A missing user or id yields null rather than failing, and the
                                // numeric id is turned into text so it can be compared with the
                                // stored string id.
                                if (user != null && (id = user.getId()) != null) {
                                    profileUserId = id.toString();
                                } else {
                                    profileUserId = null;
                                }
                                UserModel localUser = this.userModel;
                                // Intrinsics.areEqual treats two nulls as equal, so when the
                                // profile has no id and the local user is null or lacks a server
                                // id, the counts are still applied; ids "12" and "12" match, "12"
                                // and "13" do not.
                                if (Intrinsics.areEqual(profileUserId, localUser != null ? localUser.getUserIdInServer() : null)) {
                                    memorizeFragment2.applyUserProfileCounts(soltelor);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;

            default:
                NewResource newResource3 = (NewResource) on.take();
                if (newResource3 != null) {
                    int status3 = newResource3.getStatusResource().ordinal();
                    MemorizeFragment memorizeFragment3 = this.fragment;
                    if (status3 != 0) {
                        if (status3 != 2) {
                            if (status3 == 4) {
                                CommonUtils.emitEmpty(FragmentScopes.scopeOf(memorizeFragment3));
                            }
                        } else {
                            AppUtilsKt.showServerErrorDialog(memorizeFragment3, null);
                        }
                    } else {
                        GetHafezCoursesResponse getHafezCoursesResponse = (GetHafezCoursesResponse) newResource3.getData();
                        String user_id = null;
                        if (getHafezCoursesResponse != null) {
                            GetHafezCoursesResponse.Soltelor soltelor2 = getHafezCoursesResponse.getSoltelor();
                            if (soltelor2 != null) {
                                List<GetHafezCoursesResponse.HafezCourse> courses_users__courses = soltelor2.getCourses_users__courses();
                                if (courses_users__courses != null) {
                                    // Only the first course is read; its user_id, or null when any
                                    // earlier link in the chain is null, becomes the stored server
                                    // id.
                                    GetHafezCoursesResponse.HafezCourse hafezCourse = courses_users__courses.get(0);
                                    if (hafezCourse != null) {
                                        user_id = hafezCourse.getUser_id();
                                    }
                                }
                            }
                        }
                        UserModel userModel2 = this.userModel;

                        // Unlike kind 1, nothing is compared here: the course's user id overwrites
                        // whatever id the model held, even with null.
                        userModel2.setUserIdInServer(user_id);
                        memorizeFragment3.getMemorizeViewModel().userDao.insert(userModel2);

                        memorizeFragment3.refreshUserData();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind to 1, so a callback built this way always takes the profile branch.
     */
    public MemorizeCallback(MemorizeFragment fragment, UserModel userModel) {
        this.kind = 1;
        this.fragment = fragment;
        this.userModel = userModel;
    }

}
