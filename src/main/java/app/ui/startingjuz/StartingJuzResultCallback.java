/*
 * Observer for the starting-juz sheet's two server results, chosen by which. Case 0 takes the juz
 * from the response data, while any other value takes it from the sheet's selectedJuz. Both unwrap
 * a ResourceOnce and branch on the status's enum ordinal. On ordinal 0 they write the juz into the
 * user model, save it, fire the sheet's click listener with the submit button and dismiss the
 * sheet. Ordinals 0 and 1 turn submitEnabled off and ordinal 3 turns it back on, which gates
 * StartingJuzClickListener.
 */
package app.ui.startingjuz;

import com.soltelor.app.ui.bottomsheet.startingJuzSelection.StartingJuzSelectionViewModelSaveStartJuzInServerKt;

import android.view.View;

import app.core.misc.ResourceOnce;
import app.text.CommonUtils;
import app.ui.binding.SelectionFormBinding;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.resposes.GetStartFromWhichJuzResponse;
import com.soltelor.app.ui.bottomsheet.startingJuzSelection.StartingJuzSelectionBottomSheet;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class StartingJuzResultCallback implements Function1 {
	public final int which;
	public final StartingJuzSelectionBottomSheet bottomSheet;

	public StartingJuzResultCallback(StartingJuzSelectionBottomSheet startingJuzSelectionBottomSheet, int i) {
		this.which = i;
		this.bottomSheet = startingJuzSelectionBottomSheet;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.which) {
			case 0:
				// A null from take leaves the sheet untouched and the callback just returns Unit.
				NewResource newResource = (NewResource) ((ResourceOnce) obj).take();
				if (newResource != null) {
					// Branching on ordinal depends on the declaration order of the status enum, so
					// reordering its constants changes which branch runs; ordinal 5 and anything
					// above 6 take no action.
					int ordinal = newResource.getStatusResource().ordinal();
					StartingJuzSelectionBottomSheet startingJuzSelectionBottomSheet = this.bottomSheet;
					if (ordinal != 0) {
						if (ordinal != 1) {
							if (ordinal != 2) {
								if (ordinal != 3) {
									if (ordinal != 4) {
										if (ordinal == 6) {
											// Case 0 only shows the dialog here, whereas the save
											// case below retries the request.
											AppUtilsKt.showNoInternetDialogDefault(startingJuzSelectionBottomSheet, null, 3);
										}
									} else {
										CommonUtils.emitEmpty(NavHostFragment.findNavController(startingJuzSelectionBottomSheet));
									}
								} else {
									startingJuzSelectionBottomSheet.setSubmitEnabled(true);
								}
							} else {
								AppUtilsKt.showServerErrorDialog(startingJuzSelectionBottomSheet, null);
							}
						} else {
							startingJuzSelectionBottomSheet.setSubmitEnabled(false);
							CommonUtils.showErrorToast(newResource, startingJuzSelectionBottomSheet.requireContext());
						}
					} else {
						startingJuzSelectionBottomSheet.setSubmitEnabled(false);
						GetStartFromWhichJuzResponse getStartFromWhichJuzResponse = (GetStartFromWhichJuzResponse) newResource.getData();
						if (getStartFromWhichJuzResponse != null) {
							GetStartFromWhichJuzResponse.Soltelor soltelor = getStartFromWhichJuzResponse.getSoltelor();
							if (soltelor != null) {
								String juz = soltelor.getJuz();
								if (juz != null) {
									// parseInt throws NumberFormatException for a non-numeric juz,
									// and a value of 0 or less is ignored, leaving the sheet open.
									// For "21" the user model gets 21 and is saved, and the sheet
									// then submits and closes.
									int parseInt = Integer.parseInt(juz);
									if (parseInt > 0) {
										UserModel userModel = startingJuzSelectionBottomSheet.getViewModel().userRepository.getUserModel();
										// A missing user model ends in NullPointerException before
										// anything is saved.
										Intrinsics.checkNotNull(userModel);
										userModel.setSelectedStartingJuzInSpecialCourse(parseInt);
										startingJuzSelectionBottomSheet.getViewModel().userRepository.saveUser(userModel);
										View.OnClickListener clickListener = startingJuzSelectionBottomSheet.clickListener;
										SelectionFormBinding binding = startingJuzSelectionBottomSheet.binding;
										// binding is a lateinit property; reading it before it is
										// assigned throws UninitializedPropertyAccessException.
										if (binding == null) {
											Intrinsics.throwUninitializedPropertyAccessException("binding");
											throw null;
										}
										// The listener receives the submit button as its view, and
										// the sheet is dismissed only after the listener returns.
										clickListener.onClick(binding.submitButton);
										startingJuzSelectionBottomSheet.dismiss();
									}
								}
							}
						}
					}
				}
				return Unit.INSTANCE;
			default:
				NewResource newResource2 = (NewResource) ((ResourceOnce) obj).take();
				if (newResource2 != null) {
					int ordinal2 = newResource2.getStatusResource().ordinal();
					StartingJuzSelectionBottomSheet startingJuzSelectionBottomSheet2 = this.bottomSheet;
					if (ordinal2 != 0) {
						if (ordinal2 != 1) {
							if (ordinal2 != 2) {
								if (ordinal2 != 3) {
									if (ordinal2 != 4) {
										if (ordinal2 == 6) {
											// This status passes a retry of saveStartJuzInServer
											// with the sheet's current selectedJuz to
											// checkNetworkAndRun; a null selectedJuz at retry time
											// throws NullPointerException from intValue.
											AppUtilsKt.checkNetworkAndRun(startingJuzSelectionBottomSheet2.getParentFragmentManager(), startingJuzSelectionBottomSheet2.getViewModel().application, false, () -> {
												StartingJuzSelectionViewModelSaveStartJuzInServerKt.saveStartJuzInServer(startingJuzSelectionBottomSheet2.getViewModel(), startingJuzSelectionBottomSheet2.selectedJuz.intValue());
												return kotlin.Unit.INSTANCE;
											});
										}
									} else {
										CommonUtils.emitEmpty(NavHostFragment.findNavController(startingJuzSelectionBottomSheet2));
									}
								} else {
									startingJuzSelectionBottomSheet2.setSubmitEnabled(true);
								}
							} else {
								AppUtilsKt.showServerErrorDialog(startingJuzSelectionBottomSheet2, null);
							}
						} else {
							startingJuzSelectionBottomSheet2.setSubmitEnabled(false);
							CommonUtils.showErrorToast(newResource2, startingJuzSelectionBottomSheet2.requireContext());
						}
					} else {
						startingJuzSelectionBottomSheet2.setSubmitEnabled(false);
						// Here the saved juz is the one the user picked, not a value from the
						// response, and a null selectedJuz throws NullPointerException.
						Integer num = startingJuzSelectionBottomSheet2.selectedJuz;
						Intrinsics.checkNotNull(num);
						int intValue = num.intValue();
						UserModel userModel2 = startingJuzSelectionBottomSheet2.getViewModel().userRepository.getUserModel();
						Intrinsics.checkNotNull(userModel2);
						userModel2.setSelectedStartingJuzInSpecialCourse(intValue);
						startingJuzSelectionBottomSheet2.getViewModel().userRepository.saveUser(userModel2);
						View.OnClickListener clickListener2 = startingJuzSelectionBottomSheet2.clickListener;
						SelectionFormBinding binding2 = startingJuzSelectionBottomSheet2.binding;
						if (binding2 == null) {
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}
						clickListener2.onClick(binding2.submitButton);
						startingJuzSelectionBottomSheet2.dismiss();
					}
				}
				return Unit.INSTANCE;
		}
	}
}
