/*
 * Checks the flags each of two navigation actions puts in its bundle, read back through
 * NewInformationFragmentArgs.fromBundle. The sign-up action asks for a result to be sent back,
 * while the global action asks for neither a result nor the main screen; the Robolectric runner
 * supplies the Android Bundle.
 */
package app.ui.callbacks2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.memorize.signin.ActionInformation;
import app.navigation.actions.ActionGlobalInformation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class InformationFlowArgsTest {

    @Test
    public void signUpFormSendsItsResultBackAndEditFormJustGoesBack() {
        // ActionInformation is built with a null argument, and only its two flags are checked.
        NewInformationFragmentArgs signUp = NewInformationFragmentArgs.fromBundle(new ActionInformation(null).getArguments());
        assertTrue(signUp.sendResult);
        assertFalse(signUp.openMain);
        NewInformationFragmentArgs edit = NewInformationFragmentArgs.fromBundle(new ActionGlobalInformation().getArguments());
        assertFalse(edit.sendResult);
        assertFalse(edit.openMain);
    }
}
