/*
 * Checks sign-in below the UI. AppUnderTest.signIn against a BackendStandIn must leave a local
 * user with the phone and a non-empty token. A RegisterViewModel that verifies a wrong code must
 * end in a resource that is not SUCCESS and must store no user.
 */
package com.soltelor.app.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.soltelor.app.data.api.RequestBodies;
import com.soltelor.app.data.database.tabels.UserModel;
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
public class SignInTest {

    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void theCodeTheServerSentSignsTheUserIn() {
        AppUnderTest.signIn(standIn, "09120000101");
        UserModel user = AppUnderTest.users().getLocalUser();
        assertEquals("09120000101", user.getPhoneNumber());
        assertFalse(user.getToken().isEmpty());
    }

    @Test
    public void aWrongCodeIsRefusedAndNoUserIsStored() {
        String phone = "09120000102";
        RegisterViewModel model = new RegisterViewModel(AppUnderTest.app(), AppUnderTest.quran(), AppUnderTest.courses(), AppUnderTest.users());
        model.loginUser(new RequestBodies.LoginBody(AppUnderTest.encode("sk"), AppUnderTest.encode("device"), AppUnderTest.encode(phone)));
        // loginUser only starts the request, so the server's recorded code is awaited before a
        // wrong one is derived from it: 11111 if the real code is 00000, otherwise 00000.
        AppUnderTest.await(() -> standIn.lastOtp(phone) != null);
        String wrong = standIn.lastOtp(phone).equals("00000") ? "11111" : "00000";
        model.verifyUser(new RequestBodies.AuthorizeBody(AppUnderTest.encode("sk"), AppUnderTest.encode("device"),
                AppUnderTest.encode(phone), AppUnderTest.encode(wrong)), phone);
        // Waits until the verify resource exists and has left LOADING. Any settled status ends the
        // wait, and the assertion then rejects only SUCCESS.
        AppUnderTest.await(() -> {
            NewResource<?> r = (NewResource<?>) AppUnderTest.resource(model.getVerifyUserResponse());
            return r != null && r.getStatusResource() != StatusResource.LOADING;
        });
        assertNotEquals(StatusResource.SUCCESS, ((NewResource<?>) AppUnderTest.resource(model.getVerifyUserResponse())).getStatusResource());
        assertNull(AppUnderTest.users().getLocalUser());
    }
}
