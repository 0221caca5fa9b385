/*
 * Packs many small, unrelated roles into one class, chosen by the kind value set in its
 * constructors. Each method reads primary and secondary through casts that only work for the kind
 * that filled them. The saved-state methods share a GsonParser held in primary, along with its
 * lock and providers map: performRestore must run before consumeRestoredStateForKey, and saveState
 * merges restored entries not yet consumed with fresh provider output. Kind 15 holders keep a name
 * list and a name-to-list map that getOrCreateList fills and findMatchingTypes scans in
 * registration order. Other methods handle action-mode callbacks, font results, crash-report
 * cleanup, measurement trigger retries, transport backend lookup and flow wrapping.
 */
package app.ui;

import android.animation.Animator;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.measurement.internal.zzog;

import app.bundles.Bundles;
import app.collection.IndexedMap;
import app.collection.SimpleMap;
import app.collectors.SessionCollector;
import app.compat.InsetsSupport;
import app.compat.ViewAnimator;
import app.compat.ViewSupport;
import app.continuations.Continuation;
import app.contracts.HolderContract;
import app.core.DelegateAdapter;
import app.coroutines.EventCollector;
import app.coroutines.EventFlow;
import app.failures.ErrorRunnable;
import app.flows.FlowFactory;
import app.flows.FlowOptions;
import app.fonts.FontResult;
import app.fonts.RequestExecutor;
import app.futures.ImmediateValues;
import app.host.HostActivity;
import app.insets.InsetValues;
import app.intrinsics.Intrinsics;
import app.io.Buffer2;
import app.json.GsonParser;
import app.keys.ClassTripleKey;
import app.layout.ResultTarget;
import app.media.AudioRecorder;
import app.menu.MenuSupport;
import app.menu.MenuWrapper;
import app.modes.ActionModeWrapper;
import app.modes.ActivityMainBindingBase;
import app.options.Preconditions;
import app.parcel.DelayedTask;
import app.parcel.MeasurementComponent;
import app.parcel.MeasurementConfig;
import app.parcel.MeasurementFlags;
import app.parcel.MeasurementHub;
import app.parcel.MeasurementLog;
import app.parcel.RequestContext;
import app.persistence.FileStore;
import app.persistence.ReportPersistence;
import app.registry.TypeEntry;
import app.runnables.DispatchRunnable;
import app.savedstate.StateOwner;
import app.savedstate.StateProvider;
import app.sessions.SessionFlow;
import app.state.BundleWriter;
import app.streams.FlowSource;
import app.tasks.ResultContinuation;
import app.tasks.ResultSource;
import app.text.FontCallback;
import app.textinput.EditTextWatcher;
import app.textinput.EditableFactory;
import app.units.Unit;
import app.viewmodels.FragmentViewModels;
import app.wrap.FilteredFlow;

import reporting.CollectionArbiter;
import reporting.SessionFileFilter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import okio.ByteString;

public final class TypedHolder implements HolderContract, ResultContinuation, FlowFactory, EventFlow
{
    // selects which role this holder plays and how primary/secondary are read
    public final int kind;
    /**
     * First slot, whose type depends on the role: for example a GsonParser for the saved-state
     * methods, a name ArrayList for kind 15, or an int array for kind 2.
     */
    public Object primary;
    /**
     * Second slot; getBackendFactory and registerRecreator fill it lazily on first use, while
     * other roles set it once in a constructor.
     */
    public Object secondary;

    public TypedHolder(int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = null;
    }

    // writes every name as a quoted JSON string and keeps the encoded bytes next to the names
    public static TypedHolder quoteAll(final String... array) {
        try {
            // keeps the IOException handler valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            // One encoded entry per input name at the same index, so encoded[i] belongs to
            // array[i].
            final ByteString[] encoded = new ByteString[array.length];
            // A single buffer is reused for every name; it is fully drained at the end of each
            // pass, so no bytes carry over from one name to the next.
            final Buffer2 buffer2 = new Buffer2();
            for (int i = 0; i < array.length; ++i) {
                final String value = array[i];
                // Characters below 0x80 are looked up in this table by their code; a null slot
                // means the character is copied as is, and a non-null slot is the escape text
                // written in its place.
                final String[] replacements = com.airbnb.lottie.parser.moshi.a_2.w;
                buffer2.writeByte(34);
                final int length = value.length();
                // last marks the first character not yet copied, so unchanged runs are copied in
                // bulk between escapes rather than one character at a time.
                int last = 0;
                for (int j = 0; j < length; j++) {
                    final char c = value.charAt(j);
                    String replacement;
                    if (c < '\u0080') {
                        replacement = replacements[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (c != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Flushes the unchanged run before the escape; for example, with last at 0 and
                    // an escape at j 2, characters 0 and 1 are copied, the replacement is written,
                    // and last becomes 3.
                    if (last < j) {
                        buffer2.writeUtf8Range(last, j, value);
                    }
                    buffer2.writeUtf8(replacement);
                    last = j + 1;
                }
                // Copies the tail after the last escape; for a name with no escapes last stays 0,
                // so the whole name is written here in one call.
                if (last < length) {
                    buffer2.writeUtf8Range(last, length, value);
                }
                buffer2.writeByte(34);
                // Discards the byte written first for this name, so the stored form holds the
                // escaped text and the closing byte but not the opening one.
                buffer2.readByte();
                // Reading size bytes drains the buffer, leaving it empty for the next name.
                encoded[i] = buffer2.readByteString(buffer2.size);
            }
            // The names are cloned so later writes to the caller's array do not reach the holder;
            // kind 22 pairs that copy with the encoded entries.
            return new TypedHolder((String[]) array.clone(), 22, Preconditions.of(encoded));
        } catch (final IOException cause) {
            // Any IOException from the buffer calls is rethrown as an unchecked AssertionError
            // that keeps the cause.
            throw new AssertionError((Object)cause);
        }
    }

    /**
     * The Boolean chooses between two paths: false deletes every cached report without sending,
     * while true completes the arbiter's grant and continues the task in primary. Both paths read
     * fields of the crashlytics object that must be held in secondary.
     */
    @Override
    public app.tasks.LocationHost sendCachedCrashReports(final Object o) {
        final Boolean b = (Boolean)o;
        final com.google.firebase.crashlytics.internal.common.a_2 crashlytics = (com.google.firebase.crashlytics.internal.common.a_2)this.secondary;
        if (!b) {
            // Logging is guarded by isLoggable, so the message is only written when the tag's
            // level allows it.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", (Throwable)null);
            }
            FileStore fileStore = crashlytics.g;
            final SessionFileFilter filter = com.google.firebase.crashlytics.internal.common.a_2.r;
            // The first pass removes the files in the root directory that pass the session filter;
            // delete results are ignored, so a file that cannot be removed stays without an error.
            for (final File file : (List<File>) FileStore.listOf(((File) fileStore.rootDir).listFiles(filter))) {
                file.delete();
            }
            fileStore = ((ReportPersistence)crashlytics.m.c).fileStore;
            // Every file in the three report directories of the persistence object is then
            // removed: regular, priority and native reports.
            ReportPersistence.deleteAll(FileStore.listOf(((File) fileStore.reportsDir).listFiles()));
            ReportPersistence.deleteAll(FileStore.listOf(((File) fileStore.priorityReportsDir).listFiles()));
            ReportPersistence.deleteAll(FileStore.listOf(((File) fileStore.nativeReportsDir).listFiles()));
            crashlytics.q.b(null);
            return w3_2.n(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", (Throwable)null);
        }
        final boolean booleanValue = b;
        final CollectionArbiter arbiter = crashlytics.b;
        if ((0x0 | (booleanValue ? 1 : 0)) == 0x0) {
            throw new IllegalStateException("An invalid data collection token was used.");
        }
        ((ResultSource)arbiter.grantSource).setResult(null);
        // The grant source is completed before chaining, then the task from primary is continued
        // on success through a DelegateAdapter that wraps this holder.
        return ((app.tasks.LocationHost)this.primary).continueOnSuccess(crashlytics.e.a, new DelegateAdapter(this));
    }

    /**
     * Runs the wrapped callback's destroy hook first, then tears down the action-mode UI held in
     * secondary: it cancels a pending popup show, fades the mode view out, clears the mode and
     * requests insets again.
     */
    public void onActionModeDestroyed(ActivityMainBindingBase activityMainBindingBase) {
        final AudioRecorder audioRecorder = (AudioRecorder)this.primary;
        ((ActionMode.Callback)audioRecorder.callback).onDestroyActionMode(audioRecorder.wrapActionMode(activityMainBindingBase));
        final NetworkBindingBase networkBindingBase = (NetworkBindingBase)this.secondary;
        // A popup that has not been shown yet still has its show runnable queued on the decor
        // view; removing it stops the popup from appearing after the mode has ended.
        if (networkBindingBase.actionModePopup != null) {
            networkBindingBase.window.getDecorView().removeCallbacks(networkBindingBase.showActionModePopup);
        }
        if (networkBindingBase.actionModeView != null) {
            // A fade still running is cancelled first, so only one animator drives the view's
            // alpha.
            final ViewAnimator running = networkBindingBase.fadeAnimation;
            if (running != null) {
                running.cancel();
            }
            final ViewAnimator fade = ViewSupport.animate(networkBindingBase.actionModeView);
            fade.alpha(0.0f);
            // Storing the new fade in fadeAnimation lets the next call cancel it before starting
            // its own.
            networkBindingBase.fadeAnimation = fade;
            // The kind 2 listener is built around this holder, giving it the same primary and
            // secondary objects.
            fade.setListener(new ViewAnimatorListener(2, this));
        }
        networkBindingBase.actionMode = null;
        final ViewGroup group = networkBindingBase.subDecor;
        final WeakHashMap registry = ViewSupport.registry;
        InsetsSupport.requestApplyInsets(group);
        networkBindingBase.updateBackCallback();
    }

    /**
     * Sorts a trigger registration failure into three outcomes, using the request in primary and
     * the registrar in secondary, and logs each outcome through the hub's log. Without the
     * error-handling flag, every failure takes the retry-with-backoff path.
     */
    public void onRegisterTriggerFailed(final Throwable t) {
        final zzog request = (zzog)this.primary;
        final com.google.android.gms.measurement.internal.b_2 registrar = (com.google.android.gms.measurement.internal.b_2)this.secondary;
        registrar.A();
        registrar.B = false;
        final MeasurementHub hub = (MeasurementHub)registrar.t;
        final MeasurementConfig config = hub.config;
        final MeasurementLog log = hub.log;
        final boolean enabled = config.isFlagEnabled(null, MeasurementFlags.TRIGGER_ERROR_HANDLING);
        // 1: retriable error, 2: retry later with a growing delay, 3: drop the URI
        int outcome = 2;
        if (enabled) {
            final String message = t.getMessage();
            // G is reset for every failure under the flag, and set again only for a retriable
            // failure whose message contains Background.
            registrar.G = false;
            if (message != null) {
                // A null message leaves the outcome at the backoff default. Retriable cases are an
                // IllegalStateException, a message that mentions garbage collected, or an
                // exception class named ServiceUnavailableException.
                if (!(t instanceof IllegalStateException) && !message.contains("garbage collected") && !t.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                    // Only a SecurityException whose message does not end with READ_DEVICE_CONFIG
                    // drops the URI; one whose message ends with it keeps the backoff default,
                    // like any other error.
                    if (t instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        outcome = 3;
                    }
                }
                else {
                    if (message.contains("Background")) {
                        registrar.G = true;
                    }
                    outcome = 1;
                }
            }
        }
        // The pre-decrement maps outcomes 1, 2 and 3 to 0, 1 and 2, so 0 falls through to the
        // retriable branch at the end, 1 is backoff and 2 is drop.
        if (--outcome != 0) {
            if (outcome != 1) {
                MeasurementHub.checkLog(log);
                // Dropping records the request through persistUriSources, resets C to 1, then
                // calls Z.
                log.errors.logPair(MeasurementLog.wrap(hub.getIdentity().getAppId()), t, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
                persistUriSources();
                registrar.C = 1;
                registrar.Z();
                return;
            }
            // Backoff keeps the request queued in Y() before deciding whether to schedule another
            // attempt.
            registrar.Y().add(request);
            // C is the delay in seconds, as the log text shows; once C passes the retry limit it
            // resets to 1 and no attempt is scheduled, while the request stays queued.
            if (registrar.C > ((Integer)MeasurementFlags.TRIGGER_RETRY_LIMIT.get(null)).intValue()) {
                registrar.C = 1;
                MeasurementHub.checkLog(log);
                log.warnings.logPair(MeasurementLog.wrap(hub.getIdentity().getAppId()), MeasurementLog.wrap(t.toString()), "registerTriggerAsync failed. May try later. App ID, throwable");
                return;
            }
            MeasurementHub.checkLog(log);
            log.warnings.logTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", MeasurementLog.wrap(hub.getIdentity().getAppId()), MeasurementLog.wrap(String.valueOf(registrar.C)), MeasurementLog.wrap(t.toString()));
            final int delay = registrar.C;
            if (registrar.D == null) {
                registrar.D = new DelayedTask(registrar, hub, 1);
            }
            // The delayed task is created once and then reused. With C starting at 1, the
            // scheduled delays are 1000, 2000 and 4000 ms and so on; with a limit of 8, the fifth
            // failure in a row sees C at 16 and stops scheduling.
            registrar.D.schedule(delay * 1000L);
            final int current = registrar.C;
            registrar.C = current + current;
            return;
        }
        MeasurementHub.checkLog(log);
        log.warnings.logPair(MeasurementLog.wrap(hub.getIdentity().getAppId()), MeasurementLog.wrap(t.toString()), "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
        // A retriable failure resets the backoff to 1 and queues the request without scheduling a
        // delayed attempt.
        registrar.C = 1;
        registrar.Y().add(request);
    }

    /**
     * Requests insets on the sub-decor, then asks the wrapped callback to prepare, passing it a
     * wrapper for the mode and a wrapper for the menu.
     */
    public boolean onActionModePrepared(final ActivityMainBindingBase activityMainBindingBase, final Menu menu) {
        final ViewGroup group = ((NetworkBindingBase)this.secondary).subDecor;
        final WeakHashMap registry = ViewSupport.registry;
        InsetsSupport.requestApplyInsets(group);
        final AudioRecorder audioRecorder = (AudioRecorder)this.primary;
        final ActionMode.Callback callback = (ActionMode.Callback)audioRecorder.callback;
        final ActionModeWrapper wrapper = audioRecorder.wrapActionMode(activityMainBindingBase);
        final SimpleMap menus = (SimpleMap)audioRecorder.menus;
        // Menu wrappers are cached per platform menu in menus, so repeated prepare calls for the
        // same menu hand the callback the same wrapper object instead of a new one each time.
        Menu wrappedMenu = (Menu)menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapper((Context)audioRecorder.context, (MenuSupport)menu);
            menus.put(menu, wrappedMenu);
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu);
    }

    /**
     * Reports a font lookup through the executor in secondary, so the callback in primary runs
     * wherever that executor runs it, not on the caller's thread.
     */
    public void onFontRetrieved(final FontResult fontResult) {
        final RequestExecutor executor = (RequestExecutor)this.secondary;
        final FontCallback callback = (FontCallback)this.primary;
        final int result = fontResult.result;
        // A result of 0 is success and carries the typeface; any other value is passed on as the
        // error code.
        if (result == 0) {
            final Typeface typeface = fontResult.typeface;
            executor.execute(new DispatchRunnable(callback, 25, typeface));
            return;
        }
        executor.execute(new ErrorRunnable(result, 3, callback));
    }

    /**
     * Loads the saved-state bundle for the parser in primary. It may run only once and only before
     * the owner reaches STARTED, and consumeRestoredStateForKey throws until it has run.
     */
    public void performRestore(final Bundle bundle) {
        final GsonParser gsonParser = (GsonParser)this.primary;
        final androidx.lifecycle.c0_2 owner = (StateOwner)gsonParser.owner;
        // performAttach is run here if it has not run yet, so restore can be the first call on the
        // parser.
        if (!gsonParser.attached) {
            gsonParser.performAttach();
        }
        if (owner.l().d.compareTo(Lifecycle.State.STARTED) >= 0) {
            throw new IllegalStateException((("performRestore cannot be called when owner is " + owner.l().d)).toString());
        }
        if (gsonParser.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        Bundle bundle2 = null;
        restore: {
            // A null bundle or a missing key is not an error: restoredState becomes null and the
            // registry is still marked as restored.
            if (bundle == null || !bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                break restore;
            }
            bundle2 = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            // A key that is present but does not yield a bundle is treated as missing state and
            // ends in a throw.
            if (bundle2 != null) {
                break restore;
            }
            FragmentViewModels.missingKey("androidx.lifecycle.BundlableSavedStateRegistry.key");
            throw null;
        }
        gsonParser.restoredState = bundle2;
        gsonParser.restored = true;
    }

    /**
     * Writes all saved state under one key of the given bundle.
     */
    public void saveState(final Bundle bundle) {
        final GsonParser gsonParser = (GsonParser)this.primary;
        kotlin.collections.a_2.p();
        final Bundle state = Bundles.bundleOf(Arrays.copyOf(new Pair[0], 0));
        final Bundle restoredState = (Bundle)gsonParser.restoredState;
        // Restored entries that no one has consumed are copied first so they survive into the next
        // save; provider output written afterwards replaces any restored entry with the same key.
        if (restoredState != null) {
            state.putAll(restoredState);
        }
        // Providers are read under the parser's lock, the same lock registerSavedStateProvider
        // takes, so none can be added while the loop runs.
        synchronized ((RequestContext)gsonParser.lock) {
            for (final Map.Entry entry : (Set<Map.Entry>)((LinkedHashMap)gsonParser.providers).entrySet()) {
                BundleWriter.putBundle(state, (String)entry.getKey(), ((StateProvider)entry.getValue()).saveState());
            }
        }
        // An empty result adds nothing, so with no leftover state and no providers the bundle
        // stays free of the key.
        if (!state.isEmpty()) {
            BundleWriter.putBundle(bundle, "androidx.lifecycle.BundlableSavedStateRegistry.key", state);
        }
    }

    /**
     * Stores the list under a key made of the three classes, locking on the IndexedMap that the
     * kind 14 constructor places in secondary.
     */
    public void putCachedList(final Class clazz, final Class clazz2, final Class clazz3, final List list) {
        synchronized ((IndexedMap)this.secondary) {
            ((IndexedMap)this.secondary).put(new ClassTripleKey(clazz, clazz2, clazz3), list);
        }
    }

    /**
     * Adds a provider under a key for later saveState calls; a key already present throws instead
     * of replacing the earlier provider. The check and the put happen under one lock, so two
     * threads cannot both register the same key.
     */
    public void registerSavedStateProvider(final String s, final StateProvider provider) {
        Intrinsics.checkParameter(provider, "provider");
        final GsonParser gsonParser = (GsonParser)this.primary;
        synchronized ((RequestContext)gsonParser.lock) {
            if (((LinkedHashMap)gsonParser.providers).containsKey(s)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            ((LinkedHashMap)gsonParser.providers).put(s, provider);
        }
    }

    /**
     * Allowed only while the parser still allows saving; after that it throws
     * IllegalStateException. The recreator kept in secondary is created on the first call and
     * reused, and the class name it records goes into a LinkedHashSet, so repeated calls add it
     * once.
     */
    public void registerRecreator() {
        if (((GsonParser)this.primary).allowingSave) {
            ShowVerseToMemorizeArgs recreator;
            if ((recreator = (ShowVerseToMemorizeArgs)this.secondary) == null) {
                recreator = new ShowVerseToMemorizeArgs(this);
            }
            this.secondary = recreator;
            try {
                // The default-constructor lookup serves only as a check; its result is unused, and
                // a missing constructor becomes an IllegalArgumentException that names the class.
                androidx.lifecycle.s_2.class.getDeclaredConstructor((Class[])new Class[0]);
                final ShowVerseToMemorizeArgs current = (ShowVerseToMemorizeArgs)this.secondary;
                if (current != null) {
                    ((LinkedHashSet)current.classNames).add(androidx.lifecycle.s_2.class.getName());
                }
                return;
            }
            catch (final NoSuchMethodException cause) {
                throw new IllegalArgumentException(("Class " + androidx.lifecycle.s_2.class.getSimpleName() + " must have default constructor in order to be automatically recreated"), cause);
            }
        }
        throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
    }

    /**
     * Puts the request's entry into the URI source map, then stores the whole map in preferences
     * as two parallel arrays under uriSources and uriTimestamps.
     */
    public void persistUriSources() {
        final MeasurementHub hub = (MeasurementHub)((com.google.android.gms.measurement.internal.b_2)this.secondary).t;
        MeasurementHub.checkPrefs(hub.prefs);
        final SparseArray timestamps = hub.prefs.getUriSources();
        final zzog request = (zzog)this.primary;
        // put replaces any entry with the same key, so recording the same request twice leaves one
        // entry.
        timestamps.put(request.u, request.t);
        MeasurementHub.checkPrefs(hub.prefs);
        final int[] sourceIds = new int[timestamps.size()];
        final long[] times = new long[timestamps.size()];
        // SparseArray keeps its keys in ascending order, so sourceIds comes out sorted and
        // times[i] belongs to sourceIds[i]; for example, entries 7 to 250 and 3 to 100 give [3, 7]
        // and [100, 250].
        for (int i = 0; i < timestamps.size(); ++i) {
            sourceIds[i] = timestamps.keyAt(i);
            times[i] = (Long)timestamps.valueAt(i);
        }
        final Bundle bundle = new Bundle();
        bundle.putIntArray("uriSources", sourceIds);
        bundle.putLongArray("uriTimestamps", times);
        hub.prefs.uriSourcesBundle.set(bundle);
    }

    /**
     * Hands out a restored bundle once per key: the entry is removed even when absent, so a second
     * call for the same key returns null.
     */
    public Bundle consumeRestoredStateForKey(final String s) {
        final GsonParser gsonParser = (GsonParser)this.primary;
        if (!gsonParser.restored) {
            throw new IllegalStateException("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        }
        final Bundle restoredState = (Bundle)gsonParser.restoredState;
        // restoredState is null when nothing was restored, or once every key has been consumed.
        if (restoredState == null) {
            return null;
        }
        Bundle bundle;
        if (restoredState.containsKey(s)) {
            // A present key whose value is not a bundle leads to a throw rather than a null
            // result.
            if ((bundle = restoredState.getBundle(s)) == null) {
                FragmentViewModels.missingKey(s);
                throw null;
            }
        }
        else {
            bundle = null;
        }
        restoredState.remove(s);
        // Dropping the emptied bundle lets saveState skip the copy and lets later lookups return
        // null at once.
        if (restoredState.isEmpty()) {
            gsonParser.restoredState = null;
        }
        return bundle;
    }

    /**
     * Creates an empty file, named by primary, in the store's root directory. createNewFile
     * returns false when the file already exists and that result is ignored, so an existing marker
     * is left as is; an IOException is only logged.
     */
    public void createMarkerFile() {
        final String s = (String)this.primary;
        try {
            new File((File)((FileStore)this.secondary).rootDir, s).createNewFile();
        }
        catch (final IOException ex) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(s), (Throwable)ex);
        }
    }

    // each notify method forwards to the parent first; any registered entry then fails,
    // a non-null one with a ClassCastException and a null one with a NullPointerException
    public void notifyPreparedChanged(final boolean b) {
        final androidx.fragment.app.c_2 parent = ((androidx.fragment.app.f_2)this.secondary).x;
        if (parent != null) {
            parent.s().n.notifyPreparedChanged(true);
        }
        // The list is the CopyOnWriteArrayList from the kind 13 constructor, and iteration works
        // on a snapshot, so registrations made during the loop are not seen.
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (b) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Wraps the flow built by the factory in primary in a kind 4 FilteredFlow with the list in
     * secondary; buildFlowWith does the same for flows built from a location host and options.
     */
    @Override
    public FlowSource buildFlow() {
        return new FilteredFlow(((FlowFactory)this.primary).buildFlow(), 4, (List)this.secondary);
    }

    public void notifyAttachedChanged(final boolean b) {
        final androidx.fragment.app.f_2 fragmentManager = (androidx.fragment.app.f_2)this.secondary;
        final HostActivity host = fragmentManager.v.E;
        final androidx.fragment.app.c_2 parent = fragmentManager.x;
        if (parent != null) {
            parent.s().n.notifyAttachedChanged(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (b) {
                throw null;
            }
            throw null;
        }
    }

    public void notifyResumedChanged(final boolean b) {
        final androidx.fragment.app.c_2 parent = ((androidx.fragment.app.f_2)this.secondary).x;
        if (parent != null) {
            parent.s().n.notifyResumedChanged(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (b) {
                throw null;
            }
            throw null;
        }
    }

    public void notifyStartedChanged(final boolean b) {
        final androidx.fragment.app.c_2 parent = ((androidx.fragment.app.f_2)this.secondary).x;
        if (parent != null) {
            parent.s().n.notifyStartedChanged(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (b) {
                throw null;
            }
            throw null;
        }
    }

    public void notifyDetachedChanged(final boolean b) {
        final androidx.fragment.app.c_2 parent = ((androidx.fragment.app.f_2)this.secondary).x;
        if (parent != null) {
            parent.s().n.notifyDetachedChanged(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (b) {
                throw null;
            }
            throw null;
        }
    }

    @Override
    public FlowSource buildFlowWith(final app.flows.LocationHost locationHost, final FlowOptions options) {
        return new FilteredFlow(((FlowFactory)this.primary).buildFlowWith(locationHost, options), 4, (List)this.secondary);
    }

    @Override
    public Object emitSessionEvents(final EventCollector collector, final Continuation continuation) {
        // Each event passes through a SessionCollector that pairs the downstream collector with
        // secondary. COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any
        // other completion is reported as Unit, dropping the inner return value.
        final Object result = ((SessionFlow)this.primary).emitSessionEvents(new SessionCollector(collector, (com.google.firebase.sessions.d_2)this.secondary), continuation);
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
    }

    public void notifyStoppedChanged(final boolean b) {
        final androidx.fragment.app.c_2 parent = ((androidx.fragment.app.f_2)this.secondary).x;
        if (parent != null) {
            parent.s().n.notifyStoppedChanged(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (b) {
                throw null;
            }
            throw null;
        }
    }

    public void notifyCreatedChanged(final boolean b) {
        final androidx.fragment.app.f_2 fragmentManager = (androidx.fragment.app.f_2)this.secondary;
        final HostActivity host = fragmentManager.v.E;
        final androidx.fragment.app.c_2 parent = fragmentManager.x;
        if (parent != null) {
            parent.s().n.notifyCreatedChanged(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (b) {
                throw null;
            }
            throw null;
        }
    }

    public void notifyDestroyedChanged(final boolean b) {
        final androidx.fragment.app.c_2 parent = ((androidx.fragment.app.f_2)this.secondary).x;
        if (parent != null) {
            parent.s().n.notifyDestroyedChanged(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (b) {
                throw null;
            }
            throw null;
        }
    }

    public void notifyPausedChanged(final boolean b) {
        final androidx.fragment.app.c_2 parent = ((androidx.fragment.app.f_2)this.secondary).x;
        if (parent != null) {
            parent.s().n.notifyPausedChanged(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (b) {
                throw null;
            }
            throw null;
        }
    }

    public void notifyEnabledChanged(final boolean b) {
        final androidx.fragment.app.c_2 parent = ((androidx.fragment.app.f_2)this.secondary).x;
        if (parent != null) {
            parent.s().n.notifyEnabledChanged(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (b) {
                throw null;
            }
            throw null;
        }
    }

    public void notifyHiddenChanged(final boolean b) {
        final androidx.fragment.app.c_2 parent = ((androidx.fragment.app.f_2)this.secondary).x;
        if (parent != null) {
            parent.s().n.notifyHiddenChanged(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (b) {
                throw null;
            }
            throw null;
        }
    }

    public void notifyVisibleChanged(final boolean b) {
        final androidx.fragment.app.c_2 parent = ((androidx.fragment.app.f_2)this.secondary).x;
        if (parent != null) {
            parent.s().n.notifyVisibleChanged(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (b) {
                throw null;
            }
            throw null;
        }
    }

    public void notifyRemovedChanged(final boolean b) {
        final androidx.fragment.app.c_2 parent = ((androidx.fragment.app.f_2)this.secondary).x;
        if (parent != null) {
            parent.s().n.notifyRemovedChanged(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (b) {
                throw null;
            }
            throw null;
        }
    }

    public void notifyReplacedChanged(final boolean b) {
        final androidx.fragment.app.c_2 parent = ((androidx.fragment.app.f_2)this.secondary).x;
        if (parent != null) {
            parent.s().n.notifyReplacedChanged(true);
        }
        final Iterator iterator = ((CopyOnWriteArrayList)this.primary).iterator();
        if (iterator.hasNext()) {
            if (iterator.next() != null) {
                throw new ClassCastException();
            }
            if (b) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Only kind 28 has its own text, printing the two inset values as lower and upper bounds.
     */
    @Override
    public String toString() {
        final int kind = this.kind;
        switch (kind) {
            default: {
                return super.toString();
            }
            case 28: {
                return "Bounds{lower=" + (InsetValues)this.primary + " upper=" + (InsetValues)this.secondary + "}";
            }
        }
    }

    /**
     * Maps a backend name to a new factory instance. The name table is read from the discovery
     * service's metadata on the first call and cached in secondary.
     */
    public CctBackendFactory getBackendFactory(final String s) {
        // The table is built only once; even the empty map from a failed metadata lookup is
        // cached, so later calls never retry the lookup.
        if ((Map)this.secondary == null) {
            final Context context = (Context)this.primary;
            BaseBundle metaData = null;
            lookup: {
                try {
                    final PackageManager packageManager = context.getPackageManager();
                    if (packageManager == null) {
                        Log.w("BackendRegistry", "Context has no PackageManager.");
                        metaData = null;
                        break lookup;
                    }
                    final ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metaData = serviceInfo.metaData;
                        break lookup;
                    }
                    Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                    metaData = null;
                }
                catch (final PackageManager.NameNotFoundException ex) {
                    Log.w("BackendRegistry", "Application info not found.");
                    metaData = null;
                }
            }
            Map backends;
            if (metaData == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.EMPTY_MAP;
            }
            else {
                final HashMap hashMap = new HashMap();
                // Only String values under keys that start with backend: count. The class name is
                // the key after its 8-character prefix, and each comma-separated name maps to it;
                // for example, key backend:p.Q with value x, ,y, gives x and y, both mapped to
                // p.Q.
                for (final String key : metaData.keySet()) {
                    final Object value = metaData.get(key);
                    if (!(value instanceof String)) {
                        continue;
                    }
                    if (!key.startsWith("backend:")) {
                        continue;
                    }
                    // The -1 limit keeps trailing empty pieces, which the isEmpty check then
                    // skips; a name listed under two keys keeps whichever key the loop reaches
                    // last.
                    final String[] split = ((String)value).split(",", -1);
                    for (int length = split.length, i = 0; i < length; ++i) {
                        final String trim = split[i].trim();
                        if (!trim.isEmpty()) {
                            hashMap.put(trim, key.substring(8));
                        }
                    }
                }
                backends = hashMap;
            }
            this.secondary = backends;
        }
        final String className = (String)((Map)this.secondary).get(s);
        if (null == className) {
            return null;
        }
        try {
            // Each call creates a new instance through the declared no-argument constructor, so
            // callers do not share factory objects.
            return (CctBackendFactory)Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor((Class<?>[])new Class[0]).newInstance(new Object[0]);
        }
        catch (final NoSuchMethodException cause) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), (Throwable)cause);
        }
        catch (final InstantiationException cause2) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", (Throwable)cause2);
        }
        catch (final IllegalAccessException cause3) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", (Throwable)cause3);
        }
        catch (final ClassNotFoundException thrown) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", (Throwable)thrown);
        }
        catch (final InvocationTargetException cause4) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), (Throwable)cause4);
        }
        // Every handled failure is logged and ends in null, the same result as an unknown name.
        return null;
    }

    /**
     * Registers the name once in the kind 15 order list and returns its stored list, creating an
     * empty one on first use. The returned list is the one kept in the map, so entries the caller
     * adds are later seen by findMatchingTypes.
     */
    public synchronized List getOrCreateList(final String s) {
        if (!((ArrayList<String>)this.primary).contains(s)) {
            ((ArrayList<String>)this.primary).add(s);
        }
        List value;
        if ((value = ((HashMap<String, List>)this.secondary).get(s)) == null) {
            value = new ArrayList();
            ((HashMap<String, List>)this.secondary).put(s, value);
        }
        return value;
    }

    /**
     * Collects distinct target classes, ordered by name registration and then by list position,
     * from the entries whose source accepts clazz and whose target is a clazz2.
     */
    public synchronized ArrayList findMatchingTypes(final Class clazz, final Class clazz2) {
        final ArrayList list = new ArrayList();
        for (final String s : (ArrayList<String>)this.primary) {
            final List list2 = (List)((HashMap)this.secondary).get((Object)s);
            if (list2 == null) {
                continue;
            }
            final Iterator<TypeEntry> iterator2 = list2.iterator();
            while (iterator2.hasNext()) {
                final TypeEntry entry = iterator2.next();
                // isAssignableFrom is used in both directions: the entry's source must be clazz or
                // a supertype of it, and its target must be clazz2 or a subtype of it. For
                // example, with clazz Integer and clazz2 Object, an entry from Number to String
                // matches, while an entry from String does not.
                if (entry.sourceClass.isAssignableFrom(clazz) && clazz2.isAssignableFrom(entry.targetClass) && !list.contains((Object)entry.targetClass)) {
                    list.add((Object)entry.targetClass);
                }
            }
        }
        return (ArrayList)list;
    }

    /**
     * Scans the providers under the parser's lock and returns the one registered under the
     * SavedStateHandlesProvider key, or null when there is none.
     */
    public StateProvider findSavedStateHandlesProvider() {
        final GsonParser gsonParser = (GsonParser)this.primary;
        final Object lock = gsonParser.lock;
        synchronized (lock) {
            for (final Map.Entry entry : (Set<Map.Entry>)((LinkedHashMap)gsonParser.providers).entrySet()) {
                final String s = (String)entry.getKey();
                final StateProvider provider = (StateProvider)entry.getValue();
                if (Intrinsics.areEqual((Object)s, (Object)"androidx.lifecycle.internal.SavedStateHandlesProvider") ? true : false) {
                    return provider;
                }
            }
            return null;
        }
    }

    /**
     * Writes both values into the nested holder in primary, which the ResultTarget constructor
     * creates as kind 26, and returns the target from secondary.
     */
    public Object bindValues(final Object primary, final Object secondary) {
        ((TypedHolder)this.primary).primary = primary;
        ((TypedHolder)this.primary).secondary = secondary;
        return ((ResultTarget)this.secondary);
    }

    /**
     * Leaves both slots null; the boolean only selects this overload.
     */
    public TypedHolder(final int kind, final boolean b) {
        this.kind = kind;
    }

    public TypedHolder(final Object primary, final int kind, final Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Same as the three-argument form but with secondary first; the boolean only selects this
     * overload.
     */
    public TypedHolder(final Object secondary, final Object primary, final int kind, final boolean b) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Kind 7 keeps only the component, and primary stays null.
     */
    public TypedHolder(final MeasurementComponent secondary) {
        this.kind = 7;
        this.secondary = secondary;
    }

    /**
     * Kind 18 also builds a kind 17 holder over the same parser as its secondary, so both holders
     * share one parser object.
     */
    public TypedHolder(final GsonParser primary, final int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.primary = primary;
                return;
            }
            case 18: {
                this.primary = primary;
                this.secondary = new TypedHolder(primary, 17);
                return;
            }
        }
    }

    /**
     * Kinds 14 and 15 get the containers that putCachedList and the getOrCreateList and
     * findMatchingTypes pair cast to; every other kind gets two AtomicIntegers starting at 0.
     */
    public TypedHolder(final int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                return;
            }
            case 14: {
                this.primary = new AtomicReference();
                this.secondary = new IndexedMap(0);
                return;
            }
            case 15: {
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            }
        }
    }

    /**
     * The nested kind 26 holder is where bindValues writes its two values.
     */
    public TypedHolder(final ResultTarget secondary) {
        this.kind = 27;
        this.primary = new TypedHolder(26, false);
        this.secondary = secondary;
    }

    /**
     * Kind 13 starts with an empty CopyOnWriteArrayList for the notify methods to iterate, and the
     * manager whose parent they forward to.
     */
    public TypedHolder(final androidx.fragment.app.f_2 secondary) {
        this.kind = 13;
        this.primary = new CopyOnWriteArrayList();
        this.secondary = secondary;
    }

    /**
     * Kind 12 keeps only the animator.
     */
    public TypedHolder(final Animator secondary) {
        this.kind = 12;
        this.primary = null;
        this.secondary = secondary;
    }

    /**
     * Builds parallel int and float arrays the size of the first list; list2 must be at least that
     * long, and a null element fails when unboxed. For example, [5, 9] with [0.2, 0.8] gives {5,
     * 9} and {0.2f, 0.8f}.
     */
    public TypedHolder(final ArrayList list, final ArrayList list2) {
        this.kind = 2;
        final int size = list.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; ++i) {
            ((int[])this.primary)[i] = (Integer)list.get(i);
            ((float[])this.secondary)[i] = (Float)list2.get(i);
        }
    }

    /**
     * Pairs the two ints with positions 0 and 1, the same shape the list-based form produces.
     */
    public TypedHolder(final int n, final int n2) {
        this.kind = 2;
        this.primary = new int[] { n, n2 };
        this.secondary = new float[] { 0.0f, 1.0f };
    }

    /**
     * Pairs the three ints with the evenly spaced positions 0, 0.5 and 1.
     */
    public TypedHolder(final int n, final int n2, final int n3) {
        this.kind = 2;
        this.primary = new int[] { n, n2, n3 };
        this.secondary = new float[] { 0.0f, 0.5f, 1.0f };
    }

    /**
     * Attaches a text watcher to the EditText and gives it a shared EditableFactory, which is
     * created lazily on first use.
     */
    public TypedHolder(final EditText primary) {
        this.kind = 3;
        this.primary = primary;
        final EditTextWatcher watcher = new EditTextWatcher(primary);
        this.secondary = watcher;
        primary.addTextChangedListener(watcher);
        if (EditableFactory.instance == null) {
            final Object lock = EditableFactory.lock;
            synchronized (lock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a factory.
                if (EditableFactory.instance == null) {
                    final EditableFactory factory = new EditableFactory();
                    try {
                        // initialize is false, so the class is only looked up and not initialized.
                        EditableFactory.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
                    }
                    catch (final Throwable t) {
                        // left unset when the class cannot be loaded
                    }
                    EditableFactory.instance = factory;
                }
            }
        }
        // Every EditText set up this way shares the same factory instance.
        primary.setEditableFactory(EditableFactory.instance);
    }

    public TypedHolder(final app.location.LocationHost secondary) {
        this.kind = 23;
        this.secondary = secondary;
        this.primary = ImmediateValues.of((Object)null);
    }
}
