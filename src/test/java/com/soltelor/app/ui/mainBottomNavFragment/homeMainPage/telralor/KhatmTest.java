package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor;

import static org.junit.Assert.assertEquals;

import com.soltelor.app.data.enums.TelralorRangeType;
import com.soltelor.app.data.resposes.TelralorListResponse;
import com.soltelor.app.utils.NewResource;
import com.soltelor.app.utils.StatusResource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.BackendStandIn;
import testing.AppUnderTest;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class KhatmTest {

    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void aNewKhatmIsListed() {
        AppUnderTest.signIn(standIn, "09120000103");
        DalrotoViewModel model = new DalrotoViewModel(AppUnderTest.app(), AppUnderTest.quran(), AppUnderTest.courses(),
                AppUnderTest.users(), AppUnderTest.component().preferencesManager());
        model.createNewTelralor("ختم خانواده", TelralorRangeType.SURA_AYA, 1, 2);
        AppUnderTest.await(() -> done(model.getCreateTelralor().getValue()));
        model.getKhatms(1);
        AppUnderTest.await(() -> {
            NewResource<?> r = last(model.getKhatms().getValue());
            return r != null && r.getStatusResource() == StatusResource.SUCCESS && !r.getFromCache()
                    && ((TelralorListResponse) r.getData()).getSoltelor().getAllTelralor().size() == 1;
        });
        TelralorListResponse list = (TelralorListResponse) last(model.getKhatms().getValue()).getData();
        assertEquals("ختم خانواده", list.getSoltelor().getAllTelralor().get(0).getName());
    }

    private static NewResource<?> last(Object value) {
        return (NewResource<?>) AppUnderTest.resource(new androidx.lifecycle.MutableLiveData<>(value));
    }

    private static boolean done(Object value) {
        NewResource<?> r = last(value);
        return r != null && r.getStatusResource() != StatusResource.LOADING;
    }
}
