/*
 * Binds one telralor per row. Each bind first shows placeholder counts, wires the delete and open
 * clicks, then starts up to two lookups through the view model's repository: one for the last-read
 * position and one for the range when it is sura-based. Each part that needs no lookup is marked
 * done on the holder at once. The holder's updateProgress writes the final values only after both
 * parts are done, so results can arrive in either order. Binding the last row while isLastPage is
 * false asks the fragment for more rows.
 */
package app.dalroto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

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


import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TelralorAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final TelralorFragment listener;

    public final LifecycleOwner lifecycleOwner;

    public final SuraAyasPagesModel suraPages;

    public final DalrotoViewModel viewModel;

    public final ArrayList items;

    /**
     * While true, binding the last row asks for no more rows; nothing in this class changes it.
     */
    public boolean isLastPage;

    public TelralorAdapter(Context context, TelralorFragment bottomNavBinding, DalrotoViewModel dalrotoViewModel, LifecycleOwner viewLifecycleOwner, SuraAyasPagesModel suraAyasPagesModel) {
        Intrinsics.checkNotNullParameter(dalrotoViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(suraAyasPagesModel, "suraPages");
        this.context = context;
        this.listener = bottomNavBinding;
        this.lifecycleOwner = viewLifecycleOwner;
        this.suraPages = suraAyasPagesModel;
        this.viewModel = dalrotoViewModel;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TelralorViewHolder telralorViewHolder = (TelralorViewHolder) viewHolder;
        ArrayList arrayList = this.items;
        Object obj = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        TelralorModel telralorModel = (TelralorModel) obj;
        // Keeps the holder out of the recycle pool, so the lookups that write into it below cannot
        // land on a different row.
        telralorViewHolder.setIsRecyclable(false);
        telralorViewHolder.data = telralorModel;
        SurahCardBinding2 surahCardBinding2 = telralorViewHolder.binding;
        TelralorAdapter telralorAdapter = telralorViewHolder.adapter;
        LifecycleOwner owner = telralorAdapter.lifecycleOwner;
        DalrotoViewModel dalrotoViewModel = telralorAdapter.viewModel;
        surahCardBinding2.ayasText.setText(telralorModel.getName());
        surahCardBinding2.titleText.setText(String.valueOf(telralorViewHolder.getBindingAdapterPosition() + 1));
        // Placeholders stay until updateProgress replaces them with the real page and aya counts.
        surahCardBinding2.pagesText.setText("... صفحه");
        surahCardBinding2.numberText.setText("... آیه باقیمانده");
        // Type 0 on the logo opens the delete confirmation; type 1 on the card opens the Quran at
        // this telralor.
        surahCardBinding2.logo.setOnClickListener(new TelralorClickListener(telralorAdapter, telralorViewHolder, telralorModel, 0));
        surahCardBinding2.container.setOnClickListener(new TelralorClickListener(telralorAdapter, telralorViewHolder, telralorModel, 1));
        TelralorModel telralorModel2 = telralorViewHolder.data;
        if (telralorModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        TelralorModel.LastTelralor lastTelralor = telralorModel2.getLastTelralor();
        Integer lastSuraId;
        // A missing last record or a missing id both become -1.
        int suraIdValue = (lastTelralor == null || (lastSuraId = lastTelralor.getSuraId()) == null) ? -1 : lastSuraId.intValue();
        Integer lastAyaId;
        int ayaIdValue = (lastTelralor == null || (lastAyaId = lastTelralor.getAyaId()) == null) ? -1 : lastAyaId.intValue();
        // With no usable last position, that part counts as done at once. updateProgress alone
        // still writes nothing until the range is marked done too.
        if (suraIdValue == -1 || ayaIdValue == -1) {
            telralorViewHolder.lastPositionLoaded = true;
            telralorViewHolder.updateProgress();
        } else {
            // Looks up the verse by aya then sura id. Observing with the lifecycle owner means
            // delivery stops once that owner is destroyed.
            LiveData c = dalrotoViewModel.assetLocalFileRepository.getVerse(ayaIdValue, suraIdValue);
            ResourceObserver resourceObserver = new ResourceObserver(17, telralorViewHolder);
            c.observe(owner, new ForwardingObserver(resourceObserver, 18));
        }
        TelralorModel telralorModel3 = telralorViewHolder.data;
        if (telralorModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
            throw null;
        }
        // Only the SURA_AYA and SURA_PAGE range types need a lookup for their range.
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
            // Asks for aya 1 of the model's sura, using sura 1 when the id is null; the result
            // goes to LambdaDispatcher with this adapter and the holder.
            LiveData c10 = dalrotoViewModel.assetLocalFileRepository.getVerse(1, suraId != null ? suraId.intValue() : 1);
            LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(telralorAdapter, 10, telralorViewHolder);
            c10.observe(owner, new ForwardingObserver(lambdaDispatcher, 18));
        } else {
            // Other range types keep the holder's default range. For example, with no last
            // position as well, this call is the second flag and triggers the write.
            telralorViewHolder.rangeLoaded = true;
            telralorViewHolder.updateProgress();
        }
        // The position argument is compared with the list size, so binding the final row is what
        // starts the next fetch.
        if (position == arrayList.size() - 1 && !this.isLastPage) {
            this.listener.loadKhatms(false);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int defaultFlag = SurahCardBinding2.EMPTY;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        SurahCardBinding2 inflate = (SurahCardBinding2) DataBindingUtil.inflate(from, R.layout.item_telralor_list, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Context context = this.context;
        return new TelralorViewHolder(this, context, inflate);
    }
}
