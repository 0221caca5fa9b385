/*
 * Handles a last-telralor result that is handed out once through ResourceOnce.take(); a null from
 * take() makes the call do nothing. On success it walks the response down to the telralor and
 * rewrites an aya id of -1. It then fills the fragment's progress card with the click target,
 * status, aya label, percent and name. Finally it requests the verse text from the asset
 * repository and observes it to finish the card. Other statuses are routed to a toast, a retry
 * dialog or navigation.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor;

import androidx.lifecycle.LiveData;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.enums.TelralorRangeType;
import com.soltelor.app.data.models.TelralorModel;
import com.soltelor.app.data.resposes.LastTelralorResponse;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.app.utils.StatusResource;

import app.ui.binding.QuranListBinding;
import app.ui.binding.ProgressItemBinding;

import app.text.CommonUtils;

import kotlin.Unit;

import app.core.misc.ResourceOnce;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwner;

import listeners.IndexedCallback;
import app.observers.ViewClickListener;

import app.ui.adapters.ForwardingObserver;

import kotlin.jvm.internal.Intrinsics;

/**
 * Consumes the one-shot last-telralor result and updates the progress card on the telralor screen;
 * always returns Unit.
 */
public final class LastTelralorObserver implements Function1 {
    public final TelralorFragment fragment;

    public LastTelralorObserver(TelralorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        NewResource resource = (NewResource) ((ResourceOnce) o).take();
        if (resource != null) {
            // Success fills the card, an error shows a toast, a server error offers a retry and an
            // auth error leaves through emitEmpty; any other status does nothing.
            StatusResource status = resource.getStatusResource();
            TelralorFragment fragment = this.fragment;
            // Defaults to 1 and is overwritten only when the current last telralor carries an aya
            // id.
            int ayaNumber = 1;
            if (status != StatusResource.SUCCESS) {
                if (status != StatusResource.ERROR) {
                    if (status != StatusResource.SERVER_ERROR) {
                        if (status == StatusResource.AUTH_ERROR) {
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                        }
                    } else {
                        // The retry callback calls getLastTelralor() on the same fragment again.
                        AppUtilsKt.showServerErrorDialog(fragment, () -> {
                                fragment.getLastTelralor(); return Unit.INSTANCE; });
                    }
                } else {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the error arrives.
                    CommonUtils.showErrorToast(resource, fragment.requireContext());
                }
            } else {
                // Every link from data to lastTelralor to ayaId may be null; a missing link leaves
                // the card as it was.
                LastTelralorResponse data = (LastTelralorResponse) resource.getData();
                Integer noAya = null;
                LastTelralorResponse.Soltelor soltelor;
                TelralorModel telralor;
                // soltelor is assigned inside the condition, so getSoltelor() is called only when
                // data is non-null.
                if (data != null && (soltelor = data.getSoltelor()) != null) {
                    telralor = soltelor.getTelralor();
                } else {
                    telralor = null;
                }
                if (telralor != null) {
                    TelralorModel.LastTelralor lastTelralor = telralor.getLastTelralor();
                    if (lastTelralor != null) {
                        Integer ayaId = lastTelralor.getAyaId();
                        if (ayaId != null) {
                            // An aya id of -1 restarts the telralor at the first aya of its sura
                            if (ayaId.intValue() == -1) {
                                // The replacement is built with arguments (1, suraId), and is read
                                // back below as currentLastTelralor.
                                telralor.setLastTelralor(new TelralorModel.LastTelralor(Integer.valueOf(1), telralor.getSuraId()));
                            }
                            // The fragment's binding must be set before a success is delivered. If
                            // it is null, the call throws UninitializedPropertyAccessException
                            // naming binding.
                            QuranListBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ProgressItemBinding progressItem = binding.progressItem;
                            // Read after the possible replacement above, so for an incoming aya id
                            // of -1 this is the rebuilt object, not the one from the response.
                            TelralorModel.LastTelralor currentLastTelralor = telralor.getLastTelralor();
                            // Each delivery replaces the card's click listener, so clicks always
                            // use the latest telralor.
                            progressItem.shadowContainer.setOnClickListener(new ViewClickListener(fragment, 16, telralor));
                            TelralorRangeType rangeType = telralor.getRangeType();
                            // A null range type passes null as the status value.
                            AppUtilsKt.setTelralorStatus(progressItem, rangeType != null ? rangeType.getValue() : null);
                            // The label is a fixed prefix followed by the aya id. A null aya id
                            // would be appended as the text null, since StringBuilder.append
                            // writes null that way.
                            AppUtilsKt.setAyaNumber(progressItem,
                                    new StringBuilder("\u0622\u06cc\u0647 \u06cc ")
                                    .append(currentLastTelralor != null ? currentLastTelralor.getAyaId() : noAya).toString());
                            Integer percentTelralor = telralor.getPercentTelralor();
                            // A null percentage shows as 0 progress.
                            AppUtilsKt.setTelralorProgress(progressItem, percentTelralor != null ? percentTelralor.intValue() : 0);
                            String name = telralor.getName();
                            // A null name clears the detail text to an empty string rather than
                            // leaving old text.
                            progressItem.detailText.setText(name == null ? "" : name);
                            DalrotoViewModel viewModel = fragment.getViewModel();
                            Integer suraId;
                            int suraNumber;
                            // Falls back to sura 1 when the last telralor or its sura id is null.
                            if (currentLastTelralor != null && (suraId = currentLastTelralor.getSuraId()) != null) {
                                suraNumber = suraId;
                            } else {
                                suraNumber = 1;
                            }
                            if (currentLastTelralor != null) {
                                Integer currentAyaId = currentLastTelralor.getAyaId();
                                if (currentAyaId != null) {
                                    ayaNumber = currentAyaId;
                                }
                            }
                            // The verse is looked up by aya first, then sura; for aya id 7 and
                            // sura id 2 this calls getVerse(7, 2). The LiveData is observed for
                            // the view's lifetime, and its value reaches the progress card through
                            // IndexedCallback.
                            LiveData ayaData = viewModel.getAssetLocalFileRepository().getVerse(ayaNumber, suraNumber);
                            LifecycleOwner owner = fragment.getViewLifecycleOwner();
                            IndexedCallback ayaCallback = new IndexedCallback(19, progressItem);
                            ayaData.observe(owner, new ForwardingObserver(ayaCallback, 21));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
