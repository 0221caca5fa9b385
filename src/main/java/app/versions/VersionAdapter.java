/*
 * A single adapter class that implements many unrelated callback and factory interfaces: the
 * constructor stores one delegate in target, and each method casts target to the type that method
 * needs. Most interface methods simply forward to that object. The larger ones drive an RTSP
 * client's track setup, load results and seek state, and a measurement session's start and expiry.
 * The methods that branch on kind (build and x) choose their behaviour from it, and the kind-only
 * constructor builds the matching target. An instance is only usable through the methods whose
 * expected target type matches what its constructor stored; any other method fails on its cast.
 */
package app.versions;

import android.app.ActivityManager;
import android.content.ClipDescription;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource$RtspPlaybackException;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.t0_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.ImmutableList;
import com.google.gson.internal.j_2;

import analytics.OnEventListener;
import app.database2.FrameworkSQLiteDatabase;
import app.db.query.QuranDataSource;
import app.parcel.AppLogger;
import app.parcel.DelayedRunnable;
import app.parcel.MeasurementManager;
import app.parcel.SessionHelper;
import app.parcel.SessionPreferences;
import app.ui.NetworkBindingBase;
import app.ui.TypedHolder;
import cache.ValueCallback;
import callbacks.CallbackBridge;
import clip.ClipUriHolder;
import coroutine.Continuation;
import extractor.ExtractorOutput;
import extractor.SeekMap;
import extractor.TrackOutput;
import flow.DataCollector;
import flow.DataFlow;
import flow.SharedDataFlow;
import flowops.ProducerFactory;
import kotlinbase.Unit;
import layout.IncludedLayouts;
import loader.AssetLoader;
import loader.LoaderFactory;
import loader.ModelLoader;
import loader.ModelLoaderFactory;
import loader.ObjectPool;
import loader.ObjectPoolLoader;
import logging.ReflectionLogger;
import manifest.ParsedPlaylist;
import manifest.PlaylistParser;
import mediautil.Timing;
import mediautil.Util;
import menu.CollectionProvider;
import menu.MenuBuilder;
import menu.MenuController;
import menu.MenuItemData;
import menu.MenuItemHolder;
import playback.ResultCallback;
import player.PlayerBase;
import recycler.ExtendedLayoutParams;
import recycler.ViewBoundsCallback;
import reflect.ReflectionHelper;
import reporting.CrashReporter;
import rtsp.RtpPacketReader;
import rtsp.RtspClient;
import rtsp.RtspConnection;
import rtsp.RtspMediaTrack;
import rtsp.RtspMessenger;
import rtsp.RtspRunnable;
import rtsp.RtspSocketFactory;
import rtsp.RtspSourceState;
import rtsp.RtspTrackHandle;
import rtsp.RtspTrackHolder;
import rtsp.SessionTiming;
import rtsp.StreamSource;
import rtsp.TrackTiming;
import runtime.Intrinsics;
import session.config.SessionSettings;
import sheet.SheetDialog;
import sheet.SheetInsetsCallback;
import sqlite.DatabaseProvider;
import sqlite.SupportSQLiteDatabase;
import sqlitehelper.OpenHelper;
import tasks.HashCallback;
import tasks.Task;
import time.Clock;
import upstream.DataLoader;
import upstream.LoadErrorAction;
import upstream.LoadableSource;
import upstream.MemorizeBindingBase;
import upstream.SourceEventListener;
import upstream.SourceInputStream;
import viewinsets.WindowInsetsCompat;
import viewinsets.WindowInsetsHandler;
import widget.LocationHost;
import widget.MenuCallback;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.net.BindException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class VersionAdapter implements ModelLoaderFactory, j_2, ValueCallback, ViewBoundsCallback, CollectionProvider, DatabaseProvider, HashCallback, MenuCallback, ExtractorOutput, SourceEventListener, ResultCallback, LocationHost, MemorizeBindingBase, retrofit2.e_2, WindowInsetsHandler, DataFlow {
    public static volatile VersionAdapter cachedInstance;
    /**
     * Selects the branch in build(), x() and the kind-only constructor. The OpenHelper, clip and
     * CrashReporter constructors fix it at 14, 27 and 18.
     */
    public final int kind;
    /**
     * The one delegate for every method. Each method casts it to its own type, so calling a method
     * that expects a different type throws ClassCastException.
     */
    public final Object target;

    public VersionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Task then(Object obj) {
        // Settings arrive as the result of an earlier task. Target must be a CrashReporter, and
        // its controller supplies both tasks that are passed on when the settings are present.
        SessionSettings appSettings = (SessionSettings) obj;
        com.google.firebase.crashlytics.internal.common.a_2 crashController = ((CrashReporter) this.target).controller;
        // Without settings, nothing can be sent at crash time. The method logs a warning and
        // returns a task built from null instead of running the controller's tasks.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return w3_2.n(null);
        }
        return w3_2.u(Arrays.asList(new Task[]{com.google.firebase.crashlytics.internal.common.a_2.a(crashController),
                crashController.m.t(crashController.e.a, null)}));
    }

    @Override
    public ModelLoader build(LoaderFactory multiModelLoaderFactory) {
        // Kind 1 builds a loader over the ObjectPool that the kind-only constructor created for
        // kind 1. Any other kind treats target as Resources and wraps the factory's
        // Uri-to-InputStream loader.
        switch (this.kind) {
            case 1:
                return new ObjectPoolLoader(1, (ObjectPool) this.target);
            default:
                return new AssetLoader((Resources) this.target, multiModelLoaderFactory.build(Uri.class, InputStream.class));
        }
    }

    @Override
    public void onLoadCanceled(LoadableSource loadable, long j, long j2, boolean z) {
        StreamSource streamSource = (StreamSource) loadable;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Runs on every insets pass and swaps in a fresh edge-to-edge callback built from the
        // latest insets. The old callback is removed first so that only one callback, with the
        // current insets, stays registered on the sheet behaviour.
        SheetDialog dialog = (SheetDialog) this.target;
        SheetInsetsCallback oldCallback = dialog.edgeToEdgeCallback;
        if (oldCallback != null) {
            dialog.behavior.W.remove(oldCallback);
        }
        (dialog.edgeToEdgeCallback = new SheetInsetsCallback(dialog.bottomSheet, insets)).setWindow(dialog.getWindow());
        BottomSheetBehavior behavior = dialog.behavior;
        SheetInsetsCallback newCallback = dialog.edgeToEdgeCallback;
        ArrayList callbacks = behavior.W;
        // The contains check keeps the callback list free of duplicates if the same callback
        // object were ever added twice.
        if (!callbacks.contains(newCallback)) {
            callbacks.add(newCallback);
        }
        return insets;
    }

    /**
     * Records the failure on the RTSP client, with the cause attached when there is one and as a
     * plain message otherwise.
     */
    public void onError(String message, IOException cause) {
        ((RtspClient) this.target).preparationError = cause == null ? new IOException(message) : new IOException(message, cause);
    }

    /**
     * Creates one track handle per announced track and starts it loading, then publishes the
     * session duration and liveness to the source.
     */
    public void onSessionPrepared(SessionTiming timing, ImmutableList tracks) {
        long stopTime = timing.stopTime;
        RtspClient rtspClient = (RtspClient) this.target;
        for (int i = 0; i < tracks.size(); i++) {
            RtspMediaTrack track = (RtspMediaTrack) tracks.get(i);
            // The handle index is the track's position in the list, and track(id) later uses that
            // same index to find it in trackHandles. Example: the third track gets index 2.
            RtspTrackHandle handle = new RtspTrackHandle(rtspClient, track, i, rtspClient.socketFactory);
            rtspClient.trackHandles.add(handle);
            StreamSource loadable = handle.info.loadable;
            VersionAdapter listener = rtspClient.internalListener;
            // Passing the client's internalListener routes this load's completion, error and
            // cancel callbacks back through an adapter of this class.
            handle.loader.startLoading(loadable, listener, 0);
        }
        RtspSourceState source = (RtspSourceState) rtspClient.sourceListener.owner;
        // The duration is derived from the stop time minus the start time. A stop time equal to
        // -9223372036854775807 marks the session as live and not seekable.
        source.durationUs = Util.msToUs(stopTime - timing.startTime);
        source.seekable = !(stopTime == -9223372036854775807L);
        source.live = stopTime == -9223372036854775807L;
        source.placeholder = false;
        // The timeline is refreshed only after all four fields are set, so it never sees a
        // half-updated state.
        source.refreshTimeline();
    }

    /**
     * Adds an event listener to the measurement object's list, at most once, then tries to
     * register its wrapper directly through f.
     */
    public void registerListener(OnEventListener listener) {
        h1_2 measurement = (h1_2) this.target;
        ArrayList listeners = measurement.c;
        e1_2 wrapper;
        // Checking for a duplicate and adding the pair happen under the same lock, so two threads
        // cannot both add the same listener. The pair's first element holds the listener itself,
        // which is what the equals check compares.
        synchronized (listeners) {
            for (int i = 0; i < listeners.size(); i++) {
                if (listener.equals(((Pair) listeners.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new e1_2(listener);
            listeners.add(new Pair(listener, wrapper));
        }
        // When f is null, or the direct call throws one of the caught exceptions, the wrapper is
        // passed on through the final call instead. A direct call that succeeds returns before
        // reaching it.
        if (measurement.f != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                measurement.f.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurement.a(new t0_2(measurement, wrapper, 3));
    }

    /**
     * Must run on the worker thread. When the stored session has expired as of now, it marks that
     * a new session is due. It starts that session right away only if the process is in the
     * foreground.
     */
    public void checkForeground() {
        SessionHelper sessionHelper = (SessionHelper) this.target;
        sessionHelper.checkOnWorkerThread();
        MeasurementManager measurementManager = (MeasurementManager) sessionHelper.owner;
        SessionPreferences sessionPreferences = measurementManager.preferences;
        MeasurementManager.checkPreferences(sessionPreferences);
        Clock clock = measurementManager.clock;
        // getClass() is called only to throw if clock is null. The time itself is read from
        // System.currentTimeMillis.
        clock.getClass();
        if (sessionPreferences.isSessionExpired(System.currentTimeMillis())) {
            SessionPreferences sessionPreferences2 = measurementManager.preferences;
            MeasurementManager.checkPreferences(sessionPreferences2);
            sessionPreferences2.startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is IMPORTANCE_FOREGROUND
            if (info.importance == 100) {
                AppLogger appLogger = measurementManager.logger;
                MeasurementManager.checkLogger(appLogger);
                appLogger.debug.log("Detected application was in foreground");
                clock.getClass();
                // When the process is not in the foreground, startNewSession stays true. The next
                // updateSession call then starts the session, because it checks that flag.
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * j is a wall-clock time in milliseconds, the same unit startSession divides by 1000. Every
     * call records j as the last active time, even when no new session starts.
     */
    public void updateSession(long j) {
        SessionHelper sessionHelper = (SessionHelper) this.target;
        sessionHelper.checkOnWorkerThread();
        sessionHelper.checkInitialized();
        MeasurementManager measurementManager = (MeasurementManager) sessionHelper.owner;
        SessionPreferences sessionPreferences = measurementManager.preferences;
        MeasurementManager.checkPreferences(sessionPreferences);
        // An expired session both flags a new session and resets the id provider before the new
        // session begins.
        if (sessionPreferences.isSessionExpired(j)) {
            MeasurementManager.checkPreferences(sessionPreferences);
            sessionPreferences.startNewSession.set(true);
            measurementManager.idProvider().reset();
        }
        MeasurementManager.checkPreferences(sessionPreferences);
        sessionPreferences.lastActiveTime.set(j);
        // The flag may also be left over from an earlier checkForeground call that found the app
        // in the background.
        if (sessionPreferences.startNewSession.get()) {
            startSession(j);
        }
    }

    /**
     * Does nothing unless measurement is enabled. Otherwise it records activity at j, logs the
     * session id as the "_sid" property and an "_s" event, and clears the pending-session flag.
     */
    public void startSession(long j) {
        SessionHelper sessionHelper = (SessionHelper) this.target;
        sessionHelper.checkOnWorkerThread();
        MeasurementManager measurementManager = (MeasurementManager) sessionHelper.owner;
        if (measurementManager.isEnabled()) {
            SessionPreferences sessionPreferences = measurementManager.preferences;
            MeasurementManager.checkPreferences(sessionPreferences);
            sessionPreferences.lastActiveTime.set(j);
            measurementManager.clock.getClass();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            AppLogger appLogger = measurementManager.logger;
            MeasurementManager.checkLogger(appLogger);
            appLogger.debug.logWithValue(elapsedRealtime, "Session started, time");
            // The session id is j in whole seconds, and integer division drops the remainder.
            // Example: j = 5250 gives id 5.
            long j2 = j / 1000L;
            Long valueOf = j2;
            com.google.android.gms.measurement.internal.b_2 events = measurementManager.events;
            MeasurementManager.checkComponent(events);
            events.M(j, valueOf, "auto", "_sid");
            MeasurementManager.checkPreferences(sessionPreferences);
            sessionPreferences.sessionId.set(j2);
            // Clearing the flag keeps updateSession from starting the same session again on its
            // next call.
            sessionPreferences.startNewSession.set(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", j2);
            MeasurementManager.checkComponent(events);
            events.J(j, bundle, "auto", "_s");
            String referrer = sessionPreferences.referrer.get();
            // The "_ssr" event carrying the stored referrer is logged only when the referrer is
            // neither null nor empty.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                MeasurementManager.checkComponent(events);
                events.J(j, bundle2, "auto", "_ssr");
            }
        }
    }

    @Override
    public void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
        ((NetworkBindingBase) this.target).closeMenu(menuBuilder);
    }

    /**
     * The file name is only null-checked. Every call wraps the helper's writable database,
     * whatever name is passed.
     */
    @Override
    public SupportSQLiteDatabase openDatabase(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return new FrameworkSQLiteDatabase(((OpenHelper) this.target).getWritableDatabase());
    }

    /**
     * Returns a read-only view of the set, not a copy, so later additions show through it. The
     * lock guards only the creation of that view.
     */
    public Set getAll() {
        synchronized ((HashSet) this.target) {
            return Collections.unmodifiableSet((HashSet) this.target);
        }
    }

    @Override
    public void endTracks() {
        // Hands the work to the client's handler, so it runs on that handler's thread rather than
        // the caller's. onUpstreamFormatChanged does the same with the other RtspRunnable variant.
        RtspClient rtspClient = (RtspClient) this.target;
        rtspClient.handler.post(new RtspRunnable(rtspClient, 1));
    }

    /**
     * Cancels the delayed runnable that onItemHoverEnter posted with this menu as its token.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((MenuController) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public int getParentEnd() {
        androidx.recyclerview.widget.b_2 layoutManager = (androidx.recyclerview.widget.b_2) this.target;
        // The end edge is F minus the right padding. getParentStart returns the left padding, and
        // together the two give the horizontal bounds used for children.
        return layoutManager.F - layoutManager.getPaddingRight();
    }

    @Override
    public void onUpstreamFormatChanged() {
        RtspClient rtspClient = (RtspClient) this.target;
        rtspClient.handler.post(new RtspRunnable(rtspClient, 0));
    }

    /**
     * Subtracts the left margin so the child's start includes its margin. getChildEnd adds the
     * right margin in the same way. Both require ExtendedLayoutParams, or the cast fails.
     */
    @Override
    public int getChildStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ExtendedLayoutParams) view.getLayoutParams();
        return androidx.recyclerview.widget.b_2.L(view) - layoutParams.leftMargin;
    }

    /**
     * A null value adds nothing to the digest, not even the key. Otherwise the key bytes are
     * followed by the int's four bytes in ByteBuffer's default big-endian order. Example: 1
     * becomes 00 00 00 01.
     */
    @Override
    public void update(byte[] keyBytes, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        if (num == null) {
            return;
        }
        messageDigest.update(keyBytes);
        // The shared buffer is reused, so writes to it are serialized
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
        }
    }

    @Override
    public Object collect(DataCollector collector, Continuation continuation) {
        // Wraps the collector before collecting from the shared flow. A suspended result is passed
        // up unchanged so the coroutine can resume later, and any completed result becomes Unit.
        Object result = ((SharedDataFlow) this.target).collect(new ProducerFactory(collector, 1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder it) {
        // The window callback is notified only when one is set, but the method reports the submenu
        // as handled in every case.
        Window.Callback callback = ((NetworkBindingBase) this.target).window.getCallback();
        if (callback != null) {
            // 108 is Window.FEATURE_ACTION_BAR
            callback.onMenuOpened(108, it);
        }
        return true;
    }

    /**
     * Each call makes a new parser from the shared factory that the kind 25 constructor created. A
     * null encoding lets the parser work out the encoding from the stream. The URI string is given
     * to PlaylistParser.
     */
    @Override
    public Object parse(Uri uri, SourceInputStream inputStream) throws IOException {
        try {
            XmlPullParser newPullParser = ((XmlPullParserFactory) this.target).newPullParser();
            newPullParser.setInput(inputStream, null);
            return (ParsedPlaylist) new PlaylistParser(uri.toString()).parse(newPullParser);
        } catch (XmlPullParserException e) {
            // XML syntax errors are rethrown as a ParserException built by ParserException.b.
            throw ParserException.b(null, e);
        }
    }

    /**
     * Copies the timing offset under its lock, so the initialized flag and the offset are read
     * together. Before initialization, the player gets -9223372036854775807 as its offset, and
     * then it refreshes.
     */
    public void onInitialized() {
        PlayerBase player = (PlayerBase) this.target;
        long j2;
        synchronized (Timing.LOCK) {
            if (Timing.initialized) {
                j2 = Timing.offsetMs;
            } else {
                j2 = -9223372036854775807L;
            }
        }
        player.elapsedRealtimeOffset = j2;
        player.refresh(true);
    }

    @Override
    public View getChildAt(int i) {
        return ((androidx.recyclerview.widget.b_2) this.target).F(i);
    }

    /**
     * Removing callbacks with a null token clears every pending hover runnable, whatever its
     * token.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder parentMenu, MenuItemData menuItem) {
        MenuController controller = (MenuController) this.target;
        Handler handler = controller.handler;
        MenuItemHolder noNextMenu = null;
        handler.removeCallbacksAndMessages(null);
        ArrayList menuStack = controller.showingMenus;
        int size = menuStack.size();
        int index = 0;
        // Linear search for the hovered parent in the stack of showing menus. When the parent is
        // not showing, the loop ends with index -1 and nothing is scheduled.
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (parentMenu == ((MenuItemHolder) menuStack.get(index)).menu) {
                break;
            }
            index++;
        }
        if (index == -1) {
            return;
        }
        index++;
        // The next menu is the one after the parent, or null when the parent is the last. Example:
        // for stack [A, B], hovering in A gives B, and hovering in B gives null.
        MenuItemHolder nextMenu = index < menuStack.size() ? (MenuItemHolder) menuStack.get(index) : noNextMenu;
        // The runnable runs 200 ms later and uses parentMenu as its token, so onItemHoverExit for
        // that menu can cancel it before it fires.
        handler.postAtTime(new DelayedRunnable(this, nextMenu, menuItem, parentMenu, 9), parentMenu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void seekMap(SeekMap seekMap) {
    }

    @Override
    public Type r() {
        // Returns the stored target, cast to Type.
        return (Type) this.target;
    }

    @Override
    public TrackOutput track(int id, int type) {
        // id is the handle index given in onSessionPrepared or in the rebuild inside
        // onLoadCompleted. The type argument is ignored, and getClass() fails fast on a null
        // handle.
        RtspTrackHandle handle = (RtspTrackHandle) ((RtspClient) this.target).trackHandles.get(id);
        handle.getClass();
        return handle.output;
    }

    @Override
    public int getParentStart() {
        return ((androidx.recyclerview.widget.b_2) this.target).getPaddingLeft();
    }

    @Override
    public int getChildEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ExtendedLayoutParams) view.getLayoutParams();
        return androidx.recyclerview.widget.b_2.O(view) + layoutParams.rightMargin;
    }

    @Override
    public LoadErrorAction onLoadError(LoadableSource loadable, IOException e, int errorCount) {
        StreamSource streamSource = (StreamSource) loadable;
        RtspClient rtspClient = (RtspClient) this.target;
        // A failure before the client is prepared is stored as the preparation error and not
        // retried.
        if (!rtspClient.prepared) {
            rtspClient.preparationError = e;
        } else if (e.getCause() instanceof BindException) {
            // Post-increment: with counts 0, 1 and 2 the load is retried, and at 3 it stops. After
            // the limit, a bind failure ends without recording a playback exception.
            if (rtspClient.portBindingRetryCount++ < 3) {
                return DataLoader.RETRY;
            }
        } else {
            // Any other failure after preparation becomes a playback exception naming the track
            // URI.
            rtspClient.playbackException = new RtspMediaSource$RtspPlaybackException(streamSource.track.uri.toString(), e);
        }
        return DataLoader.DONT_RETRY;
    }

    /**
     * Runs three passes over the server's per-track timings, then settles the pending seek. Pass
     * one collects the track paths that were reported.
     */
    public void onPlaybackStarted(long startTime, ImmutableList trackTimings) {
        ArrayList trackPaths = new ArrayList<>(trackTimings.size());
        for (int i = 0; i < trackTimings.size(); i++) {
            String path = ((TrackTiming) trackTimings.get(i)).uri.getPath();
            path.getClass();
            trackPaths.add(path);
        }
        // Any selected track with no reported path makes the source non-seekable and clears every
        // stored seek position. The timeline may be refreshed once for each missing track.
        for (int i = 0; i < ((RtspClient) this.target).selectedTracks.size(); i++) {
            if (!trackPaths.contains(((RtspTrackHolder) ((RtspClient) this.target).selectedTracks.get(i)).loadable.track.uri.getPath())) {
                RtspSourceState source = (RtspSourceState) ((RtspClient) this.target).sourceListener.owner;
                source.seekable = false;
                source.refreshTimeline();
                if (((RtspClient) this.target).isSeekPending()) {
                    RtspClient rtspClient = (RtspClient) this.target;
                    rtspClient.notifyDiscontinuity = true;
                    rtspClient.requestedSeekPosition = -9223372036854775807L;
                    rtspClient.pendingSeekPosition = -9223372036854775807L;
                    rtspClient.retrySeekPosition = -9223372036854775807L;
                }
            }
        }
        for (int i = 0; i < trackTimings.size(); i++) {
            TrackTiming trackTiming = (TrackTiming) trackTimings.get(i);
            RtspClient rtspClient = (RtspClient) this.target;
            Uri trackUri = trackTiming.uri;
            ArrayList trackHandles = rtspClient.trackHandles;
            int handleIndex = 0;
            StreamSource streamSource;
            while (true) {
                if (handleIndex >= trackHandles.size()) {
                    streamSource = null;
                    break;
                }
                // Takes the first handle that is not canceled and whose track URI equals the
                // timing's URI. Canceled handles are skipped.
                if (!((RtspTrackHandle) trackHandles.get(handleIndex)).canceled) {
                    RtspTrackHolder info = ((RtspTrackHandle) trackHandles.get(handleIndex)).info;
                    if (info.loadable.track.uri.equals(trackUri)) {
                        streamSource = info.loadable;
                        break;
                    }
                }
                handleIndex++;
            }
            if (streamSource != null) {
                long rtpTimestamp = trackTiming.rtpTimestamp;
                if (rtpTimestamp != -9223372036854775807L) {
                    RtpPacketReader reader = streamSource.reader;
                    reader.getClass();
                    // The starting timestamp and sequence number are applied only before the
                    // reader's first packet. Once packets have been read, they are left unchanged.
                    if (!reader.firstPacketRead) {
                        streamSource.reader.nextTimestamp = rtpTimestamp;
                    }
                }
                int sequenceNumber = trackTiming.sequenceNumber;
                RtpPacketReader reader = streamSource.reader;
                reader.getClass();
                if (!reader.firstPacketRead) {
                    streamSource.reader.nextSequenceNumber = sequenceNumber;
                }
                if (((RtspClient) this.target).isSeekPending()) {
                    RtspClient seekingClient = (RtspClient) this.target;
                    // Requested and pending positions are equal only when no newer seek arrived,
                    // and only then does the server's start time become the track's seek point.
                    if (seekingClient.requestedSeekPosition == seekingClient.pendingSeekPosition) {
                        long seekTimestamp = trackTiming.rtpTimestamp;
                        streamSource.seekPosition = startTime;
                        streamSource.seekTimestamp = seekTimestamp;
                    }
                }
            }
        }
        if (((RtspClient) this.target).isSeekPending()) {
            RtspClient rtspClient = (RtspClient) this.target;
            long requested = rtspClient.requestedSeekPosition;
            long pending = rtspClient.pendingSeekPosition;
            // A matching seek is complete, so both positions are cleared. Otherwise a newer seek
            // was requested meanwhile: only the requested position is cleared, and the client
            // seeks again to the pending one.
            if (requested == pending) {
                rtspClient.requestedSeekPosition = -9223372036854775807L;
                rtspClient.pendingSeekPosition = -9223372036854775807L;
                return;
            }
            rtspClient.requestedSeekPosition = -9223372036854775807L;
            rtspClient.seekInternal(pending);
            return;
        }
        RtspClient rtspClient = (RtspClient) this.target;
        long retryPosition = rtspClient.retrySeekPosition;
        // With no seek pending, a stored retry position is carried out once and then cleared.
        if (retryPosition != -9223372036854775807L) {
            rtspClient.seekInternal(retryPosition);
            ((RtspClient) this.target).retrySeekPosition = -9223372036854775807L;
        }
    }

    @Override
    public Object x() {
        // Kind 4 builds an instance of the stored class through o_2.a.a, and any failure becomes a
        // RuntimeException that names the class.
        switch (this.kind) {
            case 4:
                Class cls = (Class) this.target;
                try {
                    return com.google.gson.internal.o_2.a.a(cls);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
                }
            default:
                Constructor constructor = (Constructor) this.target;
                try {
                    // A null argument array means the constructor is called with no arguments.
                    return constructor.newInstance(null);
                } catch (InstantiationException e2) {
                    StringBuilder sb = new StringBuilder("Failed to invoke constructor '");
                    sb.append(ReflectionHelper.describe(constructor));
                    sb.append("' with no args");
                    throw new RuntimeException(sb.toString(), e2);
                } catch (InvocationTargetException e3) {
                    StringBuilder sb2 = new StringBuilder("Failed to invoke constructor '");
                    sb2.append(ReflectionHelper.describe(constructor));
                    sb2.append("' with no args");
                    // The InvocationTargetException is unwrapped, so the exception thrown inside
                    // the constructor becomes the reported cause.
                    throw new RuntimeException(sb2.toString(), e3.getCause());
                } catch (IllegalAccessException e4) {
                    ReflectionLogger reflectionLogger = ReflectionHelper.logger;
                    throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e4);
                }
        }
    }

    /**
     * Zero buffered data with the UDP path still in use triggers a one-time switch to the fallback
     * channel. When data was received, only the handle whose loadable finished is canceled.
     */
    @Override
    public void onLoadCompleted(LoadableSource loadable, long j, long j2) {
        StreamSource streamSource = (StreamSource) loadable;
        RtspClient rtspClient = (RtspClient) this.target;
        long bufferedPosition = rtspClient.bufferedPosition();
        ArrayList trackHandles = rtspClient.trackHandles;
        if (bufferedPosition == 0L) {
            // Nothing was received: reconnect once and reload all tracks through the fallback channel factory
            if (!rtspClient.isUsingRtpTcp) {
                ArrayList failedTrackSelections = rtspClient.selectedTracks;
                ArrayList oldTrackHandles = rtspClient.trackHandles;
                RtspConnection rtspConnection = rtspClient.connection;
                rtspConnection.getClass();
                int i = 0;
                try {
                    rtspConnection.close();
                    (rtspConnection.messenger = new RtspMessenger(new TypedHolder(rtspConnection))).open(rtspConnection.openSocket(rtspConnection.uri));
                    rtspConnection.sessionId = null;
                    rtspConnection.hasPendingRequest = false;
                    rtspConnection.keepAliveMonitor = null;
                } catch (IOException e) {
                    // A failed reconnect is reported as a playback exception on the client behind
                    // the connection's listener, and the track rebuild still goes ahead.
                    VersionAdapter connectionListener = rtspConnection.listener;
                    RtspMediaSource$RtspPlaybackException playbackException = new RtspMediaSource$RtspPlaybackException(e);
                    ((RtspClient) connectionListener.target).playbackException = playbackException;
                }
                RtspSocketFactory socketFactory = rtspClient.socketFactory.createFallbackFactory();
                if (socketFactory == null) {
                    rtspClient.playbackException = new RtspMediaSource$RtspPlaybackException("No fallback data channel factory for TCP retry");
                } else {
                    ArrayList newTrackHandles = new ArrayList<>(oldTrackHandles.size());
                    ArrayList newTrackSelections = new ArrayList<>(failedTrackSelections.size());
                    // Each track that is not canceled gets a new handle at the same index, so
                    // track(id) lookups stay valid. Canceled handles are kept as they are. A
                    // selection is carried over only when its old holder was selected.
                    for (int i3 = 0; i3 < oldTrackHandles.size(); i3++) {
                        RtspTrackHandle oldHandle = (RtspTrackHandle) oldTrackHandles.get(i3);
                        boolean canceled = oldHandle.canceled;
                        RtspTrackHolder oldInfo = oldHandle.info;
                        if (!canceled) {
                            RtspTrackHandle newHandle = new RtspTrackHandle(rtspClient, oldInfo.track, i3, socketFactory);
                            newTrackHandles.add(newHandle);
                            RtspTrackHolder track = newHandle.info;
                            StreamSource newLoadable = track.loadable;
                            VersionAdapter adapter = rtspClient.internalListener;
                            newHandle.loader.startLoading(newLoadable, adapter, 0);
                            if (failedTrackSelections.contains(oldInfo)) {
                                newTrackSelections.add(track);
                            }
                        } else {
                            newTrackHandles.add(oldHandle);
                        }
                    }
                    // The old list is copied before it is replaced, so the old handles can still
                    // be canceled after the new ones take their place.
                    ImmutableList immutableList = ImmutableList.i(oldTrackHandles);
                    oldTrackHandles.clear();
                    oldTrackHandles.addAll(newTrackHandles);
                    failedTrackSelections.clear();
                    failedTrackSelections.addAll(newTrackSelections);
                    for (; i < immutableList.size(); i++) {
                        ((RtspTrackHandle) immutableList.get(i)).cancel();
                    }
                }
                // Set even when the reconnect or the fallback factory failed, so a second
                // zero-buffer completion does not repeat the switch.
                rtspClient.isUsingRtpTcp = true;
                return;
            }
        } else {
            for (int i = 0; i < trackHandles.size(); i++) {
                RtspTrackHandle handle = (RtspTrackHandle) trackHandles.get(i);
                if (handle.info.loadable == streamSource) {
                    handle.cancel();
                    return;
                }
            }
        }
    }

    @Override
    public Object z(retrofit2.t_2 call) {
        // The same g_2 object goes into the CallbackBridge handed to the call and is also returned
        // to the caller.
        retrofit2.g_2 future = new retrofit2.g_2(call);
        call.j(new CallbackBridge(23, future));
        return future;
    }

    public VersionAdapter(OpenHelper openHelper) {
        this.kind = 14;
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        this.target = openHelper;
    }

    /**
     * Creates the target that each kind's methods expect: kind 1 for build, kind 6 for update,
     * kind 25 for parse, and the default HashSet for getAll. A failed parser-factory creation
     * becomes an unchecked exception.
     */
    public VersionAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.target = new ObjectPool(7);
                return;
            case 6:
                this.target = ByteBuffer.allocate(4);
                return;
            case 10:
                this.target = new CopyOnWriteArrayList<>();
                return;
            case 19:
                this.target = new SparseArray<>();
                return;
            case 20:
                this.target = new QuranDataSource(18);
                return;
            case 25:
                try {
                    this.target = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
                }
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    public VersionAdapter(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 27;
        // From SDK 25 on, the target is a ClipUriHolder. Older versions get an IncludedLayouts
        // built from the same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new ClipUriHolder(contentUri, description, linkUri);
        } else {
            this.target = new IncludedLayouts(contentUri, description, linkUri, 4);
        }
    }

    /**
     * The string argument is not stored. The CrashReporter target is what then() casts and reads.
     */
    public VersionAdapter(CrashReporter crashReporter, String unused) {
        this.kind = 18;
        this.target = crashReporter;
    }
}
