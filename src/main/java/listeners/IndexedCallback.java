package listeners;

import com.soltelor.app.data.database.tabels.ArQuranModel;

import app.ui.binding.ProgressItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the aya a khatm card points at; kind 19 writes its text into the card's verse line.
 */
public final class IndexedCallback implements Function1 {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        ArQuranModel aya = (ArQuranModel) value;
        // The aya row may not be in the local database yet; the card then keeps its placeholder.
        if (aya != null) {
            ((ProgressItemBinding) this.target).placeholderText.setText(aya.getText());
        }
        return Unit.INSTANCE;
    }
}
