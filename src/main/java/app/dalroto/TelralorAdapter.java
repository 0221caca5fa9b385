package app.dalroto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.k0_2;

import app.ui.adapters.ForwardingObserver;
import app.ui.base.LambdaDispatcher;
import app.ui.binding.SurahCardBinding2;
import com.soltelor.app.data.enums.TelralorRangeType;
import com.soltelor.app.data.models.TelralorModel;
import com.soltelor.app.data.models.SuraAyasPagesModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.TelralorFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel;
import com.soltelor.realse.app.R;
import app.observers.ResourceObserver;

import e2.l1_2;
import e2.o0_2;

import java.util.ArrayList;

import k1.t0_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Paged list adapter for khatms; each bound row starts lookups that finish later and fill in its
 * progress.
 */
public final class TelralorAdapter extends o0_2 {

    public final Context context;

    public final BottomNavBinding listener;

    public final t0_2 lifecycleOwner;

    public final SuraAyasPagesModel suraPages;

    public final DalrotoViewModel viewModel;

    public final ArrayList items;

    public boolean isLastPage;

    public TelralorAdapter(Context context, BottomNavBinding bottomNavBinding, DalrotoViewModel dalrotoViewModel, t0_2 viewLifecycleOwner, SuraAyasPagesModel suraAyasPagesModel) {
        Intrinsics.checkNotNullParameter(dalrotoViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(suraAyasPagesModel, "suraPages");
        this.context = context;
        this.listener = bottomNavBinding;
        this.lifecycleOwner = viewLifecycleOwner;
        this.suraPages = suraAyasPagesModel;
        this.viewModel = dalrotoViewModel;
        this.items = new ArrayList();
    }

    @Override // e2.o0_2
    public final int c() {
        return this.items.size();
    }

    @Override // e2.o0_2
    public final void l(l1_2 viewHolder, int position) {
        TelralorViewHolder telralorViewHolder = (TelralorViewHolder) viewHolder;
        ArrayList arrayList = this.items;
        Object obj = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        TelralorModel telralorModel = (TelralorModel) obj;
        // Resets the recycled holder before it is bound to a new model.
        telralorViewHolder.o(false);
        telralorViewHolder.data = telralorModel;
        SurahCardBinding2 surahCardBinding2 = telralorViewHolder.binding;
        TelralorAdapter telralorAdapter = telralorViewHolder.adapter;
        t0_2 owner = telralorAdapter.lifecycleOwner;
        DalrotoViewModel dalrotoViewModel = telralorAdapter.viewModel;
        surahCardBinding2.ayasText.setText(telralorModel.getName());
        // The index shown is the adapter position plus one, so the first row reads 1.
        surahCardBinding2.indexText.setText(String.valueOf(telralorViewHolder.b() + 1));
        // Placeholder text stays until updateProgress runs with both lookups done.
        surahCardBinding2.pagesText.setText("... صفحه");
        surahCardBinding2.numberText.setText("... آیه باقیمانده");
        surahCardBinding2.logo.setOnClickListener(new TelralorClickListener(telralorAdapter, telralorViewHolder, telralorModel, 0));
        surahCardBinding2.container.setOnClickListener(new TelralorClickListener(telralorAdapter, telralorViewHolder, telralorModel, 1));
        TelralorModel telralorModel2 = telralorViewHolder.data;
        if (telralorModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        TelralorModel.LastTelralor lastTelralor = telralorModel2.getLastTelralor();
        Integer lastSuraId;
        // A missing last position or a missing sura id becomes -1, meaning nothing has been read
        // yet.
        int suraIdValue = (lastTelralor == null || (lastSuraId = lastTelralor.getSuraId()) == null) ? -1 : lastSuraId.intValue();
        Integer lastAyaId;
        int ayaIdValue = (lastTelralor == null || (lastAyaId = lastTelralor.getAyaId()) == null) ? -1 : lastAyaId.intValue();
        // With no last position there is nothing to look up, so that half is marked loaded
        // straight away.
        if (suraIdValue == -1 || ayaIdValue == -1) {
            telralorViewHolder.lastPositionLoaded = true;
            telralorViewHolder.updateProgress();
        } else {
            k0_2 c = dalrotoViewModel.repository.getAya(ayaIdValue, suraIdValue);
            ResourceObserver resourceObserver = new ResourceObserver(17, telralorViewHolder);
            // Observed with the view lifecycle owner, so the callback stops once that lifecycle
            // ends.
            c.d(owner, new ForwardingObserver(resourceObserver, 18));
        }
        TelralorModel telralorModel3 = telralorViewHolder.data;
        if (telralorModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // Only sura-based range types need the sura's first aya looked up; every other type keeps
        // the whole-mushaf defaults.
        boolean suraRange = telralorModel3.getRangeType() == TelralorRangeType.SURA_AYA;
        if (!suraRange) {
            TelralorModel telralorModel4 = telralorViewHolder.data;
            if (telralorModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            suraRange = telralorModel4.getRangeType() == TelralorRangeType.SURA_PAGE;
        }
        if (suraRange) {
            TelralorModel telralorModel5 = telralorViewHolder.data;
            if (telralorModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            Integer suraId = telralorModel5.getSuraId();
            // A null sura id falls back to sura 1, and the lookup asks for aya 1 of that sura.
            k0_2 c10 = dalrotoViewModel.repository.getAya(1, suraId != null ? suraId.intValue() : 1);
            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(telralorAdapter, 10, telralorViewHolder);
            c10.d(owner, new ForwardingObserver(lambdaDispatcher, 18));
        } else {
            telralorViewHolder.rangeLoaded = true;
            telralorViewHolder.updateProgress();
        }
        // Binding the last row asks the fragment for the next page, unless the last page has
        // already been reached.
        if (position == arrayList.size() - 1 && !this.isLastPage) {
            ((TelralorFragment) this.listener).loadKhatms(false);
        }
    }

    @Override // e2.o0_2
    public final l1_2 m(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int defaultFlag = SurahCardBinding2.DEFAULT_FLAG;
        DataBinderMapperImpl dataBinderMapperImpl = x0.c_2.a;
        SurahCardBinding2 inflate = (SurahCardBinding2) x0.d_2.b0(from, R.layout.item_telralor_list, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Context context = this.context;
        return new TelralorViewHolder(this, context, inflate);
    }
}
