package telralor;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.models.SuraAyasPagesModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.TelralorFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;

import java.util.List;

import app.dalroto.TelralorAdapter;

import app.text.CommonUtils;

import app.ui.binding.QuranListBinding;

import app.core.misc.ResourceOnce;

import k1.t0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 stands in for two callbacks of the telralor screen; kind 0 receives the loaded sura
 * page list and any other kind receives a one-shot telralor status event.
 */
public final class TelralorLoadObserver implements Function1 {
    public final TelralorFragment telralorFragment;
    public final int kind;

    public TelralorLoadObserver(TelralorFragment telralorFragment, int i) {
        this.kind = i;
        this.telralorFragment = telralorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                onSuraPagesLoaded(this.telralorFragment, (List) obj);
                return Unit.INSTANCE;
            default:
                onTelralorStatus(this.telralorFragment, (ResourceOnce) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the sura pages model before anything reads fragment.suraPages, so the null check
     * below only fails if buildSuraPagesModel itself returns null.
     */
    private static final void onSuraPagesLoaded(TelralorFragment fragment, List pages) {
        fragment.getViewModel();
        fragment.suraPages = DalrotoViewModel.buildSuraPagesModel(pages);
        Log.d("TAG", "loadingTime: " + (System.currentTimeMillis() - fragment.startTime));
        QuranListBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.quranList;
        Context context = fragment.b0();
        DalrotoViewModel viewModel = fragment.getViewModel();
        t0_2 owner = fragment.x();
        SuraAyasPagesModel suraPages = fragment.suraPages;
        if (suraPages == null) {
            Intrinsics.throwUninitializedPropertyAccessException("suraPages");
            throw null;
        }
        // The adapter gets the freshly built model, so each delivery of pages replaces the list
        // adapter rather than updating it.
        recyclerView.setAdapter(new TelralorAdapter(context, fragment, viewModel, owner, suraPages));
        // Telralor loading starts only after the adapter is attached, so the results have a list to
        // land in.
        fragment.loadLastTelralor();
        fragment.loadKhatms(false);
    }

    private static final void onTelralorStatus(TelralorFragment fragment, ResourceOnce event) {
        // take() yields the payload at most once, so a re-delivered event is ignored rather than
        // showing the same dialog or toast twice.
        NewResource newResource = (NewResource) event.take();
        if (newResource != null) {
            // ordinals of the resource status
            switch (newResource.getStatusResource().ordinal()) {
                case 0:
                    fragment.loadKhatms(true);
                    break;
                case 1:
                    CommonUtils.showErrorToast(newResource, fragment.b0());
                    break;
                case 2:
                    AppUtilsKt.showServerErrorDialog(fragment, null);
                    break;
                // Ordinals 3 and 5 fall through with no action here, unlike the frequent phrases
                // handler, which throws on 5.
                case 4:
                    CommonUtils.emitEmpty(w3_2.m(fragment));
                    break;
                case 6:
                    AppUtilsKt.showNoInternetDialogDefault(fragment, null, 3);
                    break;
            }
        }
    }
}
