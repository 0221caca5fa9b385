/*
 * Runs periodic timer work for one of three targets, picked by type. Type 0 counts down the OTP
 * resend delay on a RegisterFragment. Because TimerTask.run executes on the timer's own thread, it
 * posts each label change through TextView.post rather than setting the text directly. Type 1 adds
 * one to the stored user's time counter. Any other type posts work for the slider's adapter to the
 * main looper.
 */
package app.ui.callbacks2;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.ui.binding.InputFormBinding;
import com.github.islamkhsh.CardSliderViewPager;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.ui.intro.IntroFragment;
import com.soltelor.app.ui.registration.RegisterFragment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.TimerTask;

import retrofit2.o_2;

public final class CountdownTask extends TimerTask {

    public final Object target;
    public final int type;

    public CountdownTask(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                final RegisterFragment registerFragment = (RegisterFragment) this.target;
                // Each run takes one off resendSeconds. For example, from 1 it reaches 0 and the
                // label becomes the resend link; from 90 it reaches 89 and the label shows the
                // remaining time.
                int i = registerFragment.resendSeconds - 1;
                registerFragment.resendSeconds = i;
                registerFragment.otpSendPending = false;
                if (i == 0) {
                    InputFormBinding inputFormBinding = registerFragment.binding;
                    TextView textView = inputFormBinding.labelOne;
                    textView.post(new ResendTextUpdater(registerFragment, textView, 0));
                    registerFragment.startCountdown(true);
                } else {
                    InputFormBinding inputFormBinding2 = registerFragment.binding;
                    TextView textView2 = inputFormBinding2.labelOne;
                    textView2.post(new ResendTextUpdater(registerFragment, textView2, 1));
                }
                return;
            case 1:
                IntroFragment introFragment = (IntroFragment) this.target;
                UserModel user = introFragment.getViewModel().userRepository.getUserModel();
                if (user != null) {
                    // Adds one to the user's sysaro time on each tick and saves it, but only if a
                    // user exists.
                    user.setSysaroTime(user.getSysaroTime() + 1);
                    introFragment.getViewModel().userRepository.saveUser(user);
                    return;
                }
                return;
            default:
                // If the slider has no adapter yet, the tick does nothing.
                RecyclerView.Adapter adapter = ((CardSliderViewPager) this.target).getAdapter();
                if (adapter != null) {
                    // A fresh Handler on the main looper moves the work off the timer thread.
                    new Handler(Looper.getMainLooper()).post(new o_2(adapter, 8, this));
                    return;
                }
                return;
        }
    }
}
