/*
 * Runs one of two actions for a dialog on the Quran reading fragment when produce is called,
 * chosen by a stage fixed at construction. The constructor taking the fragment first selects stage
 * 1, which navigates up and dismisses the dialog. The constructor taking the dialog first selects
 * stage 0, which shows progress on the dialog and saves the current aya. That save is either
 * telralor progress or the user's last position, depending on the fragment's arguments. Both
 * stages return Unit.INSTANCE.
 */
package telralor;

import app.dialog.BaseBlurDialog;
import app.functions.CertificateValidator;
import app.home.TelralorSaveHandler;
import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.models.TelralorModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.QuranFragment;
import kotlin.Unit;

public final class QuranFragmentAction implements CertificateValidator {
    public final int stage;
    public final QuranFragment fragment;
    public final BaseBlurDialog dialog;

    public QuranFragmentAction(QuranFragment fragment, BaseBlurDialog dialog) {
        // Argument order alone picks the stage, and fragment first lands in the default branch.
        stage = 1;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public Object produce() {
        switch (stage) {

            // Saves the current aya, either as telralor progress or as the user's last reading.

            case 0: {
                BaseBlurDialog dialog = this.dialog;
                dialog.showOkProgress();
                QuranFragment fragment = this.fragment;
                // One handler, built from the same fragment and dialog, is passed to whichever
                // last-aya save call runs below.
                TelralorSaveHandler handler = new TelralorSaveHandler(fragment, dialog, 1);
                ArQuranModel currentAya = fragment.getAyaViewModel().getGetCurrentAya();
                if (fragment.getArgs().isFromTelralor) {
                    TelralorModel telralor = fragment.getArgs().telralorModel;
                    if (telralor != null) {
                        // Keeps the in-memory telralor model on the same aya that is about to be
                        // saved.
                        telralor.setCurrentAya(currentAya.getId());
                    }
                    // The telralor model is read from the arguments again here and at the
                    // percentage step, each time with its own null check.
                    DalrotoViewModel viewModel = fragment.getDalrotoViewModel();
                    TelralorModel argsTelralor = fragment.getArgs().telralorModel;
                    Integer telralorId;
                    int id;
                    // A missing telralor, or one without an id, is saved under id -1.
                    if (argsTelralor != null && (telralorId = argsTelralor.getId()) != null) {
                        id = telralorId;
                    } else {
                        id = -1;
                    }
                    int suraId = currentAya.getSuraId();
                    int ayaInSura = currentAya.getAyaInSura();
                    TelralorModel progressTelralor = fragment.getArgs().telralorModel;
                    // Percentage falls back to 0 when there is no telralor model.
                    viewModel.saveLastAyaTelralor(suraId, ayaInSura, progressTelralor != null ? progressTelralor.getPercentage() : 0, id, handler);
                } else {
                    // A null user skips both setters, but saveUser and saveLastAya run either way.
                    UserModel user = fragment.getDalrotoViewModel().getUserRepository().getUserModel();
                    if (user != null) {
                        user.setLastDalrotoSura(currentAya.getSuraId());
                    }
                    if (user != null) {
                        user.setLastDalrotoAya(currentAya.getAyaInSura());
                    }
                    // The user is saved before the last-aya call, and only that second call
                    // receives the handler.
                    fragment.getDalrotoViewModel().saveUser(user);
                    fragment.getDalrotoViewModel().saveLastAya(currentAya.getSuraId(), currentAya.getAyaInSura(), handler);
                }
                return Unit.INSTANCE;
            }

            // Stage 1 is reached only through the fragment-first constructor and leaves the screen
            // without saving.
            default: {
                NavHostFragment.findNavController(this.fragment).navigateUp();
                this.dialog.dismiss();
                return Unit.INSTANCE;
            }

        }
    }

    /**
     * Dialog-first argument order selects the saving stage 0.
     */
    public QuranFragmentAction(BaseBlurDialog dialog, QuranFragment fragment) {
        stage = 0;
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
