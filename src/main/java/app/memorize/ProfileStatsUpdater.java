/*
 * Handles one-shot resource events for CompareUsersDialog, filling in the compared user's side of
 * its binding; index picks which kind of event an instance handles. Each call takes the payload
 * out of the ResourceOnce, ignores a null payload, and acts on only one status. Index 0 loads the
 * other user's meshkat image from the response link. Every other index turns a profile data
 * response into counts and a display name for the other user's avatar card. Both paths need the
 * dialog's binding to be set already, and both return Unit.
 */
package app.memorize;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import app.core.misc.ResourceOnce;
import com.soltelor.app.data.enums.Gender;
import com.soltelor.app.data.models.MeshkatModel;
import com.soltelor.app.data.models.TopUserInfoModel;
import com.soltelor.app.data.models.UserMemorizeInfoModel;
import com.soltelor.app.data.resposes.GetUserProfileDataResponse;
import app.ui.binding.AvatarItemBinding;
import app.ui.binding.LoaderItemBinding;
import app.ui.binding.UserPairBinding;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.CompareUsersDialog;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;

import kh.Function1;

import lh.Intrinsics;

import sh.StringsKt;

import wg.Unit;

public final class ProfileStatsUpdater implements Function1 {
    public final CompareUsersDialog fragment;
    /**
     * Selects the branch in invoke: 0 handles the meshkat response, and any other value handles
     * the profile data response.
     */
    public final int index;

    public ProfileStatsUpdater(CompareUsersDialog compareUsersDialog, int i) {
        this.index = i;
        this.fragment = compareUsersDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                ResourceOnce resourceOnce = (ResourceOnce) obj;
                // take() can yield null, in which case nothing is updated and only Unit is
                // returned.
                NewResource newResource = (NewResource) resourceOnce.take();
                if (newResource != null) {
                    CompareUsersDialog compareUsersDialog = this.fragment;
                    switch (newResource.getStatusResource()) {
                        case SUCCESS:
                            HomeViewModel.SoltelorMeshkatResponse soltelorMeshkatResponse = (HomeViewModel.SoltelorMeshkatResponse) newResource.getData();
                            // A missing layer (response, soltelor or meshkat) leaves a null link,
                            // which is still passed to loadImageOrAvatar.
                            HomeViewModel.MeshkatResponse soltelor = soltelorMeshkatResponse != null ? soltelorMeshkatResponse.getSoltelor() : null;
                            MeshkatModel meshkat = soltelor != null ? soltelor.getMeshkat() : null;
                            UserPairBinding userPairBinding = compareUsersDialog.binding;
                            // A binding that is not yet set throws
                            // UninitializedPropertyAccessException; the throw null after it is
                            // never reached.
                            if (userPairBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AvatarItemBinding avatarItemBinding = userPairBinding.otherUser;
                            Intrinsics.checkNotNullExpressionValue(avatarItemBinding, "otherUser");
                            LoaderImageView loaderImageView = avatarItemBinding.meshkat;
                            Intrinsics.checkNotNullExpressionValue(loaderImageView, "meshkat");
                            AppUtilsKt.loadImageOrAvatar(loaderImageView, meshkat != null ? meshkat.getLink() : null);
                            break;
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ResourceOnce resourceOnce2 = (ResourceOnce) obj;
                NewResource newResource2 = (NewResource) resourceOnce2.take();
                if (newResource2 != null) {
                    CompareUsersDialog compareUsersDialog2 = this.fragment;
                    // Only the status whose ordinal is 0 is handled; every other status leaves the
                    // card unchanged.
                    int ordinal = newResource2.getStatusResource().ordinal();
                    if (ordinal == 0) {
                        GetUserProfileDataResponse getUserProfileDataResponse = (GetUserProfileDataResponse) newResource2.getData();
                        GetUserProfileDataResponse.Soltelor soltelor2 = getUserProfileDataResponse != null ? getUserProfileDataResponse.getSoltelor() : null;
                        // A response without a soltelor body updates nothing.
                        if (soltelor2 != null) {
                            UserPairBinding userPairBinding2 = compareUsersDialog2.binding;
                            if (userPairBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            AvatarItemBinding avatarItemBinding2 = userPairBinding2.otherUser;
                            Intrinsics.checkNotNullExpressionValue(avatarItemBinding2, "otherUser");
                            // May be null, in which case the fallback name is shown.
                            TopUserInfoModel topUserInfoModel = compareUsersDialog2.topUserInfo;
                            GetUserProfileDataResponse.Rate rate = soltelor2.getRate();
                            int i = 0;
                            Float rateCount;
                            // A missing rate or count gives 0; the float count is truncated toward
                            // zero, so 12.9 becomes 12.
                            int floatValue = (rate != null && (rateCount = rate.getCount()) != null) ? (int) rateCount.floatValue() : 0;
                            GetUserProfileDataResponse.Morored morored = soltelor2.getMorored();
                            String reviewedCount;
                            // Reviewed and memorized counts arrive as strings and go through
                            // Integer.parseInt, so a non-numeric or out-of-int-range value throws
                            // NumberFormatException instead of defaulting to 0.
                            int parseInt = (morored != null && (reviewedCount = morored.getCount()) != null) ? Integer.parseInt(reviewedCount) : 0;
                            GetUserProfileDataResponse.Hefzed hefzed = soltelor2.getHefzed();
                            String memorizedCount;
                            int parseInt2 = (hefzed != null && (memorizedCount = hefzed.getCount()) != null) ? Integer.parseInt(memorizedCount) : 0;
                            GetUserProfileDataResponse.PercentExam percent_exam = soltelor2.getPercent_exam();
                            Float examCount;
                            // Exam percent is truncated like the rate, so 87.5 gives 87.
                            int floatValue2 = (percent_exam != null && (examCount = percent_exam.getCount()) != null) ? (int) examCount.floatValue() : 0;
                            GetUserProfileDataResponse.Tadavom tadavom2 = soltelor2.getTadavom();
                            if (tadavom2 != null) {
                                Integer count = tadavom2.getCount();
                                if (count != null) {
                                    i = count.intValue();
                                }
                            }
                            // The five counts are bundled here and read back one by one below for
                            // the avatar card's rows.
                            UserMemorizeInfoModel userMemorizeInfoModel = new UserMemorizeInfoModel(floatValue, parseInt, parseInt2, floatValue2, i, null, 32, null);
                            String full_name = topUserInfoModel != null ? topUserInfoModel.getFull_name() : null;
                            String str;
                            // A non-null full_name implies that topUserInfoModel is non-null, so
                            // the gender lookups below cannot hit a null model.
                            if (full_name != null && !StringsKt.isBlank(full_name)) {
                                Gender gender = topUserInfoModel.getGender();
                                // Built from the gender's Persian value (empty when gender is
                                // null), an extra fixed character only for Male, a space, and then
                                // the full name; with no gender the result starts with a space.
                                str = new StringBuilder().append(gender != null ? gender.getPersianVal() : "")
                                        .append(topUserInfoModel.getGender() == Gender.Male ? "\u06cc" : "").append(' ')
                                        .append(topUserInfoModel.getFull_name()).toString();
                            } else {
                                // Fallback label used when there is no model or the name is null
                                // or blank.
                                str = "\u06a9\u0627\u0631\u0628\u0631 \u062d\u0642\u06cc\u0642";
                            }
                            avatarItemBinding2.nameText.setText(str);
                            // The rate is shown in compact number form, while the other four
                            // counts go through setCountText on their own rows.
                            avatarItemBinding2.loaderText.setText(AppUtilsKt.formatCompactNumber(Integer.valueOf(userMemorizeInfoModel.getUserRateCount())));
                            LoaderItemBinding loaderItemBinding = avatarItemBinding2.reviewed;
                            Intrinsics.checkNotNullExpressionValue(loaderItemBinding, "reviewed");
                            AppUtilsKt.setCountText(loaderItemBinding, userMemorizeInfoModel.getUserReviewedCount());
                            LoaderItemBinding loaderItemBinding2 = avatarItemBinding2.memorize;
                            Intrinsics.checkNotNullExpressionValue(loaderItemBinding2, "memorize");
                            AppUtilsKt.setCountText(loaderItemBinding2, userMemorizeInfoModel.getUserMemorizedCount());
                            LoaderItemBinding loaderItemBinding3 = avatarItemBinding2.exam;
                            Intrinsics.checkNotNullExpressionValue(loaderItemBinding3, "exam");
                            AppUtilsKt.setCountText(loaderItemBinding3, userMemorizeInfoModel.getUserPercentExamCount());
                            LoaderItemBinding loaderItemBinding4 = avatarItemBinding2.tadavom;
                            Intrinsics.checkNotNullExpressionValue(loaderItemBinding4, "tadavom");
                            AppUtilsKt.setCountText(loaderItemBinding4, userMemorizeInfoModel.getUserConsequenceCount());
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
