package app.memorize;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j1_2;

import voice.analyze.VoiceAnalyzeFragmentEntryPoint;
import app.archive.ArchiveFragmentEntryPoint;
import app.archive.NewArchiveFragmentEntryPoint;
import app.prepareVideo.NewPrepareVideoEntryPoint;
import app.prepareVideo.PrepareVideoFragmentEntryPoint;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.MemorizeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.NewArchiveFragment;
import com.soltelor.app.ui.memorize.analyze.VoiceAnalyzeFragment;
import com.soltelor.app.ui.memorize.prepareVideo.NewPrepareVideo;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoFragment;
import com.soltelor.realse.app.R;

import mb.t1_2;
import mi.l_2;
import ng.f_2;
import ng.h_2;
import pg.b_2;
import ti.a_2;

/**
 * Shared Hilt base for six fragments, each inflating its own layout resource.
 * The fragment type passed to the constructor selects the layout and the
 * injector used during attach.
 */
public abstract class InjectableFragment extends androidx.fragment.app.c_2 implements b_2 {

    /**
     * Selects the layout resource for the fragment being created.
     *
     * Params:
     *   fragmentType - selector for the Fragment subclass being instantiated.
     *     1 → ArchiveFragment
     *     2 → NewArchiveFragment
     *     3 → VoiceAnalyzeFragment
     *     4 → NewPrepareVideo
     *     5 → PrepareVideoFragment
     *     * → MemorizeFragment (default fallback)
     */
    public InjectableFragment(int fragmentType) {
        // The layout id must be resolved before the superclass constructor runs, so the mapping is
        // a static helper. An unknown selector falls back to the memorize main layout.
        super(layoutFor(fragmentType));
        this.fragmentType = fragmentType;
        // componentLock is final and created in the constructor, so every thread that reaches b()
        // synchronizes on the same object.
        componentLock = new Object();
        // Injection runs at most once per instance. Whichever of F or G reaches its injection
        // block first clears the way, and the other skips it.
        injectionDone = false;
    }

    /**
     * Maps a fragment-type selector to its layout resource ID.
     * Unknown types fall back to the memorize main layout.
     */
    private static int layoutFor(int fragmentType) {
        // The selector values 1 to 5 map to dedicated layouts, and any other value, including 0
        // and negatives, falls to the default layout.
        switch (fragmentType) {
            case 1: return R.layout.fragment_archive;
            case 2: return R.layout.fragment_new_archive;
            case 3: return R.layout.fragment_voice_analyze;
            case 4: return R.layout.fragment_new_prepare_video;
            case 5: return R.layout.fragment_momorize_prepare_video;
            default: return R.layout.fragment_memorize_main;
        }
    }

    // -- Hilt infrastructure --
    // fragmentType is the switch key shared by all members below.

    public h_2 componentContext;
    public boolean hasParentContext;
    public final Object componentLock;
    public volatile f_2 componentManager;
    public boolean injectionDone;
    public final int fragmentType;

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    private Object lazyGeneratedComponent0() {
        // This is double-checked locking. The unsynchronized read relies on componentManager being
        // volatile, and the second read under the lock keeps concurrent first callers from
        // creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        // The read happens outside the lock. This is valid because the field is assigned at most
        // once and never cleared.
        return componentManager.b();
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    private Object lazyGeneratedComponent1() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    private Object lazyGeneratedComponent2() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    private Object lazyGeneratedComponent3() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    private Object lazyGeneratedComponent4() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    /**
     * Rejects re-attaching the same Fragment to a different Activity,
     * then sets up the component context and runs injection once.
     *
     * Params:
     *   activity - new host Activity.
     */
    @Override
    public final void F(Activity activity) {
        // Each branch repeats the same attach sequence. Branches differ only in which context
        // helper runs and which entry point and fragment class the casts name.
        switch (fragmentType) {
            case 0: {
                // This flag is set on the superclass before the context check, so it is set even
                // when the check then fails.
                super.W = true;
                h_2 wrap = componentContext;
                // The attach check passes when no context wrapper exists yet, or when the wrapper
                // was built from this same Activity. Attaching to a second Activity fails here,
                // before any component state is touched.
                a_2.c(wrap == null || f_2.d(wrap) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager0();
                if (!injectionDone) {
                    // The flag is set before the component is fetched, so a later attach or
                    // context callback on the same instance skips this block even if the fetch
                    // throws.
                    injectionDone = true;
                    // Only the injector's type checks are left; no fields are injected here.
                    MemorizeFragmentEntryPoint entryPoint = (MemorizeFragmentEntryPoint) b();
                    // This cast checks that the runtime class matches the selected fragment type,
                    // so a wrong constructor argument fails on first attach.
                    MemorizeFragment f = (MemorizeFragment) this;
                }
                break;
            }
            case 1: {
                super.W = true;
                h_2 wrap = componentContext;
                a_2.c(wrap == null || f_2.d(wrap) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager1();
                if (!injectionDone) {
                    injectionDone = true;
                    ArchiveFragmentEntryPoint entryPoint = (ArchiveFragmentEntryPoint) b();
                    ArchiveFragment f = (ArchiveFragment) this;
                }
                break;
            }
            case 2: {
                super.W = true;
                h_2 wrap = componentContext;
                a_2.c(wrap == null || f_2.d(wrap) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager2();
                if (!injectionDone) {
                    injectionDone = true;
                    NewArchiveFragmentEntryPoint entryPoint = (NewArchiveFragmentEntryPoint) b();
                    NewArchiveFragment f = (NewArchiveFragment) this;
                }
                break;
            }
            case 3: {
                super.W = true;
                h_2 wrap = componentContext;
                a_2.c(wrap == null || f_2.d(wrap) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager3();
                if (!injectionDone) {
                    injectionDone = true;
                    VoiceAnalyzeFragmentEntryPoint entryPoint = (VoiceAnalyzeFragmentEntryPoint) b();
                    VoiceAnalyzeFragment f = (VoiceAnalyzeFragment) this;
                }
                break;
            }
            case 4: {
                super.W = true;
                h_2 wrap = componentContext;
                a_2.c(wrap == null || f_2.d(wrap) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager4();
                if (!injectionDone) {
                    injectionDone = true;
                    NewPrepareVideoEntryPoint entryPoint = (NewPrepareVideoEntryPoint) b();
                    NewPrepareVideo f = (NewPrepareVideo) this;
                }
                break;
            }
            default: {
                // This is the same sequence as the numbered cases and covers every selector not
                // matched above.
                super.W = true;
                h_2 wrap = componentContext;
                a_2.c(wrap == null || f_2.d(wrap) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager5();
                if (!injectionDone) {
                    injectionDone = true;
                    PrepareVideoFragmentEntryPoint entryPoint = (PrepareVideoFragmentEntryPoint) b();
                    PrepareVideoFragment f = (PrepareVideoFragment) this;
                }
                break;
            }
        }
    }

    /**
     * Sets up the component context and runs injection once.
     *
     * Params:
     *   context - the Context provided by the host.
     */
    @Override
    public final void G(Context context) {
        switch (fragmentType) {
            case 0: {
                // The superclass runs first, so the host context is available when the wrapper is
                // built below.
                super.G(context);
                ensureComponentManager0();
                if (!injectionDone) {
                    injectionDone = true;
                    MemorizeFragmentEntryPoint entryPoint = (MemorizeFragmentEntryPoint) b();
                    MemorizeFragment f = (MemorizeFragment) this;
                }
                break;
            }
            case 1: {
                super.G(context);
                ensureComponentManager1();
                if (!injectionDone) {
                    injectionDone = true;
                    ArchiveFragmentEntryPoint entryPoint = (ArchiveFragmentEntryPoint) b();
                    ArchiveFragment f = (ArchiveFragment) this;
                }
                break;
            }
            case 2: {
                super.G(context);
                ensureComponentManager2();
                if (!injectionDone) {
                    injectionDone = true;
                    NewArchiveFragmentEntryPoint entryPoint = (NewArchiveFragmentEntryPoint) b();
                    NewArchiveFragment f = (NewArchiveFragment) this;
                }
                break;
            }
            case 3: {
                super.G(context);
                ensureComponentManager3();
                if (!injectionDone) {
                    injectionDone = true;
                    VoiceAnalyzeFragmentEntryPoint entryPoint = (VoiceAnalyzeFragmentEntryPoint) b();
                    VoiceAnalyzeFragment f = (VoiceAnalyzeFragment) this;
                }
                break;
            }
            case 4: {
                super.G(context);
                ensureComponentManager4();
                if (!injectionDone) {
                    injectionDone = true;
                    NewPrepareVideoEntryPoint entryPoint = (NewPrepareVideoEntryPoint) b();
                    NewPrepareVideo f = (NewPrepareVideo) this;
                }
                break;
            }
            default: {
                super.G(context);
                // The helper only builds the wrapper if none exists yet, so calling it again after
                // F has run leaves the existing wrapper in place.
                ensureComponentManager5();
                if (!injectionDone) {
                    injectionDone = true;
                    PrepareVideoFragmentEntryPoint entryPoint = (PrepareVideoFragmentEntryPoint) b();
                    PrepareVideoFragment f = (PrepareVideoFragment) this;
                }
                break;
            }
        }
    }

    /**
     * Returns the default inflater cloned into a component context wrapper.
     */
    @Override
    public final LayoutInflater M(Bundle savedInstanceState) {
        switch (fragmentType) {
            case 0: {
                LayoutInflater inflater = super.M(savedInstanceState);
                // The clone takes the component wrapper as its context, so views inflated by this
                // fragment see that context instead of the bare host context.
                return inflater.cloneInContext(new h_2(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.M(savedInstanceState);
                return inflater.cloneInContext(new h_2(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.M(savedInstanceState);
                return inflater.cloneInContext(new h_2(inflater, this));
            }
            case 3: {
                LayoutInflater inflater = super.M(savedInstanceState);
                return inflater.cloneInContext(new h_2(inflater, this));
            }
            case 4: {
                LayoutInflater inflater = super.M(savedInstanceState);
                return inflater.cloneInContext(new h_2(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.M(savedInstanceState);
                return inflater.cloneInContext(new h_2(inflater, this));
            }
        }
    }

    /**
     * Returns the generated component, creating the component manager on first use.
     */
    @Override
    public final Object b() {
        switch (fragmentType) {
            case 0: return lazyGeneratedComponent0();
            case 1: return lazyGeneratedComponent1();
            case 2: return lazyGeneratedComponent2();
            case 3: return lazyGeneratedComponent3();
            case 4: return lazyGeneratedComponent4();
            default: {
                // The default branch inlines the same lazy double-checked creation that the
                // numbered helpers perform.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        if (componentManager == null) {
                            componentManager = new f_2(this);
                        }
                    }
                }
                return componentManager.b();
            }
        }
    }

    /**
     * Wraps the default view-model factory for this fragment.
     */
    @Override
    public final j1_2 h() {
        switch (fragmentType) {
            // Every selector wraps the superclass view-model factory the same way. Only the
            // fragment instance passed in differs.
            case 0: return l_2.i(this, super.h());
            case 1: return l_2.i(this, super.h());
            case 2: return l_2.i(this, super.h());
            case 3: return l_2.i(this, super.h());
            case 4: return l_2.i(this, super.h());
            default: return l_2.i(this, super.h());
        }
    }

    /**
     * Creates componentContext from the host context once and records hasParentContext.
     */
    public void ensureComponentManager0() {
        // The wrapper is built once per instance. Later calls keep the first wrapper even if the
        // host context has changed since.
        if (componentContext == null) {
            Context superContext = super.q();
            componentContext = new h_2(superContext, this);
            // hasParentContext is computed from the host context at wrap time. q() reads it later
            // to decide whether to return the wrapper when the host context is null.
            hasParentContext = t1_2.h(super.q());
        }
    }

    /**
     * Creates componentContext from the host context once and records hasParentContext.
     */
    public void ensureComponentManager1() {
        if (componentContext == null) {
            Context superContext = super.q();
            componentContext = new h_2(superContext, this);
            hasParentContext = t1_2.h(super.q());
        }
    }

    /**
     * Creates componentContext from the host context once and records hasParentContext.
     */
    public void ensureComponentManager2() {
        if (componentContext == null) {
            Context superContext = super.q();
            componentContext = new h_2(superContext, this);
            hasParentContext = t1_2.h(super.q());
        }
    }

    /**
     * Creates componentContext from the host context once and records hasParentContext.
     */
    public void ensureComponentManager3() {
        if (componentContext == null) {
            Context superContext = super.q();
            componentContext = new h_2(superContext, this);
            hasParentContext = t1_2.h(super.q());
        }
    }

    /**
     * Creates componentContext from the host context once and records hasParentContext.
     */
    public void ensureComponentManager4() {
        if (componentContext == null) {
            Context superContext = super.q();
            componentContext = new h_2(superContext, this);
            hasParentContext = t1_2.h(super.q());
        }
    }

    /**
     * Returns the lazily created componentContext, or null when the host
     * context is missing and hasParentContext is not set.
     */
    @Override
    public final Context q() {
        switch (fragmentType) {
            case 0: {
                h_2 wrapper;
                // Null is returned only when both the host context is absent and no earlier wrap
                // recorded hasParentContext. Once a wrapper exists and the flag is set, the same
                // wrapper keeps being returned after the host context goes away.
                if (super.q() == null && !hasParentContext) {
                    wrapper = null;
                } else {
                    // The wrapper is created lazily here, so the first q() call with a live host
                    // context builds it.
                    ensureComponentManager0();
                    wrapper = componentContext;
                }
                return wrapper;
            }
            case 1: {
                h_2 wrapper;
                if (super.q() == null && !hasParentContext) {
                    wrapper = null;
                } else {
                    ensureComponentManager1();
                    wrapper = componentContext;
                }
                return wrapper;
            }
            case 2: {
                h_2 wrapper;
                if (super.q() == null && !hasParentContext) {
                    wrapper = null;
                } else {
                    ensureComponentManager2();
                    wrapper = componentContext;
                }
                return wrapper;
            }
            case 3: {
                h_2 wrapper;
                if (super.q() == null && !hasParentContext) {
                    wrapper = null;
                } else {
                    ensureComponentManager3();
                    wrapper = componentContext;
                }
                return wrapper;
            }
            case 4: {
                h_2 wrapper;
                if (super.q() == null && !hasParentContext) {
                    wrapper = null;
                } else {
                    ensureComponentManager4();
                    wrapper = componentContext;
                }
                return wrapper;
            }
            default: {
                h_2 wrapper;
                if (super.q() == null && !hasParentContext) {
                    wrapper = null;
                } else {
                    ensureComponentManager5();
                    wrapper = componentContext;
                }
                return wrapper;
            }
        }
    }

    /**
     * Creates componentContext from the host context once and records hasParentContext.
     */
    public void ensureComponentManager5() {
        if (componentContext == null) {
            Context superContext = super.q();
            componentContext = new h_2(superContext, this);
            hasParentContext = t1_2.h(super.q());
        }
    }
}
