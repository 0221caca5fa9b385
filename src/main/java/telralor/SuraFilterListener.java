/*
 * Reacts to index selection on DalrotoFragment's filter control. The first call after
 * spinnerInitialized is set is swallowed. After that, footerCard is shown only for index 1, which
 * also clears search results and resets sortSpinner to 0. The search is then rerun with the
 * current input text.
 */
package telralor;

import android.text.Editable;

import androidx.cardview.widget.CardView;

import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment;
import com.soltelor.app.utils.AppUtilsKt;

import app.ui.binding.RecyclerListBinding;

import app.core.misc.OnIndexSelectedListener;

public final class SuraFilterListener implements OnIndexSelectedListener {

    public final DalrotoFragment dalrotoFragment;
    public final RecyclerListBinding binding;

    public SuraFilterListener(DalrotoFragment dalrotoFragment, RecyclerListBinding listBinding) {
        this.dalrotoFragment = dalrotoFragment;
        this.binding = listBinding;
    }

    @Override
    public void onIndexSelected(int index) {
        DalrotoFragment fragment = this.dalrotoFragment;
        if (fragment.spinnerInitialized) {
            // The flag is consumed here, so exactly one selection after it is set is ignored.
            fragment.spinnerInitialized = false;
            return;
        }

        CardView suraCard = binding.footerCard;
        AppUtilsKt.setVisibleOrInvisible(suraCard, index == 1);
        if (index == 1) {
            fragment.clearSearchResults();
            binding.sortSpinner.setSelection(0);
        }
        Editable query = binding.searchInput.getText();
        // Empty input reaches the search as a null query instead of an empty string.
        fragment.onSearchTextChanged(query != null ? query.toString() : null);
    }
}
