/*
 * For kind 0, builds the fragment's suraPages from the loaded list and logs how long loading took.
 * It then attaches a TelralorAdapter to itemsList, and only after that starts loading the last
 * telralor and the khatms. For other kinds, it reacts to the one-shot status of a telralor
 * operation. A success reloads the khatms with true instead of false, and the failure statuses
 * show a toast, a server-error dialog, an auth hand-off or a no-internet dialog.
 */
package telralor;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.fragment.NavHostFragment;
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

import androidx.lifecycle.LifecycleOwner;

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

    private static final void onSuraPagesLoaded(TelralorFragment fragment, List pages) {
        fragment.getViewModel();
        // The built model is stored on the fragment, where the adapter below reads it back.
        fragment.suraPages = DalrotoViewModel.buildSuraPagesModel(pages);
        // Logs milliseconds since the fragment's startTime; a start at 1000 and a finish at 1450
        // logs "loadingTime: 450".
        Log.d("TAG", "loadingTime: " + (System.currentTimeMillis() - fragment.startTime));
        QuranListBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.itemsList;
        Context context = fragment.requireContext();
        DalrotoViewModel viewModel = fragment.getViewModel();
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        SuraAyasPagesModel suraPages = fragment.suraPages;
        if (suraPages == null) {
            Intrinsics.throwUninitializedPropertyAccessException("suraPages");
            throw null;
        }
        // The adapter gets the context, the fragment, the view model, the view lifecycle owner and
        // the sura pages model.
        recyclerView.setAdapter(new TelralorAdapter(context, fragment, viewModel, owner, suraPages));
        // Telralor loading starts only after the adapter is attached, so the results have a list to
        // land in.
        fragment.loadLastTelralor();
        // The first load passes false, while a SUCCESS status below passes true.
        fragment.loadKhatms(false);
    }

    private static final void onTelralorStatus(TelralorFragment fragment, ResourceOnce event) {
        // A null from take() means no status to handle.
        NewResource newResource = (NewResource) event.take();
        if (newResource != null) {
            switch (newResource.getStatusResource()) {
                case SUCCESS:
                    fragment.loadKhatms(true);
                    break;
                case ERROR:
                    CommonUtils.showErrorToast(newResource, fragment.requireContext());
                    break;
                case SERVER_ERROR:
                    AppUtilsKt.showServerErrorDialog(fragment, null);
                    break;
                // Other statuses (loading among them) take no action here.
                case AUTH_ERROR:
                    CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                    break;
                case OFFLINE:
                    AppUtilsKt.showNoInternetDialogDefault(fragment, null, 3);
                    break;
            }
        }
    }
}
