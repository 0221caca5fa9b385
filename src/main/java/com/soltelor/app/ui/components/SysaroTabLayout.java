/*
 * A tab item that inflates a card holding a text label and styles it once, from XML attributes.
 * The label text comes from index 1 of ThemeAttributes.primaryAttrs, and an unlocked flag comes
 * from index 0 (default false). An unlocked tab shows opaque white text on a green card. A locked
 * tab shows 35%-opaque black text with a lock icon at the start, on a white card.
 */
package com.soltelor.app.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import app.navigation.actions.ThemeAttributes;

import app.ui.binding.CardTextBinding;

import com.soltelor.realse.app.R;

import androidx.core.content.ContextCompat;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

public final class SysaroTabLayout extends FrameLayout {

    public SysaroTabLayout(Context c, AttributeSet a) {
        super(c, a, 0);
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(a, "a");
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int marker = CardTextBinding.MARKER;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        CardTextBinding binding = (CardTextBinding) DataBindingUtil.inflate(inflater, R.layout.item_sysaro_tab_layout, null, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        // MATCH_PARENT width and WRAP_CONTENT height.
        this.addView(binding.getRoot(), new FrameLayout.LayoutParams(-1, -2));
        TypedArray typedArray = this.getContext().obtainStyledAttributes(a, ThemeAttributes.primaryAttrs, 0, 0);
        Intrinsics.checkNotNullExpressionValue(typedArray, "obtainStyledAttributes(...)");
        TextView textView = binding.textView;
        textView.setText(typedArray.getString(1));
        boolean unlocked = typedArray.getBoolean(0, false);
        textView.setAlpha(unlocked ? 1f : 0.35f);
        textView.setTextColor(ContextCompat.getColor(getContext(), unlocked ? R.color.white : R.color.black));
        // The relative start slot places the lock icon on the leading side, which also holds in
        // right-to-left layouts.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                unlocked ? null : getContext().getDrawable(R.drawable.ic_lock),
                null,
                null,
                null
        );
        binding.cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), unlocked ? R.color.green : R.color.white));
        // Recycled only after every read, because a recycled TypedArray must not be read again.
        typedArray.recycle();
    }
}
