/*
 * Runs one of many small deferred actions against a single target object, picked by the integer
 * kind fixed at construction: view and scroll animation steps, bottom-sheet settling, toolbar,
 * search and dialog callbacks, connection and sign-out handling, measurement upload setup and
 * background transitions, and draining a task scheduler. run() casts target to the type its kind
 * expects, so each instance must pair a kind with a matching target or the cast fails with
 * ClassCastException. Kind 28 re-posts the same instance on each animation frame, and kind 7
 * re-submits it to an executor after a task failure, so one object can run many times.
 */
package app.ui.support;

import activity.BaseComponentActivity;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import api.ApiClient;

import async.DataBindingBase5;
import async.NetworkBindingBase;
import async.ResultListener;

import autoscroll.ListAutoScroller;
import autoscroll.ScrollState;

import checks.NullChecks;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import connection.ConnectionHandler;
import connection.ConnectionManager;
import connection.ConnectionRequest;

import control.ControllerCore;
import control.LockedController;

import dialogs.DismissibleDialogFragment;

import drag.DragHelper;

import drawables.StateAwareDrawable;

import handles.ConnectionCallback;

import recycler.PendingUpdate;
import recycler.ScrollbarFader;

import timing.SessionTimer;

import work.DeferredAction;

import prefs.LongPreference;

import app.parcel.ActivityTransition;
import app.parcel.ClientConnection;
import app.parcel.ConfigFlag;
import app.parcel.DelayedTask;
import app.parcel.MeasurementConfig;
import app.parcel.MeasurementDatabase;
import app.parcel.MeasurementFlags;
import app.parcel.MeasurementHost;
import app.parcel.MeasurementLog;
import app.parcel.MeasurementUtils;
import app.parcel.PersistedState;
import app.parcel.RegistrationRequest;
import app.parcel.ServiceClient;
import app.parcel.ServiceRequest;
import app.parcel.ServiceTask;
import app.parcel.SessionManager;
import app.parcel.StorageProvider;
import app.parcel.TriggerObserver;
import app.parcel.TriggerTask;
import app.parcel.UploadFetcher;
import app.parcel.UploadQueue;
import app.parcel.UploadScheduler;
import app.parcel.UploadState;
import app.parcel.UploadStore;
import app.parcel.WorkerThread;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import preconditions.ArgumentChecks;

import scheduling.HostRef;

import sheet.StateSettler;

import tasklog.TaskLogging;

import taskrunner.ScheduledTask;
import taskrunner.TaskQueue;
import taskrunner.TaskScheduler;

import viewcompat.ViewRegistry;

import widget.DropDownList;
import widget.OverflowPresenter;

import wrappers.ClientCallback;
import wrappers.UploadContext;

public final class DispatchRunnable implements Runnable {

    /**
     * Object the selected action works on; its runtime type must match what run() casts it to for
     * this kind.
     */
    public final Object target;
    /**
     * Selects the branch in run(); 0 to 28 have explicit cases and any other value takes the
     * default bottom-sheet settling branch.
     */
    public final int kind;

    /**
     * General constructor; the caller must match the kind to the target's type.
     */
    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 27 and keeps only the pending update as target; the connection request is not
     * stored.
     */
    public DispatchRunnable(ConnectionRequest request, PendingUpdate update) {
        this.kind = 27;
        this.target = update;
    }

    /**
     * Fixes kind 13 with the controller as target, so run() builds and wires the controller's
     * upload components; the registration request is not stored.
     */
    public DispatchRunnable(com.google.android.gms.measurement.internal.d_2 controller, RegistrationRequest request) {
        this.kind = 13;
        this.target = controller;
    }

    /**
     * Fixes kind 9 with the scheduler as target; the flag is not stored.
     */
    public DispatchRunnable(UploadScheduler scheduler, boolean flag) {
        this.kind = 9;
        this.target = scheduler;
    }

    // Drains the scheduler's ready tasks, re-posting itself if a task throws.
    private final void runTasks() {
        // Each pass takes one task while holding the scheduler's monitor, runs it outside that
        // lock and logs timings; the loop ends only when awaitTaskToRun returns null.
        while (true) {
            ScheduledTask task;
            synchronized ((TaskScheduler) target) {
                task = ((TaskScheduler) target).awaitTaskToRun();
            }
            if (task == null) {
                return;
            }
            TaskQueue queue = task.queue;
            NullChecks.checkNotNull(queue);
            // Timing and logging happen only when FINE is enabled; otherwise startNanos stays -1
            // and is never read, because every log call below checks the same flag.
            boolean loggable = TaskScheduler.logger.isLoggable(Level.FINE);
            long startNanos;
            if (loggable) {
                startNanos = System.nanoTime();
                TaskLogging.log(task, queue, "starting");
            } else {
                startNanos = -1L;
            }
            try {
                TaskScheduler.runTask((TaskScheduler) target, task);
            } catch (Throwable failure) {
                // Before rethrowing, this same runnable goes back to the backend executor, so a
                // new run keeps draining the remaining tasks while the failure propagates out of
                // this one; the finally block logs the failure duration even though the throw
                // leaves the loop.
                try {
                    ((ThreadPoolExecutor) ((TaskScheduler) target).backend.executor).execute(this);
                    throw failure;
                } finally {
                    if (loggable) {
                        TaskLogging.log(task, queue, "failed a run in ".concat(TaskLogging.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            }
            if (loggable) {
                TaskLogging.log(task, queue, "finished run in ".concat(TaskLogging.formatDuration(System.nanoTime() - startNanos)));
            }
        }
    }

    /**
     * Calls refresh on the delegate while holding the controller's lock, so it cannot interleave
     * with other code that synchronizes on that same lock object.
     */
    private final void refreshLocked() {
        synchronized (((LockedController) target).lock) {
            ((ControllerCore) ((LockedController) target).delegate).refresh();
            return;
        }
    }

    /**
     * Exactly one branch runs per call. Every listed case returns or throws and default also
     * returns, so only kind 0 reaches the ViewPager code after the switch.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // pending is cleared before anything else, so it reads false while settle runs. If
                // the drag helper still has settling to do, settle is requested again with the
                // same target state; otherwise the target state goes to the behavior through J
                // only when its L field equals 2.
                StateSettler settler = (StateSettler)this.target;
                settler.pending = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior)settler.behavior;
                DragHelper dragHelper = behavior.M;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settler.settle(settler.targetState);
                } else if (behavior.L == 2) {
                    behavior.J(settler.targetState);
                }
                return;
            }
            case 28: {
                // One animation frame of auto-scrolling for the list. While animating, a pending
                // reset restarts the ramp clock; the scroller stops once the ramp-down period
                // after stopTime has passed or shouldAnimate returns false, and otherwise it
                // scrolls by a delta and posts itself for the next frame.
                ListAutoScroller scroller = (ListAutoScroller)this.target;
                DropDownList view = scroller.targetView;
                ScrollState state = scroller.state;
                if (scroller.animating) {
                    if (scroller.needsReset) {
                        scroller.needsReset = false;
                        // A reset stamps start and last time with the current animation time and
                        // sets stopTime to -1, so the stop check below is skipped until a stop
                        // time is set.
                        long now = state.startTime = AnimationUtils.currentAnimationTimeMillis();
                        state.stopTime = -1L;
                        state.lastTime = now;
                        state.stopValue = 0.5f;
                    }
                    if (state.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > state.stopTime + state.rampDownDuration || !scroller.shouldAnimate()) {
                        scroller.animating = false;
                    } else {
                        // A one-shot ACTION_CANCEL touch event (action 3) goes to the list so any
                        // touch it was tracking is cancelled before scrolling; the event is
                        // recycled right after.
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        // A lastTime of 0 means no start was recorded, which would make the
                        // elapsed time below meaningless, so it fails fast instead.
                        if (state.lastTime == 0L) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float value = state.getValueAt(currentTime);
                        long elapsed = currentTime - state.lastTime;
                        state.lastTime = currentTime;
                        // 4v - 4v² = 4v(1 - v) is 0 at v = 0 and 1 and peaks at 1 when v is 0.5.
                        // Example: 16 ms elapsed, v = 0.5, deltaY = 3 gives 16 × 1.0 × 3 = 48
                        // pixels; v = 0.25 gives 16 × 0.75 × 3 = 36. The int cast truncates toward
                        // zero.
                        int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * state.deltaY);
                        scroller.scrollTarget.scrollListBy(delta);
                        WeakHashMap animatorMap = ViewRegistry.animatorMap;
                        // Re-posts this same instance for the next frame; the chain ends when a
                        // later frame clears animating or finds it already false.
                        view.postOnAnimation(this);
                    }
                }
                return;
            }
            case 27: {
                throw null;
            }
            // Reports a connection failure to the handler's callbacks with a new ConnectionResult
            // built from code 4.
            case 26: {
                ((ConnectionHandler)this.target).callbacks.onConnectionFailed(new ConnectionResult(4));
                return;
            }
            case 25: {
                // Disconnects the connection manager's client with a message made of the client's
                // runtime class name followed by the sign-out text.
                ClientCallback callback = (ClientCallback)this.target;
                ApiClient client = ((ConnectionManager)callback.connectionManager).client;
                String className = client.getClass().getName();
                String message = className.concat(" disconnecting because it was signed out.");
                client.disconnect(message);
                return;
            }
            case 24: {
                ((ConnectionManager)this.target).process();
                return;
            }
            case 23: {
                // Clicks the u.y view of the input layout, then jumps its drawables to their
                // current state so the state change from the click shows without a transition
                // animation.
                View view = ((TextInputLayout)this.target).u.y;
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 22: {
                // Shows the toolbar's overflow menu; nothing happens if the menu view or its
                // presenter is null.
                ActionMenuView actionMenuView = ((Toolbar)this.target).s;
                if (actionMenuView == null) return;
                OverflowPresenter presenter = actionMenuView.L;
                if (presenter == null) return;
                presenter.showOverflowMenu();
                return;
            }
            case 21: {
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete)this.target;
                // Acts only while the x flag is set and clears it afterwards, so one request shows
                // the soft keyboard at most once.
                if (!autoComplete.x) return;
                InputMethodManager inputMethodManager = (InputMethodManager)autoComplete.getContext().getSystemService("input_method");
                inputMethodManager.showSoftInput(autoComplete, 0);
                autoComplete.x = false;
                return;
            }
            case 20: {
                // Clears the stored pending runnable before refreshing the drawable state, so the
                // list no longer holds this instance once it has run.
                DropDownList list = (DropDownList)this.target;
                list.pendingRunnable = null;
                list.drawableStateChanged();
                return;
            }
            case 19: {
                refreshLocked();
                return;
            }
            case 18: {
                ((androidx.fragment.app.f_2)this.target).y(true);
                return;
            }
            case 17: {
                androidx.fragment.app.c_2 fragment = (androidx.fragment.app.c_2)this.target;
                if (fragment.b0 != null) {
                    fragment.n().getClass();
                }
                return;
            }
            case 16: {
                // Hands the dialog to the fragment's dismiss listener; the listener must be set
                // before this runs.
                DismissibleDialogFragment fragment = (DismissibleDialogFragment)this.target;
                fragment.dismissListener.onDismiss(fragment.dialog);
                return;
            }
            case 15: {
                // Registers a trigger only when the eligibility check returns exactly 1; any other
                // value logs a warning instead. On the worker thread it stops an existing
                // observer, then starts a new thread that runs a TriggerTask in mode 3.
                MeasurementHost host = (MeasurementHost)this.target;
                MeasurementUtils utils = host.utils;
                com.google.android.gms.measurement.internal.b_2 registrar = host.triggerRegistrar;
                MeasurementHost.checkNotNull(utils);
                utils.assertOnWorker();
                if (utils.getTriggerEligibility() == 1L) {
                    MeasurementHost.checkBaseComponent(registrar);
                    registrar.A();
                    TriggerObserver observer = registrar.E;
                    if (observer != null) {
                        observer.stop();
                    }
                    MeasurementHost.checkBaseComponent(registrar);
                    TriggerTask triggerTask = new TriggerTask(registrar, 3);
                    new Thread(triggerTask).start();
                } else {
                    MeasurementLog log = host.log;
                    MeasurementHost.checkComponent(log);
                    log.warn.log("registerTrigger called but app not eligible");
                }
                return;
            }
            case 14: {
                // Schedules an upload after the delay read from REGISTER_TRIGGER_DELAY; the
                // scheduler must already be initialized.
                MeasurementHost host = (MeasurementHost)((HostRef)this.target).host;
                MeasurementHost.checkInitialized(host.uploadScheduler);
                host.uploadScheduler.schedule((Long)MeasurementFlags.REGISTER_TRIGGER_DELAY.get(null));
                return;
            }
            case 13: {
                // Builds the upload components in a fixed order on the worker thread: upload
                // context, database, the config's storage provider, state, queue, store, fetcher
                // and scheduler, each initialized before it is stored on the controller. Only
                // after all of them are in place is E set and the initialized message logged,
                // followed by cleanup and the final L call.
                com.google.android.gms.measurement.internal.d_2 controller = (com.google.android.gms.measurement.internal.d_2)this.target;
                controller.b().assertOnWorker();
                controller.C = new UploadContext(controller);
                MeasurementDatabase database = new MeasurementDatabase(controller);
                database.initialize();
                controller.u = database;
                StorageProvider provider = controller.s;
                MeasurementConfig config = controller.d0();
                // The storage provider must be non-null before the config keeps it; the check
                // throws otherwise.
                ArgumentChecks.checkNotNull(provider);
                config.storageProvider = provider;
                UploadState uploadState = new UploadState(controller);
                uploadState.initialize();
                controller.A = uploadState;
                UploadQueue uploadQueue = new UploadQueue(controller);
                uploadQueue.initialize();
                controller.x = uploadQueue;
                UploadStore uploadStore = new UploadStore(controller, 1);
                uploadStore.initialize();
                controller.z = uploadStore;
                UploadFetcher uploadFetcher = new UploadFetcher(controller);
                uploadFetcher.initialize();
                controller.w = uploadFetcher;
                controller.v = new UploadScheduler(controller);
                // A mismatch between J and K is logged as an error with both values, but setup
                // still goes on.
                if (controller.J != controller.K) {
                    controller.a().error.logValues(controller.J, controller.K, "Not all upload components initialized");
                }
                controller.E.set(true);
                controller.a().verbose.log("UploadController is now fully initialized");
                controller.b().assertOnWorker();
                // Expired rows are purged before the stale trigger URI pass.
                MeasurementDatabase storedDatabase = controller.u;
                com.google.android.gms.measurement.internal.d_2.S(storedDatabase);
                storedDatabase.purgeExpired();
                MeasurementDatabase triggerDatabase = controller.u;
                com.google.android.gms.measurement.internal.d_2.S(triggerDatabase);
                triggerDatabase.assertOnWorker();
                triggerDatabase.assertInitialized();
                // Stale trigger URIs are removed only when the table exists and the max-age flag
                // is non-zero; a value of 0 turns the pass off.
                if (triggerDatabase.hasTriggerTable()) {
                    ConfigFlag maxAge = MeasurementFlags.TRIGGER_URI_MAX_AGE;
                    if (((Long)maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase sqlDatabase = triggerDatabase.openDatabase();
                        MeasurementHost host = (MeasurementHost)triggerDatabase.host;
                        host.clock.getClass();
                        // The distance uses abs, so rows too far away in either direction are
                        // removed. Example: now 10,000,000 and max age 3,600,000: a row at
                        // 5,000,000 is 5,000,000 away and deleted, one at 9,000,000 is 1,000,000
                        // away and kept.
                        int deleted = sqlDatabase.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()),
                                String.valueOf(maxAge.get(null))});
                        // A log line is written only when at least one row was deleted.
                        if (deleted > 0) {
                            MeasurementLog log = host.log;
                            MeasurementHost.checkComponent(log);
                            log.verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // The init time preference is written only while it still reads 0, so the first
                // value stays on later runs.
                if (controller.A.initTime.getValue() == 0L) {
                    LongPreference initTime = controller.A.initTime;
                    controller.d().getClass();
                    initTime.setValue(System.currentTimeMillis());
                }
                controller.L();
                return;
            }
            case 12: {
                // Handles the app going to the background on the worker thread: records the
                // backgrounded flag, stops the session timer outside remote processes, sends app
                // info to the service and may schedule a batch upload.
                ActivityTransition transition = (ActivityTransition)this.target;
                SessionManager sessionManager = (SessionManager)transition.tracker.owner;
                sessionManager.assertOnWorker();
                MeasurementHost host = (MeasurementHost)sessionManager.host;
                MeasurementLog log = host.log;
                Context context = host.context;
                MeasurementHost.checkComponent(log);
                log.info.log("Application going to the background");
                PersistedState persistedState = host.persistedState;
                MeasurementHost.checkNotNull(persistedState);
                persistedState.backgrounded.set(true);
                sessionManager.assertOnWorker();
                sessionManager.inBackground = true;
                MeasurementConfig config = host.config;
                // Outside a remote process the elapsed time is recorded with both flags false and
                // the pending timeout task is cancelled.
                if (!config.isRemoteProcess()) {
                    long elapsedTime = transition.elapsedTime;
                    SessionTimer sessionTimer = sessionManager.sessionTimer;
                    sessionTimer.record(elapsedTime, false, false);
                    ((DelayedTask)sessionTimer.timeoutTask).cancel();
                }
                long timestampMillis = transition.timestampMillis;
                MeasurementHost.checkComponent(log);
                log.debug.logValue(timestampMillis, "Application backgrounded at: timestamp_millis");
                com.google.android.gms.measurement.internal.b_2 registrar = host.triggerRegistrar;
                MeasurementHost.checkBaseComponent(registrar);
                registrar.A();
                MeasurementHost registrarHost = (MeasurementHost)registrar.t;
                registrar.C();
                ServiceClient serviceClient = registrarHost.getServiceClient();
                serviceClient.assertOnWorker();
                serviceClient.assertInitialized();
                // The labeled block lets a remote service with version below 242600 skip the app
                // info request; a local service, or a remote one at that version or above, gets
                // the request built with buildAppInfo(true).
                sendAppInfo: {
                    if (serviceClient.usesRemoteService()) {
                        MeasurementUtils utils = ((MeasurementHost)serviceClient.host).utils;
                        MeasurementHost.checkNotNull(utils);
                        if (utils.getServiceVersion() < 242600) {
                            break sendAppInfo;
                        }
                    }
                    ServiceClient requestClient = registrarHost.getServiceClient();
                    requestClient.assertOnWorker();
                    requestClient.assertInitialized();
                    zzr appInfo = requestClient.buildAppInfo(true);
                    requestClient.enqueue(new ServiceRequest(requestClient, appInfo, 2));
                }
                // Batch upload is scheduled only when the flag is enabled. A package matching the
                // override key uses a fixed 1000 ms minimum latency; any other package reads
                // UPLOAD_MIN_LATENCY from config.
                if (config.isEnabled(null, MeasurementFlags.SGTM_BATCH_UPLOAD)) {
                    MeasurementUtils utils = host.utils;
                    MeasurementHost.checkNotNull(utils);
                    long latency;
                    if (utils.matchesOverride(context.getPackageName(), config.overrideKey)) {
                        latency = 1000L;
                    } else {
                        latency = config.getLong(context.getPackageName(), MeasurementFlags.UPLOAD_MIN_LATENCY);
                    }
                    MeasurementHost.checkComponent(log);
                    log.verbose.logValue(latency, "[sgtm] Scheduling batch upload with minimum latency in millis");
                    MeasurementHost.checkInitialized(host.uploadScheduler);
                    host.uploadScheduler.schedule(latency);
                }
                return;
            }
            case 11: {
                // Posts a ServiceTask in mode 0 to the host's worker thread instead of running the
                // client work on the calling thread.
                ServiceClient client = ((ClientConnection)((ConnectionCallback)this.target).connection).client;
                WorkerThread worker = ((MeasurementHost)client.host).worker;
                MeasurementHost.checkComponent(worker);
                worker.post(new ServiceTask(client, 0));
                return;
            }
            case 10: {
                // Reports a disconnect for the measurement service component, named against the
                // host's context.
                ServiceClient client = ((ClientConnection)this.target).client;
                Context context = ((MeasurementHost)client.host).context;
                client.handleDisconnect(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 9: {
                UploadScheduler scheduler = (UploadScheduler)this.target;
                scheduler.controller.L();
                return;
            }
            case 8: {
                // Refreshes the drawable's state, then invalidates it so the new state is drawn.
                StateAwareDrawable drawable = (StateAwareDrawable)this.target;
                drawable.refreshState(true);
                drawable.invalidateSelf();
                return;
            }
            case 7: {
                // Drains the target TaskScheduler through runTasks.
                runTasks();
                return;
            }
            case 6: {
                ((DeferredAction)this.target).perform();
                return;
            }
            case 5: {
                ((StaggeredGridLayoutManager)this.target).Q0();
                return;
            }
            case 4: {
                // Starts a fade-out: state 1 cancels the running animator first, state 2 goes
                // straight on, and any other state leaves the animator alone. The fade runs from
                // the current animated value down to 0 over 500 ms and sets state 3.
                ScrollbarFader fader = (ScrollbarFader)this.target;
                ValueAnimator valueAnimator = fader.animator;
                int animationState = fader.animationState;
                if (animationState != 1) {
                    if (animationState != 2) return;
                } else {
                    valueAnimator.cancel();
                }
                fader.animationState = 3;
                valueAnimator.setFloatValues((Float)valueAnimator.getAnimatedValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            }
            case 3: {
                com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2)this.target;
                request.u.n(request);
                return;
            }
            case 2: {
                // Delivers a finished result: a non-null value goes to each listener, a null value
                // sends the result's error to notifyFailure, and a missing result does nothing.
                NetworkBindingBase networkBindingBase = (NetworkBindingBase)this.target;
                if (networkBindingBase.result != null) {
                    DataBindingBase5 dataBindingBase5 = networkBindingBase.result;
                    Object value = dataBindingBase5.value;
                    if (value != null) {
                        synchronized (networkBindingBase) {
                            // Listeners are copied into a list before iterating, under the
                            // binding's lock, so a listener that adds or removes listeners during
                            // its callback does not disturb the loop.
                            LinkedHashSet listeners = networkBindingBase.listeners;
                            for (Iterator iterator = new ArrayList<>(listeners).iterator(); iterator.hasNext();) {
                                ResultListener listener = (ResultListener)iterator.next();
                                listener.onResult(value);
                            }
                        }
                    } else {
                        NetworkBindingBase.notifyFailure(networkBindingBase, dataBindingBase5.error);
                    }
                }
                return;
            }
            case 1: {
                // Runs the back press and swallows exactly two failures by exact message match:
                // the IllegalStateException raised after onSaveInstanceState and the
                // NullPointerException about a null host handler. Any other message, including
                // null, is rethrown.
                try {
                    BaseComponentActivity.performBackPressed((BaseComponentActivity)this.target);
                    return;
                }
                catch (IllegalStateException illegalStateException) {
                    String message = illegalStateException.getMessage();
                    String expected = "Can not perform this action after onSaveInstanceState";
                    boolean matches = TextUtils.equals((CharSequence)expected, (CharSequence)message);
                    if (!matches) {
                        throw illegalStateException;
                    }
                    return;
                }
                catch (NullPointerException nullPointerException) {
                    String message = nullPointerException.getMessage();
                    String expected = "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference";
                    boolean matches = TextUtils.equals((CharSequence)expected, (CharSequence)message);
                    if (!matches) {
                        throw nullPointerException;
                    }
                    return;
                }
            }
            case 0: 
        }
        // Only kind 0 gets here: it resets the pager's scroll state to 0 before calling q.
        ViewPager viewPager = (ViewPager)this.target;
        viewPager.setScrollState(0);
        viewPager.q();
    }
}
