package telralor;

import a6.u_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import app.ui.binding.StatsTextBinding;

import app.dialog.BlurSheetFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.clicks.DispatchingClickListener;

import mb.t1_2;

/**
 * Bottom sheet showing one aya with its sura name, verse text and translation; Hilt context
 * wrapping and injection are done by hand.
 */
public final class ArQuranResultFragment extends BlurSheetFragment {
    public final ArQuranModel arQuranModel;
    public StatsTextBinding binding;
    public final u_2 callback;
    public ng.h_2 hiltContext;
    public boolean hiltContextWrapped;
    public boolean hiltInjected;

    public ArQuranResultFragment(ArQuranModel arQuranModel, u_2 callback) {
        super(R.layout.fragment_dalroto_result);
        this.hiltInjected = false;
        this.arQuranModel = arQuranModel;
        this.callback = callback;
    }

    @Override
    public final void F(Activity activity) {
        // A fragment re-attached to a different activity fails this check, because the cached
        // wrapped context would point at the old one.
        super.F(activity);
        ng.h_2 context = this.hiltContext;
        ti.a_2.c(context == null || ng.f_2.d(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        inject();
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        ensureHiltContext();
        inject();
    }

    @Override
    public final LayoutInflater M(Bundle bundle) {
        LayoutInflater inflater = super.M(bundle);
        // Inflation uses a wrapped context so views inflated here go through the Hilt context of
        // this fragment.
        return inflater.cloneInContext(new ng.h_2(inflater, this));
    }

    @Override
    public final void bindLayout(View view) {
        int bindingId = StatsTextBinding.BINDING_ID;
        DataBinderMapperImpl mapper = x0.c_2.a;
        this.binding = (StatsTextBinding) x0.d_2.W(R.layout.fragment_dalroto_result, view, null);
    }

    @Override
    public final Context q() {
        // Before attach this returns null unless the context was already wrapped, rather than
        // wrapping a null base context.
        if (super.q() == null && !this.hiltContextWrapped) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public final void inject() {
        // The guard keeps injection to once, even though both attach callbacks call it.
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            // the injector has nothing to inject here; only its type is checked
            ((ResultInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onLayoutReady() {
        StatsTextBinding statsTextBinding = this.binding;
        if (statsTextBinding != null) {
            TextView secondText = statsTextBinding.secondText;
            TextView thirdText = statsTextBinding.thirdText;
            ArQuranModel arQuranModel2 = this.arQuranModel;
            // Verse text is split on single spaces into words and passed to the helper with the
            // aya number.
            thirdText.setText(arQuranModel2.getSuraName() + " آیه ی " + arQuranModel2.getAyaInSura());
            secondText.setText("");
            AppUtilsKt.appendVerseText(secondText, b0(),
                    (String[]) sh.g_2.V(arQuranModel2.getText(), new String[]{" "}).toArray(new String[0]),
                    arQuranModel2.getAyaInSura());
            statsTextBinding.translationText.setText(arQuranModel2.getTranslatedText());
            StatsTextBinding statsTextBinding2 = this.binding;
            if (statsTextBinding2 != null) {
                statsTextBinding2.firstText.setOnClickListener(new DispatchingClickListener(28, this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Created lazily once; later calls keep the first wrapper even if the base context changes.
     */
    public final void ensureHiltContext() {
        if (this.hiltContext == null) {
            Context context = super.q();
            this.hiltContext = new ng.h_2(context, this);
            this.hiltContextWrapped = t1_2.h(super.q());
        }
    }
}
