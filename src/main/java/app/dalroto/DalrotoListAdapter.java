/*
 * Adapter for paged Dalroto rows. Items are appended by addItems or emptied by clearItems.
 * onBindViewHolder fills each row from an ArQuranModel and marks the user's last-read sura. When
 * the final row is bound and isLastPage is false, it asks the fragment to load more, picking the
 * loader from the fragment adapter's dalrotoType. Paging therefore depends on binding order: the
 * next load starts only when the last row scrolls into view.
 */
package app.dalroto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.StatsBaseBinding;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.adapters.DalrotoListAdapter$DalrotoType;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

/**
 * List adapter for one Dalroto listing; dalrotoType picks the title and which loader fetches more
 * rows.
 */
public final class DalrotoListAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final UserModel userModel;

    public final DalrotoFragment fragment;

    /**
     * Backing rows; positions in the RecyclerView map one to one onto this list.
     */
    public final ArrayList items;

    /**
     * Stops the load-more call in onBindViewHolder while true; clearItems sets it back to false.
     */
    public boolean isLastPage;

    /**
     * Selects the row text and, through its ordinal, the loader used for the next page.
     */
    public DalrotoListAdapter$DalrotoType dalrotoType;

    public DalrotoListAdapter(Context context, UserModel userModel, DalrotoFragment dalrotoFragment) {
        this.context = context;
        this.userModel = userModel;
        this.fragment = dalrotoFragment;
        this.items = new ArrayList();
        this.dalrotoType = DalrotoListAdapter$DalrotoType.SURA;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DalrotoViewHolder dalrotoViewHolder = (DalrotoViewHolder) viewHolder;
        ArrayList arrayList = this.items;
        Object obj = arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        ArQuranModel arQuranModel = (ArQuranModel) obj;
        StatsBaseBinding statsBaseBinding = dalrotoViewHolder.binding;
        DalrotoListAdapter dalrotoListAdapter = dalrotoViewHolder.adapter;
        statsBaseBinding.progressBar.setVisibility(8);
        View indicator = statsBaseBinding.contentLayout;
        indicator.setVisibility(0);
        UserModel userModel = dalrotoListAdapter.userModel;
        // A null user model means no row counts as last read. Otherwise the comparison is by sura
        // id, so every row of that sura is marked.
        boolean isLastRead = userModel != null && userModel.getLastDalrotoSura() == arQuranModel.getSuraId();
        statsBaseBinding.card.setOnClickListener(new DalrotoClickListener(dalrotoListAdapter, dalrotoViewHolder, arQuranModel, isLastRead));
        // Shows a one-based index, for example the first row shows 1.
        statsBaseBinding.footerText.setText(String.valueOf(dalrotoViewHolder.getBindingAdapterPosition() + 1));
        TextView textView = statsBaseBinding.percentText;
        // Ordinals 0 and 4 show the sura name; 1, 2 and 3 prefix the juz, hizb and page number
        // with a fixed label.
        int ordinal = dalrotoListAdapter.dalrotoType.ordinal();
        String str;
        if (ordinal == 0) {
            str = arQuranModel.getSuraName();
        } else if (ordinal == 1) {
            str = "جز " + arQuranModel.getJuz();
        } else if (ordinal == 2) {
            str = "حزب " + arQuranModel.getHizb();
        } else if (ordinal == 3) {
            str = "صفحه " + arQuranModel.getPage();
        } else {
            if (ordinal != 4) {
                throw new NoWhenBranchMatchedException();
            }
            str = arQuranModel.getSuraName();
        }
        textView.setText(str);
        // In the FILTER type the title shows the aya's number within its sura; any other type
        // shows the aya count.
        statsBaseBinding.titleText.setText(dalrotoListAdapter.dalrotoType == DalrotoListAdapter$DalrotoType.FILTER ? String.format("آیه %d", Arrays.copyOf(new Object[]{Integer.valueOf(arQuranModel.getAyaInSura())}, 1)) : String.format("%d آیه", Arrays.copyOf(new Object[]{Integer.valueOf(arQuranModel.getCount())}, 1)));
        statsBaseBinding.labelText.setText(String.format("جز %d", Arrays.copyOf(new Object[]{Integer.valueOf(arQuranModel.getJuz())}, 1)));
        statsBaseBinding.subtitleText.setText(String.format("حزب %d", Arrays.copyOf(new Object[]{Integer.valueOf(arQuranModel.getHizb())}, 1)));
        statsBaseBinding.statusText.setText(String.format("صفحه %d", Arrays.copyOf(new Object[]{Integer.valueOf(arQuranModel.getPage())}, 1)));
        TextView textView2 = statsBaseBinding.valueText;
        Intrinsics.checkNotNullExpressionValue(textView2, "continueText");
        // Only the last-read sura in the sura list keeps its continue label.
        AppUtilsKt.setVisibleOrGone(textView2, dalrotoListAdapter.dalrotoType != DalrotoListAdapter$DalrotoType.SURA || !isLastRead);
        // Only binding the final row while more pages remain triggers a fetch, so an empty list
        // never triggers one from here.
        if (position == arrayList.size() - 1 && !this.isLastPage) {
            DalrotoFragment dalrotoFragment = this.fragment;
            DalrotoListAdapter fragmentAdapter = dalrotoFragment.dalrotoListAdapter;
            // Loading reads the type from the fragment's adapter rather than from this one, which
            // throws if the fragment has not set that adapter yet.
            if (fragmentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dalrotoListAdapter");
                throw null;
            }
            int typeOrdinal = fragmentAdapter.dalrotoType.ordinal();
            if (typeOrdinal == 0) {
                dalrotoFragment.loadTelralorList();
            } else if (typeOrdinal == 1) {
                dalrotoFragment.observeAyatBySura();
            } else if (typeOrdinal == 2) {
                dalrotoFragment.observeAyatByPage();
            } else if (typeOrdinal == 3) {
                dalrotoFragment.observeAyatByJuz();
            } else if (typeOrdinal == 4) {
                // Ordinal 4 has no loader, so reaching the last row in that type throws.
                throw new NotImplementedError();
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int noIncludes = StatsBaseBinding.sNoIncludes;
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.sMapper;
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        StatsBaseBinding inflate = (StatsBaseBinding) DataBindingUtil.inflate(from, R.layout.item_dalroto_list, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        Context context = this.context;
        return new DalrotoViewHolder(this, context, inflate);
    }

    public final void addItems(List list, boolean reset) {
        Intrinsics.checkNotNullParameter(list, "list");
        ArrayList arrayList = this.items;
        // An incoming list equal to the current items is ignored entirely, even when reset is
        // true.
        if (list.equals(arrayList)) {
            return;
        }
        if (reset) {
            // Clearing first means positions restart at 0, so the insert notice below covers the
            // whole new list.
            clearItems();
        }
        int size = arrayList.size();
        // toSet removes duplicates within the incoming list, keeping first-seen order; items
        // already held are not compared. For example, 3 held items plus [a, b, a] gives 5 items.
        arrayList.addAll(CollectionsKt.toList(CollectionsKt.toSet(list)));
        // Notifies only the appended range: start at the old size, count equal to the number
        // actually added.
        notifyItemRangeInserted(size, arrayList.size() - size);
    }

    public final void clearItems() {
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        arrayList.clear();
        // Uses the size from before clear, so the removal notice matches the rows that were shown.
        notifyItemRangeRemoved(0, size);
        // Reset so that paging can resume for the next type or query.
        this.isLastPage = false;
    }
}
