/*
 * Shows one ArQuranModel aya in a sheet fragment: the sura name with the aya number, the verse
 * text appended word by word, and its translation. A DispatchingClickListener with code 28 is
 * attached to firstText. Both onAttach overloads create the Hilt context wrapper once and then
 * mark injection done, and getContext and onGetLayoutInflater hand out that wrapper. bindLayout
 * stores the data binding that onLayoutReady reads, so bindLayout has to run first; otherwise
 * onLayoutReady throws an uninitialized-property exception for binding.
 */
package telralor;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import app.ui.binding.StatsTextBinding;

import app.dialog.BlurSheetFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.clicks.DispatchingClickListener;

import kotlin.jvm.functions.Function0;

public final class ArQuranResultFragment extends BlurSheetFragment {
    public final ArQuranModel arQuranModel;
    public StatsTextBinding binding;
    public final Function0 callback;
    /**
     * Created lazily by ensureHiltContext and returned by getContext from then on.
     */
    public FragmentContextWrapper hiltContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the cached wrapper even once super.getContext() is null.
     */
    public boolean hiltContextWrapped;
    /**
     * Guards inject so that it runs once, whichever onAttach overload comes first and even if both
     * are called.
     */
    public boolean hiltInjected;

    /**
     * The layout id goes to the superclass; the model and callback are fixed for the life of the
     * sheet.
     */
    public ArQuranResultFragment(ArQuranModel arQuranModel, Function0 callback) {
        super(R.layout.fragment_dalroto_result);
        this.hiltInjected = false;
        this.arQuranModel = arQuranModel;
        this.callback = callback;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = this.hiltContext;
        // ensureHiltContext only builds the wrapper while it is null, so a second attach must come
        // from the same activity or the cached wrapper would point at the old one.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureHiltContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into a wrapped context means views inflated for this fragment see
        // the Hilt context instead of the plain activity.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void bindLayout(View view) {
        int bindingId = StatsTextBinding.BINDING_ID;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Binds the view that is already inflated; the result is kept for onLayoutReady.
        this.binding = (StatsTextBinding) DataBindingUtil.bind(null, view, R.layout.fragment_dalroto_result);
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached and the get-context fix is not disabled; in every other
        // case the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.hiltContextWrapped) {
            return null;
        }
        ensureHiltContext();
        return this.hiltContext;
    }

    @Override
    public final void inject() {
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            // the injector has nothing to inject here; only its type is checked
            ((app.dialog.BlurSheetFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onLayoutReady() {
        StatsTextBinding statsTextBinding = this.binding;
        if (statsTextBinding != null) {
            TextView secondText = statsTextBinding.secondText;
            TextView thirdText = statsTextBinding.thirdText;
            ArQuranModel arQuranModel2 = this.arQuranModel;
            // With sura name "X" and aya 5 this shows "X آیه ی 5".
            thirdText.setText(arQuranModel2.getSuraName() + " آیه ی " + arQuranModel2.getAyaInSura());
            // Cleared first because appendVerseText adds to the text already there; the verse is
            // split on single spaces into words.
            secondText.setText("");
            AppUtilsKt.appendVerseText(secondText, requireContext(),
                    arQuranModel2.getText().split(" "),
                    arQuranModel2.getAyaInSura());
            statsTextBinding.fourthText.setText(arQuranModel2.getTranslatedText());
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
     * The disabled-fix flag is read from super.getContext() at the moment the wrapper is first
     * built and is not read again.
     */
    public final void ensureHiltContext() {
        if (this.hiltContext == null) {
            Context context = super.getContext();
            this.hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hiltContextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
