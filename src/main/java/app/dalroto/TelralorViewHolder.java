/*
 * Holds one telralor row's binding and the values gathered for it. The adapter fills the range
 * fields and the current position, and sets the two flags, either directly or after lookups.
 * updateProgress treats the flags as a join: it acts only once both are true, then writes every
 * field into data and shows the counts that data reports. data must be assigned before either flag
 * can become true, or updateProgress throws.
 */
package app.dalroto;

import android.content.Context;
import android.widget.TextView;

import com.soltelor.app.data.models.TelralorModel;
import app.ui.binding.SurahCardBinding2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row holder for a telralor. It gathers range and progress from two separate lookups before writing
 * them back to the model.
 */
public final class TelralorViewHolder extends RecyclerView.ViewHolder {

    public final TelralorAdapter adapter;

    public final SurahCardBinding2 binding;

    /**
     * Set when the last-read position is resolved or known to be absent.
     */
    public boolean lastPositionLoaded;

    /**
     * Set when the range is resolved or the range type needs no lookup.
     */
    public boolean rangeLoaded;

    /**
     * The defaults of 1 to 6236 for ayas and 1 to 604 for pages stay in force when no sura lookup
     * replaces them.
     */
    public int startAyaId;

    public int startPage;

    public int endAyaId;

    public int endPage;

    public int currentPage;

    /**
     * Left at 0 unless something assigns it; currentPage instead starts at 1.
     */
    public int currentAya;

    public TelralorModel data;

    public TelralorViewHolder(TelralorAdapter telralorAdapter, Context context, SurahCardBinding2 surahCardBinding2) {
        super(surahCardBinding2.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = telralorAdapter;
        this.binding = surahCardBinding2;
        this.startAyaId = 1;
        this.startPage = 1;
        this.endAyaId = 6236;
        this.endPage = 604;
        this.currentPage = 1;
    }

    // Writes the range and progress into the model once both the last position and the range are known.
    public final void updateProgress() {
        // If either flag is still false the call does nothing, so calling it early is harmless.
        // Calling it again once both are true writes the fields again.
        if (this.lastPositionLoaded && this.rangeLoaded) {
            TelralorModel telralorModel = this.data;
            if (telralorModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            telralorModel.setStartAyaId(this.startAyaId);
            TelralorModel telralorModel2 = this.data;
            if (telralorModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            telralorModel2.setStartPage(this.startPage);
            TelralorModel telralorModel3 = this.data;
            if (telralorModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            telralorModel3.setEndAyaId(this.endAyaId);
            TelralorModel telralorModel4 = this.data;
            if (telralorModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            telralorModel4.setEndPage(this.endPage);
            TelralorModel telralorModel5 = this.data;
            if (telralorModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            telralorModel5.setCurrentAya(this.currentAya);
            TelralorModel telralorModel6 = this.data;
            if (telralorModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            telralorModel6.setCurrentPage(this.currentPage);
            // The counts are read back from data after all six setters have run, so the text
            // follows whatever the model reports for the values just set.
            TextView textView = this.binding.pagesText;
            TelralorModel telralorModel7 = this.data;
            if (telralorModel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            textView.setText(String.format("%d صفحه", Arrays.copyOf(new Object[]{Integer.valueOf(telralorModel7.getCountPages())}, 1)));
            TextView textView2 = this.binding.numberText;
            TelralorModel telralorModel8 = this.data;
            if (telralorModel8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            }
            textView2.setText(String.format("%d آیه باقیمانده", Arrays.copyOf(new Object[]{Integer.valueOf(telralorModel8.getDeltaAya())}, 1)));
        }
    }
}
