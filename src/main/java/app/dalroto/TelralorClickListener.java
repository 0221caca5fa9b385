package app.dalroto;

import android.view.View;

import app.ui.callbacks.ConfirmDialog;
import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.models.TelralorModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DeleteTelralorAction;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.TelralorFragment;

import telralor.ToQuranFromTelralorAction;

/**
 * One listener class for both row actions: type 0 asks to confirm a delete, any other type opens
 * the Quran at the telralor.
 */
public final class TelralorClickListener implements View.OnClickListener {

    public final int type;
    public final TelralorAdapter adapter;

    public final TelralorViewHolder holder;

    public final TelralorModel telralor;

    public TelralorClickListener(TelralorAdapter telralorAdapter, TelralorViewHolder telralorViewHolder, TelralorModel telralorModel, int type) {
        this.type = type;
        this.adapter = telralorAdapter;
        this.holder = telralorViewHolder;
        this.telralor = telralorModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                TelralorFragment listener = this.adapter.listener;
                this.holder.getBindingAdapterPosition();
                // The adapter's listener has to be a TelralorFragment, or this cast fails when the
                // row is clicked.
                TelralorFragment telralorFragment = (TelralorFragment) listener;
                // Deleting waits for the dialog; DeleteTelralorAction runs only after the user
                // confirms.
                new ConfirmDialog(1, new DeleteTelralorAction(telralorFragment, this.telralor)).show(telralorFragment.getChildFragmentManager(), "DeleteTelralor");
                return;
            }
            default: {
                TelralorFragment listener = this.adapter.listener;
                this.holder.getBindingAdapterPosition();
                TelralorFragment telralorFragment = (TelralorFragment) listener;
                telralorFragment.getClass();
                NavHostFragment.findNavController(telralorFragment).navigate(new ToQuranFromTelralorAction(this.telralor));
                return;
            }
        }
    }
}
