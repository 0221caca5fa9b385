/*
 * Lets one class play many unrelated roles for the program. The roles include reading big-endian
 * bytes from a buffer, sending list and paging load-state updates, keeping a versioned UI state,
 * drawing page indicators, querying a content provider, sending telemetry and forwarding analytics
 * events. Each constructor sets `kind` and `value` together. `kind` picks behaviour only in
 * `createDelegate` and `toString`. Every other method casts `value` to the type its role needs, so
 * a method must only be called on an instance built for that role, or the cast throws
 * `ClassCastException`.
 */
package app.db.query;

import app.media.SourceCallback;
import app.media.SourceDelegate;
import app.media.SourceFactory;
import app.media.SourceHandle;
import app.media.SourceRequest;

import app.drm.DrmConfig;
import app.drm.ResultHolder;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.paging.LoadType;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.google.android.exoplayer2.source.dash.DashManifestStaleException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import app.analytics.AnalyticsLogger;

import app.loading.ErrorThrower;

import app.parcel.ParcelFactory;
import app.parcel.ParcelHolder;
import app.parcel.ParcelLogger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import reporting.ReportingTarget;

import kotlin.NoWhenBranchMatchedException;

import app.rtsp.LocationHost;
import app.rtsp.TaskSource;

import app.navigation2.MenuModel;
import app.navigation2.PanelCallback;
import app.navigation2.SubMenuModel;

import app.ui.IncludedLayouts;
import app.ui.TypedHolder;

import app.functions.Callback;

import app.indicator.AbstractIndicatorDrawer;
import app.indicator.CanvasDrawer;
import app.indicator.DefaultIndicatorDrawer;
import app.indicator.IndicatorOptions;
import app.indicator.ShapeIndicatorDrawer;

import coroutine.flow.FlowError;
import coroutine.flow.FlowLoading;
import coroutine.flow.FlowState;
import coroutine.flow.FlowStates;
import coroutine.flow.FlowSuccess;

import flow.shared.FlowSymbols;
import flow.state.StateFlows;

import app.binder.RemoteProxy;
import app.cache.ModelCache;
import app.calls.RemoteAction;
import app.checks.Checks;
import app.concurrent.ExecutorUtils;
import app.connection.ConnectionHandler;
import app.dash.ManifestSource;
import app.decoder.DecodeResult;
import app.engine.EngineArgs;
import app.events.EventSink;
import app.events.MeasurementEventSink;
import app.executor.TaskExecutor;
import app.fetch.ContentUriFetcher;
import app.fetch.UriFetcher;
import app.filters.EventFilters;
import app.fonts.FontConfig;
import app.fragment.FragmentHost;
import app.fragment.FragmentNode;
import app.image.DrawableResource;
import app.image.ResourceConverter;
import app.io.DataReader;
import app.list.ListNotifier;
import app.loader.CachedLoader;
import app.options.OptionSet;
import app.paging.LoadStateTracker;
import app.paging.LoadStates;
import app.paging.LoadStatus;
import app.paging.LoadStatuses;
import app.parcels.ParcelSupport;
import app.pool.EngineFactory;
import app.provider.QueryWrapper;
import app.resource.ResourceHolder;
import app.service.ConnectionFailedListener;
import app.service.ServiceClient;
import app.support.BufferSpec;
import app.telemetry.TelemetryClient;
import app.telemetry.TelemetryService;
import app.widget.PanelPresenter;

public final class QuranDataSource implements SourceFactory, SourceCallback, ObjectConstructor, ResourceConverter, CanvasDrawer,
        ErrorThrower, AnalyticsLogger, EngineFactory, FragmentNode, DataReader, PanelCallback, ConnectionFailedListener,
        RemoteAction, QueryWrapper {
    /**
     * Fixed at construction by every constructor; read only by `createDelegate` (3 versus anything
     * else) and `toString` (15).
     */
    public final int kind;
    /**
     * The object the instance's role works on. It is replaced later only by `setIndicatorOptions`.
     */
    public Object value;

    public QuranDataSource(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public SourceHandle createDelegate(SourceRequest sourceRequest) {
        // Kind 3 passes this object itself as the callback to a new `SourceDelegate` and ignores
        // `value`. Every other kind casts `value` to `ModelCache`, so such instances need one, as
        // the int constructor makes for kind 4.
        switch (this.kind) {
            case 3:
                return new SourceDelegate((SourceCallback) this);
            default:
                return new CachedLoader((ModelCache) this.value);
        }
    }

    public static com.google.android.exoplayer2.drm.a_2 buildDrmSession(DrmConfig drmConfig) {
        new BufferSpec(14);
        drmConfig.getClass();
        new HashMap<>();
        throw null;
    }

    /**
     * Only the holder is kept, as `value`; `isDebugLoggable` later reads its logger.
     */
    public QuranDataSource(ParcelFactory parcelFactory, ParcelHolder parcelHolder) {
        this.kind = 16;
        this.value = parcelHolder;
    }

    public QuranDataSource(IndicatorOptions indicatorOptions) {
        this.kind = 10;
        // Kind 10 gets its `value` from `setIndicatorOptions`, which picks the drawer that `draw`
        // uses.
        Checks.checkParameter(indicatorOptions, "indicatorOptions");
        setIndicatorOptions(indicatorOptions);
    }

    @Override
    public boolean isSelectedPanel(MenuModel menuModel) {
        PanelPresenter panelPresenter = (PanelPresenter) this.value;
        if (menuModel != panelPresenter.rootMenu) {
            ((SubMenuModel) menuModel).menuItem.getClass();
            panelPresenter.getClass();
            PanelCallback panelCallback = panelPresenter.callback;
            if (panelCallback != null) {
                return panelCallback.isSelectedPanel(menuModel);
            }
            return false;
        }
        return false;
    }

    @Override
    public void onPanelClosed(MenuModel menuModel, boolean z) {
        if (menuModel instanceof SubMenuModel) {
            ((SubMenuModel) menuModel).parentMenu.getRootMenu().close(false);
        }
        PanelCallback panelCallback = ((PanelPresenter) this.value).callback;
        if (panelCallback != null) {
            panelCallback.onPanelClosed(menuModel, z);
        }
    }

    public QuranDataSource(Context context) {
        this.kind = 27;
        this.value = new FontConfig(context);
    }

    public QuranDataSource(Callback produceNewData) {
        // Kind 1; a null callback is rejected before it is stored.
        this.kind = 1;
        Checks.checkNotNull(produceNewData, "produceNewData");
        this.value = produceNewData;
    }

    @Override
    public Object createEngine() {
        EngineArgs engineArgs = (EngineArgs) this.value;
        return new com.bumptech.glide.load.engine.d_2((TaskExecutor) engineArgs.diskCacheExecutor,
                (TaskExecutor) engineArgs.sourceExecutor, (TaskExecutor) engineArgs.sourceUnlimitedExecutor,
                (TaskExecutor) engineArgs.animationExecutor, (com.bumptech.glide.load.engine.b_2) engineArgs.jobListener,
                (com.bumptech.glide.load.engine.b_2) engineArgs.resourceListener, (IncludedLayouts) engineArgs.layouts);
    }

    public QuranDataSource(EditText editText) {
        this.kind = 11;
        this.value = new TypedHolder(editText);
    }

    public QuranDataSource(Context context, Uri uri) {
        // Kind 19. The client may be null when no provider answers for the uri; `query` and
        // `close` both allow for that.
        this.kind = 19;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Throws `NullPointerException` when the holder's info is null; otherwise returns
     * `DecodeResult.EMPTY` whatever the holder contains.
     */
    public DecodeResult getEmptyResult(ResultHolder resultHolder) {
        resultHolder.info.getClass();
        resultHolder.info.getClass();
        return DecodeResult.EMPTY;
    }

    /**
     * Reads the current state of the flow that the int constructor creates for kind 28.
     */
    public FlowState getState() {
        return (FlowState) ((kotlinx.coroutines.flow.g_2) this.value).getValue();
    }

    public void setIndicatorOptions(IndicatorOptions indicatorOptions) {
        IndicatorOptions indicatorOptions2 = indicatorOptions;
        Checks.checkParameter(indicatorOptions2, "indicatorOptions");
        int i = indicatorOptions2.style;
        // Style 2 gives `ShapeIndicatorDrawer(options, 0)` and style 4 gives
        // `ShapeIndicatorDrawer(options, 1)`. Any other style, for example 0, gives
        // `DefaultIndicatorDrawer`. The new drawer replaces `value`, so the next `draw` uses it.
        this.value = i != 2 ? i != 4 ? new DefaultIndicatorDrawer(indicatorOptions2) : new ShapeIndicatorDrawer(indicatorOptions2, 1) : new ShapeIndicatorDrawer(indicatorOptions2, 0);
    }

    public void notifyInserted(int i, int i2) {
        ListNotifier listNotifier = ((androidx.paging.a_2) this.value).a;
        // Counts of zero or less are dropped. A positive count reaches the delegate's target as an
        // insert at `i` with a null payload.
        if (i2 > 0) {
            ((ListNotifier) ((ReportingTarget) listNotifier.delegate).target).onInserted(i, i2, null);
        }
    }

    public void notifyRemoved(int i, int i2) {
        ListNotifier listNotifier = ((androidx.paging.a_2) this.value).a;
        // As with inserts, only a positive count is forwarded as a removal.
        if (i2 > 0) {
            ((ListNotifier) ((ReportingTarget) listNotifier.delegate).target).onRemoved(i, i2);
        }
    }

    public void updateLoadState(LoadType type) {
        // The load type's ordinal picks a status: 0 gives refresh, 1 prepend and 2 append. Any
        // other ordinal throws. When the tracker has no states yet, the status is null.
        LoadStatus loadStatus;
        LoadStateTracker tracker = ((androidx.paging.a_2) this.value).e;
        tracker.getClass();
        LoadStates loadStates = tracker.states;
        if (loadStates != null) {
            int ordinal = type.ordinal();
            if (ordinal == 0) {
                loadStatus = loadStates.refresh;
            } else if (ordinal == 1) {
                loadStatus = loadStates.prepend;
            } else if (ordinal == 2) {
                loadStatus = loadStates.append;
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            loadStatus = null;
        }
        // A type that is already loading is left alone, so repeated calls do not dispatch twice.
        // Any other status marks the tracker dirty, stores a copy of the states made by `copyWith`
        // and dispatches it. The path below needs `tracker.states` to be non-null.
        if (!Checks.areEqual(loadStatus, LoadStatuses.LOADING)) {
            tracker.getClass();
            tracker.dirty = true;
            LoadStates previousStates = tracker.states;
            previousStates.getClass();
            LoadStates updatedStates;
            int ordinal2 = type.ordinal();
            // Refresh copies with 6, prepend with 5 and append with 3.
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        updatedStates = LoadStates.copyWith(previousStates, 3);
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    updatedStates = LoadStates.copyWith(previousStates, 5);
                }
            } else {
                updatedStates = LoadStates.copyWith(previousStates, 6);
            }
            tracker.states = updatedStates;
            updatedStates.equals(previousStates);
            tracker.dispatch();
        }
    }

    public void setState(FlowState newState) {
        Checks.checkNotNull(newState, "newState");
        kotlinx.coroutines.flow.g_2 _uiState = (kotlinx.coroutines.flow.g_2) this.value;
        // Reads the current value, chooses the state to store, then offers the old and chosen
        // values to `_uiState.g`. Null on either side is replaced by `NULL_MARKER`. If the call
        // reports false, the loop starts again from a fresh read.
        while (true) {
            Object value = _uiState.getValue();
            FlowState flowState = (FlowState) value;
            FlowState flowState2 = newState;
            // Loading and empty states always give way; a success only to a newer state.
            if (!(flowState instanceof FlowLoading)) {
                if (!Checks.areEqual(flowState, FlowStates.NONE)) {
                    if (flowState instanceof FlowSuccess) {
                        // The version must be strictly greater. A current success at version 3
                        // keeps itself against a new version 3 and yields to version 4.
                        if (newState.version > flowState.version) {
                            flowState2 = newState;
                        } else {
                            flowState2 = flowState;
                        }
                    } else {
                        // An error state is kept and `newState` is discarded. Any state type not
                        // handled above throws.
                        if (!(flowState instanceof FlowError)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        flowState2 = flowState;
                    }
                }
            }
            com.google.gson.internal.c_2 nullMarker = FlowSymbols.NULL_MARKER;
            boolean g = _uiState.g(value == null ? nullMarker : value, flowState2 == null ? nullMarker : flowState2);
            if (g) {
                return;
            }
        }
    }

    @Override
    public long skip(long j) {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        // Clamps to what remains. With 10 bytes left, `skip(25)` advances 10 and returns 10.
        int min = (int) Math.min(byteBuffer.remaining(), j);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    @Override
    public void draw(Canvas canvas) {
        AbstractIndicatorDrawer abstractIndicatorDrawer = (AbstractIndicatorDrawer) this.value;
        // Null until `setIndicatorOptions` has run, so `draw` requires it first.
        if (abstractIndicatorDrawer == null) {
            Checks.throwUninitialized("mIDrawer");
            throw null;
        }
        abstractIndicatorDrawer.draw(canvas);
    }

    public QuranDataSource(int i) {
        this.kind = i;
        // Kind 4 gets a `ModelCache`, as `createDelegate` expects. Kind 28 gets a state flow
        // starting at `NONE`, for `getState` and `setState`. Kind 9 gets a plain `Object`, kind 18
        // a `LocationHost`, and any other kind a `HashMap`.
        switch (i) {
            case 4:
                this.value = new ModelCache(1);
                return;
            case 9:
                this.value = new Object();
                return;
            case 18:
                this.value = new LocationHost();
                return;
            case 28:
                this.value = StateFlows.create(FlowStates.NONE);
                return;
            default:
                this.value = new HashMap();
                return;
        }
    }

    public QuranDataSource(ByteBuffer byteBuffer) {
        this.kind = 7;
        this.value = byteBuffer;
        // Sets the order on the caller's own buffer, not a copy, so `readUnsignedShort` reads the
        // high byte first.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public void throwIfError() {
        try {
            // The loader's error is checked before the stored stale-manifest error, so a loader
            // failure wins. `rethrow` passes checked exceptions up unwrapped.
            ManifestSource manifestSource = (ManifestSource) this.value;
            manifestSource.loader.throwIfError();
            DashManifestStaleException dashManifestStaleException = manifestSource.manifestError;
            if (dashManifestStaleException != null) {
                throw dashManifestStaleException;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.value;
        View childAt = recyclerView.getChildAt(i);
        // An existing child is handed to `recyclerView.r` and has its animation cleared before
        // removal. `removeViewAt` still runs when no child sits at the index.
        if (childAt != null) {
            recyclerView.r(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    @Override
    public short readUnsignedByte() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        if (byteBuffer.remaining() >= 1) {
            // Masking with 255 maps the signed byte to 0–255; byte `0xFF` (-1) gives 255.
            return (short) (byteBuffer.get() & 255);
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }

    @Override
    public int readUnsignedShort() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        // Java evaluates the left operand first, so the first byte is the high one: `0x12` then
        // `0x34` give `0x1234` (4660). With one byte left, that byte is consumed before the
        // end-of-file exception.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    @Override
    public Object construct() {
        Type type = (Type) this.value;
        // Needs a parameterized type whose first argument is a class. `EnumSet<Color>` yields an
        // empty `EnumSet` of `Color`. A raw `EnumSet`, or a wildcard or type-variable argument,
        // throws `JsonIOException`.
        if (type instanceof ParameterizedType) {
            Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (type2 instanceof Class) {
                return EnumSet.noneOf((Class) type2);
            }
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            ServiceClient serviceClient = (TelemetryClient) obj;
            TaskSource taskSource = (TaskSource) obj2;
            RemoteProxy remoteProxy = (TelemetryService) serviceClient.getService();
            Parcelable telemetryData = (TelemetryData) this.value;
            // Writes the interface token, then 0 for null data or 1 followed by the data's parcel
            // form. Transaction code 1 is sent with no reply parcel and flag 1, which is Android's
            // one-way flag.
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken(remoteProxy.descriptor);
            int marker = ParcelSupport.MARKER;
            if (telemetryData == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                telemetryData.writeToParcel(parcel, 0);
            }
            try {
                remoteProxy.remote.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            taskSource.task.setResult(null);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean isDebugLoggable() {
        ParcelLogger parcelLogger = ((ParcelHolder) this.value).logger;
        ParcelHolder.ensureInitialized(parcelLogger);
        // Level 3 is `Log.DEBUG`. `ensureInitialized` runs on the logger before its tag is read.
        return Log.isLoggable(parcelLogger.getTag(), 3);
    }

    @Override
    public void logAppEvent(Bundle bundle) {
        MeasurementEventSink eventSink = (MeasurementEventSink) ((EventSink) this.value);
        eventSink.getClass();
        // Nothing is sent when the `clx` origin or the `_ae` event is blocked.
        if (!EventFilters.blockedOrigins.contains("clx") && !EventFilters.blockedEvents.contains("_ae")) {
            // Events that carry any reserved parameter are not forwarded.
            List reservedParams = EventFilters.reservedParams;
            int size = reservedParams.size();
            for (int i = 0; i < size; i++) {
                if (bundle.containsKey((String) reservedParams.get(i))) {
                    return;
                }
            }
            // Changes the caller's bundle itself before it is handed to the connector.
            bundle.putLong("_r", 1L);
            h1_2 h1_2Var = (h1_2) eventSink.connector.value;
            h1_2Var.a(new u0_2(h1_2Var, "clx", "_ae", bundle, 1));
            return;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        // A null client, from an unmatched uri at construction, yields no cursor.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection args fill the single `query = ?` placeholder; no sort order or
            // cancellation signal is given. A `RemoteException` is logged as a warning and yields
            // null.
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public void close() {
        try {
            ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
            // A null client does nothing. A client type that implements `AutoCloseable` is closed;
            // otherwise `release` is called.
            if (contentProviderClient != null) {
                if (contentProviderClient instanceof AutoCloseable) {
                    ((AutoCloseable) contentProviderClient).close();
                } else if (contentProviderClient instanceof ExecutorService) {
                    ExecutorUtils.shutdown((ExecutorService) contentProviderClient);
                } else {
                    contentProviderClient.release();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public UriFetcher openUri(Uri uri) {
        // `value` must be the `ContentResolver`; each call makes a new fetcher for the uri.
        return new ContentUriFetcher((ContentResolver) this.value, uri, 0);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((ConnectionHandler) this.value).onConnectionFailed(connectionResult);
    }

    @Override
    public ResourceHolder transform(ResourceHolder resourceHolder, OptionSet optionSet) {
        Resources resources = (Resources) this.value;
        // A null resource stays null instead of being wrapped.
        if (resourceHolder == null) {
            return null;
        }
        return new DrawableResource(resources, resourceHolder);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 15:
                // Kind 15 appends its fragment; every other kind uses the default form.
                return super.toString() + "{fragment=" + ((FragmentHost) this.value) + "}";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
