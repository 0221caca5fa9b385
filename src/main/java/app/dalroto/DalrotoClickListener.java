/*
 * Click handler for one Dalroto row. It forwards the row's aya and its last-read flag to the
 * adapter's fragment, which opens the aya reader.
 */
package app.dalroto;

import android.view.View;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment;

public final class DalrotoClickListener implements View.OnClickListener {

    /**
     * Computed when the row was bound, so it reflects the user's last-read sura at bind time, not
     * at click time.
     */
    public final boolean isLastRead;
    public final DalrotoListAdapter adapter;

    public final DalrotoViewHolder holder;

    public final ArQuranModel aya;

    public DalrotoClickListener(DalrotoListAdapter dalrotoListAdapter, DalrotoViewHolder dalrotoViewHolder, ArQuranModel arQuranModel, boolean isLastRead) {
        this.adapter = dalrotoListAdapter;
        this.holder = dalrotoViewHolder;
        this.aya = arQuranModel;
        this.isLastRead = isLastRead;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DalrotoFragment dalrotoFragment = this.adapter.fragment;
        this.holder.getBindingAdapterPosition();
        dalrotoFragment.openAyaReader(this.aya, this.isLastRead);
    }
}
