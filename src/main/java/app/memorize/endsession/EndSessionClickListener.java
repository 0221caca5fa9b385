/*
 * Handles clicks on the end-of-memorize sheet. Modes 0, 1 and 2 all finish the host activity, and
 * any other mode navigates to the archive screen.
 */
package app.memorize.endsession;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndMemorizeSessionBottomSheetFragment;

import app.navigation.actions.ActionMemorizeFragmentToArchiveFragment;

public final class EndSessionClickListener implements View.OnClickListener{
    public final EndMemorizeSessionBottomSheetFragment fragment;
    public final int mode;

    public EndSessionClickListener(EndMemorizeSessionBottomSheetFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            // Mode 1 is the one ActionResourceCallback binds to the primary button after a
            // successful last-action reply.
            case 0:{
                fragment.finishActivity();
                break;
            }
            case 1:{
                fragment.finishActivity();
                break;
            }
            case 2:{
                fragment.finishActivity();
                break;
            }
            default:{
                //navigate to archive
                NavHostFragment.findNavController(fragment).navigate(new ActionMemorizeFragmentToArchiveFragment());
                break;
            }
        }
    }
}
