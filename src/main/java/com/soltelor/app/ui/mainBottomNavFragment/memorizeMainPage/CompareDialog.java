/*
 * A blurred dialog that sets the stats of the user held by MemorizeViewModel beside those of
 * another user described by a TopUserInfoModel with a rank position. The constructor passes the
 * layout and sizes to BaseBlurDialog, sets up a lazily created view model and parses four frame
 * colors. addCustomView stores the binding for the given view, and initViews must run after it
 * because every binding read throws while binding is null. initViews labels both stat columns and
 * fills the local user's side, then colors both avatar frames. It then starts two requests and
 * observes their LiveData with CompareResourceObserver in modes 0 and 1.
 */
package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage;

import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.models.AvatarModel;
import com.soltelor.app.data.models.MeshkatModel;
import com.soltelor.app.data.models.TopUserInfoModel;
import com.soltelor.app.ui.components.RoundedDashAvatar;
import com.soltelor.app.utils.AppUtilsKt;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.LazyThreadSafetyMode;

import app.ui.binding.AvatarItemBinding;
import app.ui.binding.LoaderItemBinding;
import app.ui.binding.UserPairBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingUtil;

import kotlin.Lazy;

import app.dialog.BaseBlurDialog;

import notifications.ClickHandler;

import androidx.lifecycle.LifecycleOwner;

import memorize.CompareResourceObserver;
import app.memorize.MemorizeViewModel;

import app.ui.adapters.ForwardingObserver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class CompareDialog extends BaseBlurDialog {
    /**
     * Null until addCustomView runs. Each read in initViews throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public UserPairBinding binding;
    public final TopUserInfoModel topUserInfo;
    /**
     * The view model is created on the first getValue(), and that instance is returned by every
     * later call.
     */
    public final ViewModelLazy viewModel;
    public final int goldColor;
    public final int greyColor;
    public final int brownColor;
    public final int greenColor;

    public CompareDialog(TopUserInfoModel model) {
        // Passes the compare layout id and a 20dp size converted to pixels to the base dialog.
        super(Integer.valueOf(com.soltelor.realse.app.R.layout.dialog_compare_users), AppUtilsKt.dpToPxInt(20), 28);
        topUserInfo = model;
        CompareDialogViewModelsLambda1 ownerProducer = new CompareDialogViewModelsLambda1(this);
        // The owner producer is wrapped in an unsynchronized lazy, so the owner is resolved once
        // on first use. All three producers passed below read this one lazy owner.
        Lazy lazyOwner = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new CompareDialogViewModelsLambda2(ownerProducer));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MemorizeViewModel.class),
                new CompareDialogViewModelsLambda3(lazyOwner),
                new CompareDialogViewModelsLambda4(lazyOwner),
                new CompareDialogViewModelsLambda5(this, lazyOwner));
        // Parsed once here, then used for both avatar frames in initViews.
        goldColor = Color.parseColor("#F5BF00");
        greyColor = Color.parseColor("#B5B5B5");
        brownColor = Color.parseColor("#C89B85");
        greenColor = Color.parseColor("#94C5AA");
    }

    /**
     * Static because it touches only the given binding, so it can label both columns the same way.
     * Each of the four stat slots gets two fixed strings and an icon. checkNotNullExpressionValue
     * throws with the given name if a slot is null.
     */
    public static void bindStatusItems(AvatarItemBinding avatarItemBinding) {
        LoaderItemBinding memorize = avatarItemBinding.secondInclude;
        Intrinsics.checkNotNullExpressionValue(memorize, "memorize");
        AppUtilsKt.bindTitleAndIcon(memorize, "\u0622\u06cc\u0627\u062a \u062d\u0641\u0638 \u0634\u062f\u0647",
                "\u0622\u06cc\u0647", com.soltelor.realse.app.R.drawable.ic_status_memorize);
        LoaderItemBinding reviewed = avatarItemBinding.thirdInclude;
        Intrinsics.checkNotNullExpressionValue(reviewed, "reviewed");
        AppUtilsKt.bindTitleAndIcon(reviewed, "\u0622\u06cc\u0627\u062a \u0645\u0631\u0648\u0631 \u0634\u062f\u0647",
                "\u0622\u06cc\u0647", com.soltelor.realse.app.R.drawable.ic_status_review);
        LoaderItemBinding tadavom = avatarItemBinding.fourthInclude;
        Intrinsics.checkNotNullExpressionValue(tadavom, "tadavom");
        AppUtilsKt.bindTitleAndIcon(tadavom, "\u062a\u062f\u0627\u0648\u0645 \u0622\u0645\u0648\u0632\u0634",
                "\u0631\u0648\u0632", com.soltelor.realse.app.R.drawable.ic_status_tadavom);
        LoaderItemBinding exam = avatarItemBinding.firstInclude;
        Intrinsics.checkNotNullExpressionValue(exam, "exam");
        AppUtilsKt.bindTitleAndIcon(exam, "\u0645\u0648\u0641\u0642\u06cc\u062a \u0622\u0632\u0645\u0648\u0646",
                "\u062f\u0631\u0635\u062f", com.soltelor.realse.app.R.drawable.ic_status_exam);
    }

    @Override
    public final void addCustomView(View view) {
        int bindingId = UserPairBinding.DEFAULT_VALUE;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Binds the passed view as the compare layout. initViews reads this field and depends on
        // this having run first.
        binding = (UserPairBinding) DataBindingUtil.bind(null, view, com.soltelor.realse.app.R.layout.dialog_compare_users);
    }

    @Override
    public final void initViews() {
        showHeader(true);
        UserPairBinding pairBinding = binding;
        if (pairBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // secondAvatar shows the view model's user and firstAvatar the compared user. Both get the
        // same labels before any values are set.
        AvatarItemBinding user = pairBinding.secondAvatar;
        AvatarItemBinding otherUser = pairBinding.firstAvatar;
        Intrinsics.checkNotNullExpressionValue(otherUser, "otherUser");
        bindStatusItems(otherUser);
        Intrinsics.checkNotNullExpressionValue(user, "user");
        bindStatusItems(user);
        pairBinding.title.setOnClickListener(new ClickHandler(3, this));
        ViewModelLazy lazyViewModel = viewModel;
        // A null user leaves the second column with labels only, with no counts, avatar or meshkat
        // image.
        UserModel currentUser = ((MemorizeViewModel) lazyViewModel.getValue()).getUser();
        if (currentUser != null) {
            user.loaderText.setText(AppUtilsKt.formatCompactNumber(Integer.valueOf(currentUser.getUserRateCount())));
            LoaderItemBinding reviewed = user.thirdInclude;
            Intrinsics.checkNotNullExpressionValue(reviewed, "reviewed");
            AppUtilsKt.setCountText(reviewed, currentUser.getUserReviewedCount());
            LoaderItemBinding memorize = user.secondInclude;
            Intrinsics.checkNotNullExpressionValue(memorize, "memorize");
            AppUtilsKt.setCountText(memorize, currentUser.getUserMemorizedCount());
            LoaderItemBinding exam = user.firstInclude;
            Intrinsics.checkNotNullExpressionValue(exam, "exam");
            // The exam percentage is narrowed to int with a cast, so a fractional value such as
            // 87.9 shows as 87.
            AppUtilsKt.setCountText(exam, (int) currentUser.getUserPercentExamCount());
            LoaderItemBinding tadavom = user.fourthInclude;
            Intrinsics.checkNotNullExpressionValue(tadavom, "tadavom");
            AppUtilsKt.setCountText(tadavom, currentUser.getUserConsequenceCount());
            CircleImageView avatarView = user.avatar;
            Intrinsics.checkNotNullExpressionValue(avatarView, "avatar");
            AppUtilsKt.loadAvatarPath(avatarView, currentUser.getAvatar_path());
            MeshkatModel meshkatModel = currentUser.getMeshkatModel();
            LoaderImageView meshkatView = user.loaderImage;
            Intrinsics.checkNotNullExpressionValue(meshkatView, "meshkat");
            // A missing meshkat model passes a null link.
            AppUtilsKt.loadImageOrAvatar(meshkatView, meshkatModel != null ? meshkatModel.getLink() : null);
        }
        UserPairBinding pairBinding1 = binding;
        if (pairBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CircleImageView otherAvatarView = pairBinding1.firstAvatar.avatar;
        Intrinsics.checkNotNullExpressionValue(otherAvatarView, "avatar");
        TopUserInfoModel topUser = topUserInfo;
        AvatarModel avatar = topUser.getAvatar();
        // A missing avatar passes a null path.
        AppUtilsKt.loadAvatarPath(otherAvatarView, avatar != null ? avatar.getPath() : null);
        UserPairBinding pairBinding2 = binding;
        if (pairBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RoundedDashAvatar otherDashAvatar = pairBinding2.firstAvatar.dashAvatar;
        int position = topUser.getPosition();
        // Green is the fallback frame for any position other than 0, 1 or 2, and it is always the
        // local user's frame. For example, position 1 yields grey and position 5 yields green.
        int defaultColor = greenColor;
        // The top three ranks get gold, grey and brown frames
        int rankColor = position != 0 ? position != 1 ? position != 2 ? defaultColor : brownColor : greyColor : goldColor;
        Paint otherPaint = otherDashAvatar.paint;
        otherPaint.setColor(rankColor);
        // Clearing the path effect draws the compared user's frame without dashes, while the local
        // user's frame below gets the dash effect.
        otherPaint.setPathEffect(null);
        UserPairBinding pairBinding3 = binding;
        if (pairBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RoundedDashAvatar userDashAvatar = pairBinding3.secondAvatar.dashAvatar;
        Paint userPaint = userDashAvatar.paint;
        userPaint.setColor(defaultColor);
        userPaint.setPathEffect(userDashAvatar.dashEffect);
        MemorizeViewModel value = (MemorizeViewModel) lazyViewModel.getValue();
        // user_id must parse as an int. A non-numeric or null id throws NumberFormatException
        // here, before any request starts.
        int otherUserId = Integer.parseInt(topUser.getUser_id());
        // An id of -1 selects getUserMeshkat() and any other id selects getOtherUserMeshkat(). The
        // chosen LiveData is handed to the request together with the id.
        MutableLiveData meshkatData = otherUserId == -1 ? value.getUserMeshkat() : value.getOtherUserMeshkat();
        value.getUserMeshkat(meshkatData, otherUserId);
        LiveData userStats = ((MemorizeViewModel) lazyViewModel.getValue()).getOtherUserMeshkat();
        LifecycleOwner owner = getViewLifecycleOwner();
        CompareResourceObserver userStatsObserver = new CompareResourceObserver(this, 0);
        // Bound to the dialog's view lifecycle, so the observer stops when that view is destroyed.
        // Each initViews call adds a new one.
        userStats.observe(owner, new ForwardingObserver(userStatsObserver, 27));
        MemorizeViewModel value1 = (MemorizeViewModel) lazyViewModel.getValue();
        String userId = topUser.getUser_id();
        // Throws with the name userId if the id is null, before the profile request is made.
        Intrinsics.checkNotNullParameter(userId, "userId");
        value1.getOtherUserProfileData(userId);
        LiveData otherUserStats = ((MemorizeViewModel) lazyViewModel.getValue()).getProfileLiveData();
        LifecycleOwner owner1 = getViewLifecycleOwner();
        CompareResourceObserver otherUserStatsObserver = new CompareResourceObserver(this, 1);
        // Mode 1 of the same observer class receives the profile LiveData; it is also bound to the
        // view lifecycle.
        otherUserStats.observe(owner1, new ForwardingObserver(otherUserStatsObserver, 27));
    }
}
