/*
 * Callback that casts its argument to ArQuranModel, opens that aya's page in the fragment and
 * returns Unit.INSTANCE. The stage is stored, but both branches run the same code, so initialStage
 * changes nothing.
 */
package telralor;

import app.functions.Callback;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.QuranFragment;
import kotlin.Unit;

public final class QuranPageObserver implements Callback {
    public final int stage;
    public final QuranFragment fragment;

    public QuranPageObserver(QuranFragment fragment, int initialStage) {
        stage = initialStage;
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object entity) {
        // Any other argument type throws ClassCastException, and null passes the cast but fails on
        // getPage.
        ArQuranModel model = (ArQuranModel) entity;
        switch (stage) {

            // Both variants open the page of the given aya.

            case 0: {
                int page = model.getPage();
                fragment.openPage(page);
                break;
            }

            default: {
                int page = model.getPage();
                fragment.openPage(page);
                break;
            }

        }
        return Unit.INSTANCE;
    }
}
