/*
 * Checks the intro screen's argument contract: the type GlobalToIntro puts in its bundle is read
 * back unchanged, and a bundle that lacks the type or holds null for it is refused.
 */
package app.intro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import app.navigation.actions.GlobalToIntro;

import com.soltelor.app.data.enums.IntroEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class IntroNavigationTest {

    @Test
    public void introScreenReadsTheTypeTheCallerSends() {
        Bundle arguments = new GlobalToIntro(IntroEnum.SPECIAL).getArguments();
        assertEquals(IntroEnum.SPECIAL, IntroFragmentArgs.fromBundle(arguments).intro);
    }

    @Test
    public void introScreenRefusesAMissingOrNullType() {
        assertThrows(IllegalArgumentException.class, () -> IntroFragmentArgs.fromBundle(new Bundle()));
        Bundle nullType = new Bundle();
        // The key is present but null, so its presence alone does not satisfy the parser.
        nullType.putSerializable("intro", null);
        assertThrows(IllegalArgumentException.class, () -> IntroFragmentArgs.fromBundle(nullType));
    }
}
