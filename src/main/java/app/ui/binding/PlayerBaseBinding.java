package app.ui.binding;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base that wraps a single player view.
 */
public abstract class PlayerBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final PlayerView playerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Passes 0 as the first argument and keeps the player.
     */
    public PlayerBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                PlayerView playerView) {
        super(0, root, bindingComponent);
        this.playerView = playerView;
    }

    /** Binds a view inflated from fragment_fullscreen_video through the mapper. */
    public static PlayerBaseBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(null, view, com.soltelor.realse.app.R.layout.fragment_fullscreen_video);
    }

}
