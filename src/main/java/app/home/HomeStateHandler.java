/*
 * Groups six callback behaviours, chosen by caseIndex. Case 0 consumes a one-shot hafez-state
 * resource event. It either resumes the course at its last aya, or marks the user as preparing for
 * the general memorize course, and then refreshes the user-state UI. Cases 1–4 and the default
 * each take an ArQuranModel and, only while the fragment has its Quran database, write one verse
 * index derived from the model's id into the captured userModel. The user is then saved. That
 * captured instance is mutated in place, so the saved object is the same one the caller passed in.
 */
package app.home;

import app.core.misc.ResourceOnce;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.UserState;
import com.soltelor.app.data.resposes.GetHafezStateResponse;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;

public final class HomeStateHandler implements kh.l_2 {
    /**
     * Must match the argument given to b(): 0 expects a ResourceOnce, every other value expects an
     * ArQuranModel, and a mismatch fails with ClassCastException.
     */
    public final int caseIndex;
    public final HomeFragment fragment;
    public final UserModel userModel;

    public HomeStateHandler(HomeFragment fragment, UserModel userModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.userModel = userModel;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.caseIndex) {
            case 0:
                NewResource newResource = (NewResource) ((ResourceOnce) obj).take();
                if (newResource != null) {
                    int ordinal = newResource.getStatusResource().ordinal();
                    HomeFragment fragment = this.fragment;
                    switch (ordinal) {
                        case 0: {
                            GetHafezStateResponse getHafezStateResponse = (GetHafezStateResponse) newResource.getData();
                            if (getHafezStateResponse != null) {
                                if (getHafezStateResponse.getSoltelor().getLast_aya_in_course() != null) {
                                    fragment.startCourseMemorize(getHafezStateResponse.getSoltelor().getLast_aya_in_course());
                                } else {
                                    // userInfo is assigned from the captured userModel just before
                                    // it is read back, so the uninitialized-property check can
                                    // only fail if userModel itself is null.
                                    UserModel userModel = this.userModel;
                                    userModel.setStateType(UserState.PREPARE_FOR_GENERAL_MEMORIZE_COURSE);
                                    fragment.userInfo = userModel;
                                    HomeViewModel viewModel = fragment.getViewModel();
                                    UserModel userModel2 = fragment.userInfo;
                                    if (userModel2 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userInfo");
                                        throw null;
                                    }
                                    viewModel.saveUser(userModel2);
                                }
                                // Runs after both branches, but only when the response data is
                                // non-null; null data leaves the UI unrefreshed.
                                fragment.loadUserStateUi(false, true);
                            }
                            break;
                        }
                        // Ordinal 1 shows the error model's message and refreshes the UI. Ordinal
                        // 2 only opens the server error dialog, with no refresh.
                        case 1:
                            fragment.showError(newResource.getErrorModel().getMsg());
                            fragment.loadUserStateUi(false, true);
                            break;
                        case 2:
                            AppUtilsKt.showServerErrorDialog(fragment, null);
                            break;
                        // Ordinals 3 and 4 are ignored and 5 throws NotImplementedError. Any
                        // ordinal above 6 throws NoWhenBranchMatchedException, so new enum
                        // constants must be added to this switch.
                        case 3:
                        case 4:
                            break;
                        case 5:
                            throw new NotImplementedError();
                        case 6: {
                            String text = fragment.v(R.string.can_not_load);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                            fragment.showError(text);
                            fragment.loadUserStateUi(false, true);
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return wg.e_2.a;
            case 1:
                ArQuranModel arQuranModel = (ArQuranModel) obj;
                HomeFragment fragment2 = this.fragment;
                // Without the Quran database flag the model is ignored and nothing is saved.
                if (fragment2.hasQuranDatabase) {
                    // Offsets differ by case: case 1 stores id+1 as the current index, cases 2 and
                    // 4 store id as the start, case 3 stores id-1 as the finish, and the default
                    // stores id as the finish. For id 120 that gives current 121, start 120 and
                    // finish 119 in case 3 or 120 in the default.
                    Integer valueOf = Integer.valueOf(arQuranModel.getId() + 1);
                    UserModel userModel3 = this.userModel;
                    userModel3.setMemorizeCurrentVerseIndex(valueOf);
                    fragment2.getViewModel().saveUser(userModel3);
                }
                return wg.e_2.a;
            case 2:
                ArQuranModel arQuranModel2 = (ArQuranModel) obj;
                HomeFragment fragment3 = this.fragment;
                if (fragment3.hasQuranDatabase) {
                    Integer valueOf2 = Integer.valueOf(arQuranModel2.getId());
                    UserModel userModel4 = this.userModel;
                    userModel4.setMemorizeStartVerseIndex(valueOf2);
                    fragment3.getViewModel().saveUser(userModel4);
                }
                return wg.e_2.a;
            case 3:
                ArQuranModel arQuranModel3 = (ArQuranModel) obj;
                HomeFragment fragment4 = this.fragment;
                if (fragment4.hasQuranDatabase) {
                    // No lower bound is applied, so a model with id 1 yields a finish index of 0.
                    Integer valueOf3 = Integer.valueOf(arQuranModel3.getId() - 1);
                    UserModel userModel5 = this.userModel;
                    userModel5.setMemorizeFinishVerseIndex(valueOf3);
                    fragment4.getViewModel().saveUser(userModel5);
                }
                return wg.e_2.a;
            case 4:
                ArQuranModel arQuranModel4 = (ArQuranModel) obj;
                HomeFragment fragment5 = this.fragment;
                if (fragment5.hasQuranDatabase) {
                    Integer valueOf4 = Integer.valueOf(arQuranModel4.getId());
                    UserModel userModel6 = this.userModel;
                    userModel6.setMemorizeStartVerseIndex(valueOf4);
                    fragment5.getViewModel().saveUser(userModel6);
                }
                return wg.e_2.a;
            default:
                ArQuranModel arQuranModel5 = (ArQuranModel) obj;
                HomeFragment fragment6 = this.fragment;
                if (fragment6.hasQuranDatabase) {
                    Integer valueOf5 = Integer.valueOf(arQuranModel5.getId());
                    UserModel userModel7 = this.userModel;
                    userModel7.setMemorizeFinishVerseIndex(valueOf5);
                    fragment6.getViewModel().saveUser(userModel7);
                }
                return wg.e_2.a;
        }
    }
}
