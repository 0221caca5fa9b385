package adapters;

import app.ui.binding.SurahCardBinding;

import com.soltelor.app.utils.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs once the pre-register sheet opened from the last landing card has registered the user: the
 * card then shows the pre-registered text in place of its button, as a pre-registered user's last
 * card is built.
 */
public final class LandingPreRegisteredAction implements Function0<Unit> {
    public final SurahCardBinding binding;

    public LandingPreRegisteredAction(SurahCardBinding binding) {
        this.binding = binding;
    }

    @Override
    public final Unit invoke() {
        AppUtilsKt.setGone(binding.nextButton, true);
        AppUtilsKt.setGone(binding.preRegText, false);
        return Unit.INSTANCE;
    }
}
