/*
 * Reacts to resources that LiveData delivers through ForwardingObserver and updates a
 * ProfileFragmentBottomSheet's views and state to match. The action field picks one of two
 * handlers: 0 handles the result of saving a chosen avatar, and every other value handles a
 * fetched avatar list. Both handlers unwrap the value with ResourceOnce.take(), do nothing when
 * that gives null, and branch on the ordinal of the resource's status. They read and write the
 * sheet's public user and binding fields, so the sheet's binding must be set before a resource
 * arrives.
 */
package app.ui.adapters;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.models.AvatarModel;
import com.soltelor.app.ui.bottomsheet.profile.ProfileFragmentBottomSheet;
import com.soltelor.app.ui.profile.ProfileViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;

import app.text.CommonUtils;

import java.util.List;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.core.misc.ResourceOnce;

import app.ui.binding.ProfileContentBinding2;

import kotlin.Unit;

/**
 * Implements Kotlin's Function1 so ForwardingObserver can wrap it. It does not override equals, so
 * two instances are equal only when they are the same object.
 */
public final class AvatarResultCallback implements Function1 {
    /**
     * 0 selects the avatar-save handler. Every other value, such as the 1 that
     * ProfileSheetClickListener passes, selects the avatar-list handler.
     */
    public final int action;
    /**
     * The sheet whose views, user field and view model both handlers act on. It stays referenced
     * for as long as this callback remains registered.
     */
    public final ProfileFragmentBottomSheet sheet;

    public AvatarResultCallback(ProfileFragmentBottomSheet profileFragmentBottomSheet, int action) {
        this.action = action;
        this.sheet = profileFragmentBottomSheet;
    }

    /**
     * Dispatches on action and returns Unit.INSTANCE, the value a Kotlin Function1 returning Unit
     * must give. Exceptions thrown by a branch are not caught and reach the LiveData dispatch.
     */
    @Override // functions.Callback
    public final Object invoke(Object obj) {
        NewResource listResource;
        switch (this.action) {
            case 0:
                // obj is cast and dereferenced without a null check, so this handler needs a
                // non-null ResourceOnce. A null take() result skips all handling.
                NewResource resource = (NewResource) ((ResourceOnce) obj).take();
                if (resource != null) {
                    // The ordinals map as follows: 0 refreshes the user and closes the sheet, 1
                    // shows an error toast built from the resource, 2 opens the server error
                    // dialog, 3 shows the error view, 4 calls CommonUtils.emitEmpty on the sheet's
                    // NavController, and any other value hides the error view. For example,
                    // ordinal 3 passes the first three tests and lands in the else of the ordinal
                    // != 3 test.
                    int ordinal = resource.getStatusResource().ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        this.sheet.setErrorVisible(false);
                                    } else {
                                        CommonUtils.emitEmpty(NavHostFragment.findNavController(this.sheet));
                                    }
                                } else {
                                    this.sheet.setErrorVisible(true);
                                }
                            } else {
                                AppUtilsKt.showServerErrorDialog(this.sheet, null);
                            }
                        } else {
                            CommonUtils.showErrorToast(resource, this.sheet.requireContext());
                        }
                    } else {
                        ProfileFragmentBottomSheet profileFragmentBottomSheet = this.sheet;
                        // The user is re-read from the view model's repository before the avatar
                        // image and the activity use it, so both get the record as it stands now
                        // rather than the one the sheet held before.
                        profileFragmentBottomSheet.user = profileFragmentBottomSheet.getViewModel().userRepository.getCurrentUser();
                        ProfileContentBinding2 profileContentBinding2 = this.sheet.binding;
                        // binding is null only when the sheet's views were never bound. Intrinsics
                        // then throws UninitializedPropertyAccessException naming "binding", and
                        // the throw null after it is never reached.
                        if (profileContentBinding2 != null) {
                            LoaderImageView loaderImageView = profileContentBinding2.bottomSheetProfileImage;
                            Intrinsics.checkNotNullExpressionValue(loaderImageView, "bottomSheetProfileImage");
                            AppUtilsKt.loadUserAvatar(loaderImageView, this.sheet.user);
                            FragmentActivity activity = this.sheet.getActivity();
                            // getActivity() is null when the sheet is detached. In that case only
                            // the activity update is skipped.
                            if (activity != null) {
                                AppUtilsKt.setUserInActivity(this.sheet.user, activity);
                            }
                            this.sheet.setErrorVisible(false);
                            AppUtilsKt.showToast(this.sheet.requireContext(), this.sheet.getString(R.string.avatar_changed));
                            this.sheet.dismiss();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // Unlike action 0, this handler accepts a null wrapper. A null wrapper and a null
                // take() result both leave everything unchanged.
                ResourceOnce resourceOnce = (ResourceOnce) obj;
                if (resourceOnce != null && (listResource = (NewResource) resourceOnce.take()) != null) {
                    // Uses the same ordinal mapping as the save handler, except that ordinal 0
                    // fills the avatar list instead of refreshing the user.
                    int listOrdinal = listResource.getStatusResource().ordinal();
                    if (listOrdinal != 0) {
                        if (listOrdinal != 1) {
                            if (listOrdinal != 2) {
                                if (listOrdinal != 3) {
                                    if (listOrdinal != 4) {
                                        this.sheet.setErrorVisible(false);
                                    } else {
                                        CommonUtils.emitEmpty(NavHostFragment.findNavController(this.sheet));
                                    }
                                } else {
                                    this.sheet.setErrorVisible(true);
                                }
                            } else {
                                AppUtilsKt.showServerErrorDialog(this.sheet, null);
                            }
                        } else {
                            CommonUtils.showErrorToast(listResource, this.sheet.requireContext());
                        }
                    } else {
                        this.sheet.setErrorVisible(false);
                        ProfileViewModel.AvatarResponse avatarResponse = (ProfileViewModel.AvatarResponse) listResource.getData();
                        ProfileViewModel.AvatarResponse.Soltelor soltelor;
                        // Null-safe navigation through the response and its getSoltelor() value. A
                        // missing response, a missing inner object or a null list all give null,
                        // and null is treated the same as an empty list.
                        List<AvatarModel> avatars = (avatarResponse == null || (soltelor = avatarResponse.getSoltelor()) == null) ? null : soltelor.getAvatars();
                        // With no avatars, itemList is hidden (8 is View.GONE) and badgeText is
                        // shown (0 is View.VISIBLE); otherwise it is the reverse. After an ordinal
                        // 0 result, exactly one of the two is visible.
                        if (avatars == null || avatars.isEmpty()) {
                            // binding is read again before each use. A null at any of these reads
                            // throws UninitializedPropertyAccessException naming "binding".
                            ProfileContentBinding2 listBinding = this.sheet.binding;
                            if (listBinding != null) {
                                listBinding.itemList.setVisibility(8);
                                ProfileContentBinding2 badgeBinding = this.sheet.binding;
                                if (badgeBinding != null) {
                                    badgeBinding.badgeText.setVisibility(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // The adapter receives the avatars, the sheet's current user and the
                            // sheet itself. Each delivered list builds a new adapter that replaces
                            // the earlier one on itemList.
                            AvatarCourseAdapter avatarCourseAdapter = new AvatarCourseAdapter(this.sheet.requireContext(), avatars, this.sheet.user, this.sheet);
                            ProfileContentBinding2 adapterBinding = this.sheet.binding;
                            if (adapterBinding != null) {
                                adapterBinding.itemList.setAdapter(avatarCourseAdapter);
                                ProfileContentBinding2 listBinding = this.sheet.binding;
                                if (listBinding != null) {
                                    listBinding.itemList.setVisibility(0);
                                    ProfileContentBinding2 badgeBinding = this.sheet.binding;
                                    if (badgeBinding != null) {
                                        badgeBinding.badgeText.setVisibility(8);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
