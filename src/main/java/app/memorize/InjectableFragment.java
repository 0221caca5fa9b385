/*
 * Gives several fragment kinds one shared dependency-injection attach path, chosen by the int key
 * passed to the constructor. The key picks the layout handed to Fragment's constructor, and in
 * each overridden hook it picks a switch branch with its own entry-point cast and context helper.
 * All branches share three pieces of state: a lazily built FragmentComponentManager guarded by
 * componentLock, a componentContext wrapper built once from the host context, and the
 * injectionDone flag. onAttach must call super.onAttach before the wrapper is built, while
 * getContext and generatedComponent build their pieces on demand. onGetLayoutInflater and the
 * view-model factory wrap the framework defaults.
 */
package app.memorize;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import voice.analyze.VoiceAnalyzeFragmentEntryPoint;
import app.archive.ArchiveFragmentEntryPoint;
import app.archive.NewArchiveFragmentEntryPoint;
import app.prepareVideo.NewPrepareVideoEntryPoint;
import app.prepareVideo.PrepareVideoFragmentEntryPoint;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveFragment;
import com.soltelor.app.ui.memorize.analyze.VoiceAnalyzeFragment;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoFragment;
import com.soltelor.realse.app.R;


/**
 * Shared Hilt base for six fragments, each inflating its own layout resource.
 * The fragment type passed to the constructor selects the layout and the
 * injector used during attach.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager {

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
        // layoutFor runs before the instance exists, so it has to be static and can only use the
        // argument. Fragment then inflates that layout in its default onCreateView.
        super(layoutFor(fragmentType));
        // The key is final and is read by every switch below. Its mapping differs between methods:
        // 0 gives the default layout but the case-0 attach branch, and 5 gives
        // fragment_new_prepare_video but the default attach branch.
        this.fragmentType = fragmentType;
        // The lock object has to exist before any generatedComponent call, because each lazy
        // creator synchronizes on it.
        componentLock = new Object();
        injectionDone = false;
    }

    /**
     * Maps a fragment-type selector to its layout resource ID.
     * Unknown types fall back to the memorize main layout.
     */
    private static int layoutFor(int fragmentType) {
        // For example, 3 gives fragment_voice_analyze, 4 gives fragment_momorize_prepare_video,
        // and 0, 7 or a negative value all fall through to the default.
        switch (fragmentType) {
            case 1: return R.layout.fragment_archive;
            case 2: return R.layout.fragment_new_archive;
            case 3: return R.layout.fragment_voice_analyze;
            case 4: return R.layout.fragment_momorize_prepare_video;
            case 5: return R.layout.fragment_new_prepare_video;
            default: return R.layout.fragment_memorize_main;
        }
    }

    // -- Hilt infrastructure --
    // fragmentType is the switch key shared by all members below.

    public FragmentContextWrapper componentContext;
    /**
     * Set only together with componentContext, so when this is true the wrapper is already
     * non-null. getContext reads it to decide whether to return the wrapper after the host context
     * is gone.
     */
    public boolean hasParentContext;
    /**
     * Monitor shared by all the lazy component creators, so concurrent first calls still produce a
     * single manager.
     */
    public final Object componentLock;
    /**
     * Volatile so the unsynchronized first null check sees a fully published manager. Once set, it
     * is never reassigned or cleared in this class.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before the entry-point cast runs, so a repeated or nested attach does not run the
     * injection block twice, even if that cast throws.
     */
    public boolean injectionDone;
    /**
     * Public and final, so subclasses and outside code can read the selector but not change it
     * after construction.
     */
    public final int fragmentType;

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    private Object lazyGeneratedComponent0() {
        // Double-checked creation. The outer test skips locking once the manager exists, and the
        // inner test stops a second thread that was waiting on the lock from replacing the first
        // thread's manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call goes to the same shared manager, whichever numbered helper created it.
        return componentManager.generatedComponent();
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    private Object lazyGeneratedComponent1() {
        // Same double-checked pattern on the same fields as the other helpers, so the first caller
        // of any of them creates the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    private Object lazyGeneratedComponent2() {
        // Shares componentManager and componentLock with the other lazy helpers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    private Object lazyGeneratedComponent3() {
        // Shares componentManager and componentLock with the other lazy helpers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Lazily creates the component manager and returns its generated component.
     */
    private Object lazyGeneratedComponent4() {
        // Shares componentManager and componentLock with the other lazy helpers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Rejects re-attaching the same Fragment to a different Activity,
     * then sets up the component context and runs injection once.
     *
     * Params:
     *   activity - new host Activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        // Each branch follows the same order: attach the superclass, verify the host, build the
        // context wrapper, then run the one-time entry-point cast.
        switch (fragmentType) {
            case 0: {
                // Attaching first makes super.getContext() non-null, which the wrapper built by
                // ensureComponentManager0 is derived from.
                super.onAttach(activity);
                FragmentContextWrapper wrap = componentContext;
                // On the first attach the wrapper is null and the check passes. On a later attach
                // the Activity found inside the existing wrapper must be this same Activity,
                // otherwise the check fails with the given message.
                Preconditions.checkState(wrap == null || FragmentComponentManager.findActivity(wrap) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager0();
                if (!injectionDone) {
                    injectionDone = true;
                    // Only the injector's type checks are left; no fields are injected here.
                    MemorizeFragmentEntryPoint entryPoint = (MemorizeFragmentEntryPoint) generatedComponent();
                }
                break;
            }
            case 1: {
                super.onAttach(activity);
                FragmentContextWrapper wrap = componentContext;
                Preconditions.checkState(wrap == null || FragmentComponentManager.findActivity(wrap) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager1();
                if (!injectionDone) {
                    injectionDone = true;
                    ArchiveFragmentEntryPoint entryPoint = (ArchiveFragmentEntryPoint) generatedComponent();
                    // Casting this to ArchiveFragment throws ClassCastException if an instance
                    // built with key 1 is some other subclass.
                    ArchiveFragment f = (ArchiveFragment) this;
                }
                break;
            }
            case 2: {
                super.onAttach(activity);
                FragmentContextWrapper wrap = componentContext;
                Preconditions.checkState(wrap == null || FragmentComponentManager.findActivity(wrap) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager2();
                if (!injectionDone) {
                    injectionDone = true;
                    NewArchiveFragmentEntryPoint entryPoint = (NewArchiveFragmentEntryPoint) generatedComponent();
                }
                break;
            }
            case 3: {
                super.onAttach(activity);
                FragmentContextWrapper wrap = componentContext;
                Preconditions.checkState(wrap == null || FragmentComponentManager.findActivity(wrap) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager3();
                if (!injectionDone) {
                    injectionDone = true;
                    VoiceAnalyzeFragmentEntryPoint entryPoint = (VoiceAnalyzeFragmentEntryPoint) generatedComponent();
                    // Throws ClassCastException if an instance built with key 3 is not a
                    // VoiceAnalyzeFragment.
                    VoiceAnalyzeFragment f = (VoiceAnalyzeFragment) this;
                }
                break;
            }
            case 4: {
                super.onAttach(activity);
                FragmentContextWrapper wrap = componentContext;
                Preconditions.checkState(wrap == null || FragmentComponentManager.findActivity(wrap) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager4();
                if (!injectionDone) {
                    injectionDone = true;
                    NewPrepareVideoEntryPoint entryPoint = (NewPrepareVideoEntryPoint) generatedComponent();
                }
                break;
            }
            // Covers key 5 and every other value not matched above. For example, key 7 uses
            // ensureComponentManager5 and the PrepareVideoFragmentEntryPoint cast.
            default: {
                super.onAttach(activity);
                FragmentContextWrapper wrap = componentContext;
                Preconditions.checkState(wrap == null || FragmentComponentManager.findActivity(wrap) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureComponentManager5();
                if (!injectionDone) {
                    injectionDone = true;
                    PrepareVideoFragmentEntryPoint entryPoint = (PrepareVideoFragmentEntryPoint) generatedComponent();
                    // Throws ClassCastException unless this is a PrepareVideoFragment, which every
                    // key outside 0 to 4 reaches.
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
    public final void onAttach(Context context) {
        // Same per-key sequence as the Activity overload, but with no same-host check. Both
        // overloads share injectionDone, so the entry-point cast runs at most once per instance.
        switch (fragmentType) {
            case 0: {
                // Must come before ensureComponentManager so the wrapper is built from the newly
                // attached host context, not from null.
                super.onAttach(context);
                ensureComponentManager0();
                // Guarded by the flag shared with the Activity overload, so whichever overload
                // runs first does the cast.
                if (!injectionDone) {
                    injectionDone = true;
                    MemorizeFragmentEntryPoint entryPoint = (MemorizeFragmentEntryPoint) generatedComponent();
                }
                break;
            }
            case 1: {
                super.onAttach(context);
                ensureComponentManager1();
                if (!injectionDone) {
                    injectionDone = true;
                    ArchiveFragmentEntryPoint entryPoint = (ArchiveFragmentEntryPoint) generatedComponent();
                    ArchiveFragment f = (ArchiveFragment) this;
                }
                break;
            }
            case 2: {
                super.onAttach(context);
                ensureComponentManager2();
                if (!injectionDone) {
                    injectionDone = true;
                    NewArchiveFragmentEntryPoint entryPoint = (NewArchiveFragmentEntryPoint) generatedComponent();
                }
                break;
            }
            case 3: {
                super.onAttach(context);
                ensureComponentManager3();
                if (!injectionDone) {
                    injectionDone = true;
                    VoiceAnalyzeFragmentEntryPoint entryPoint = (VoiceAnalyzeFragmentEntryPoint) generatedComponent();
                    VoiceAnalyzeFragment f = (VoiceAnalyzeFragment) this;
                }
                break;
            }
            case 4: {
                super.onAttach(context);
                ensureComponentManager4();
                if (!injectionDone) {
                    injectionDone = true;
                    NewPrepareVideoEntryPoint entryPoint = (NewPrepareVideoEntryPoint) generatedComponent();
                }
                break;
            }
            default: {
                super.onAttach(context);
                ensureComponentManager5();
                if (!injectionDone) {
                    injectionDone = true;
                    PrepareVideoFragmentEntryPoint entryPoint = (PrepareVideoFragmentEntryPoint) generatedComponent();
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Every branch has the same body.
        switch (fragmentType) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                // Each call builds a new wrapper around the inflater's own context rather than
                // reusing componentContext, so views inflated through it see a context bound to
                // this fragment.
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 3: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            case 4: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
                return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
            }
        }
    }

    /**
     * Returns the generated component, creating the component manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        // Keys 0 to 4 go to the numbered helpers. Any other key runs the same double-checked
        // creation inline. All paths share one componentManager.
        switch (fragmentType) {
            case 0: return lazyGeneratedComponent0();
            case 1: return lazyGeneratedComponent1();
            case 2: return lazyGeneratedComponent2();
            case 3: return lazyGeneratedComponent3();
            case 4: return lazyGeneratedComponent4();
            default: {
                // First test without the lock. Once the manager is set, later calls return without
                // synchronizing.
                if (componentManager == null) {
                    synchronized (componentLock) {
                        // Re-tested under the lock, so a thread that lost the race uses the
                        // manager the winner created.
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();
            }
        }
    }

    /**
     * Wraps the default view-model factory for this fragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every branch passes this fragment and the superclass factory to
        // DefaultViewModelFactories, so the result is the same for every key.
        switch (fragmentType) {
            case 0: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default: return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Creates componentContext from the host context once and records hasParentContext.
     */
    public void ensureComponentManager0() {
        // Runs only once per instance, because componentContext is never reset here. Later
        // attaches keep the first wrapper, which is the one the Activity-overload host check
        // compares against.
        if (componentContext == null) {
            Context superContext = super.getContext();
            // Built from the host context current at the time of the call, so the caller must have
            // attached first for the wrapper to hold a real host.
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            // Records the library flag read from the same host context. getContext uses it to keep
            // returning the wrapper after detach.
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates componentContext from the host context once and records hasParentContext.
     */
    public void ensureComponentManager1() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates componentContext from the host context once and records hasParentContext.
     */
    public void ensureComponentManager2() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates componentContext from the host context once and records hasParentContext.
     */
    public void ensureComponentManager3() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates componentContext from the host context once and records hasParentContext.
     */
    public void ensureComponentManager4() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the lazily created componentContext, or null when the host
     * context is missing and hasParentContext is not set.
     */
    @Override
    public final Context getContext() {
        // Every branch uses the same rule and differs only in which helper builds the wrapper.
        switch (fragmentType) {
            case 0: {
                FragmentContextWrapper wrapper;
                // Returns null only when there is no host context and the flag is false. For
                // example, after detach with hasParentContext true, the cached wrapper is still
                // returned.
                if (super.getContext() == null && !hasParentContext) {
                    wrapper = null;
                } else {
                    // Builds the wrapper on first access, so getContext can be the first caller
                    // after attach, even before onAttach's own ensure step.
                    ensureComponentManager0();
                    wrapper = componentContext;
                }
                // The declared return type is Context, so the FragmentContextWrapper is returned
                // as a plain Context.
                return wrapper;
            }
            case 1: {
                FragmentContextWrapper wrapper;
                if (super.getContext() == null && !hasParentContext) {
                    wrapper = null;
                } else {
                    ensureComponentManager1();
                    wrapper = componentContext;
                }
                return wrapper;
            }
            case 2: {
                FragmentContextWrapper wrapper;
                if (super.getContext() == null && !hasParentContext) {
                    wrapper = null;
                } else {
                    ensureComponentManager2();
                    wrapper = componentContext;
                }
                return wrapper;
            }
            case 3: {
                FragmentContextWrapper wrapper;
                if (super.getContext() == null && !hasParentContext) {
                    wrapper = null;
                } else {
                    ensureComponentManager3();
                    wrapper = componentContext;
                }
                return wrapper;
            }
            case 4: {
                FragmentContextWrapper wrapper;
                if (super.getContext() == null && !hasParentContext) {
                    wrapper = null;
                } else {
                    ensureComponentManager4();
                    wrapper = componentContext;
                }
                return wrapper;
            }
            default: {
                FragmentContextWrapper wrapper;
                if (super.getContext() == null && !hasParentContext) {
                    wrapper = null;
                } else {
                    // Used for key 5 and every unmatched key, matching the default attach branch.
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
        // Same as the other numbered creators. All of them write the one shared componentContext
        // and hasParentContext, so the first to run fixes both values.
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
