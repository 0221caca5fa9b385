/*
 * Wraps one untyped target object and implements many unrelated callback interfaces, each method
 * casting target to the concrete type that method needs. Which methods work depends on the
 * constructor used: the Context constructor loads stored sign-in state, the int constructor builds
 * either a LinkedHashSet or a j4_2, the ClipData constructor stores the result of e0_2.l, and the
 * Object constructor accepts anything. Calling a method whose cast does not match target throws
 * ClassCastException. A static field caches one Context-backed adapter, created lazily under the
 * class lock.
 */
package app.core;

import a4.b0_2;
import a4.s_2;
import a4.t_2;
import a4.y_2;

import a6.e0_2;
import a6.k0_2;
import a6.v_2;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.gson.JsonIOException;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenFragment;
import com.masoudss.lib.WaveformSeekBar;

import e2.l1_2;
import e2.t1_2;
import e2.u0_2;
import e2.y0;

import e8.c0_2;
import e8.d0_2;
import e8.f0_2;
import e8.h0_2;

import app.ui.a0_2;

import h8.m_2;

import app.parcel.b1_2;
import app.parcel.h1_2;
import app.parcel.o1;
import app.parcel.p0_2;
import app.parcel.v3_2;

import app.core.misc.ApiClientManager;

import java.io.IOException;
import java.util.ConcurrentModificationException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

import k1.z_2;

import n.l_2;
import n.w_2;

import app.core.a_2;

import org.json.JSONException;

import q0.m0_2;
import q0.n_2;
import q0.p1_2;
import q0.s1_2;

import retrofit2.l0;

public final class DelegateAdapter implements t_2, c2.e_2, com.google.gson.internal.j_2, n_2, sf.b_2, t1_2, d0_2, w_2, m_2, v3_2,
        m9.f_2, m9.e_2, n.j_2, q0.c_2, retrofit2.f_2, s8.d_2 {
    /**
     * Set once by getOrCreateInstance and returned on every later call.
     */
    public static DelegateAdapter instance;
    /**
     * Receiver for every method; its runtime type must match each method's cast.
     */
    public final Object target;

    /**
     * Argument order differs from obtain: selected comes first here but is passed last, and the
     * heading flag is always false.
     */
    public static DelegateAdapter fromCollectionItem(boolean selected, int rowIndex, int rowSpan, int columnIndex,
                                                     int columnSpan) {
        return new DelegateAdapter(AccessibilityNodeInfo.CollectionItemInfo
                .obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
    public DelegateAdapter(Object target) {
        this.target = target;
    }
    /**
     * Converts to the application context before caching, so the static field never holds the
     * caller's own context, such as an Activity.
     */
    public static synchronized DelegateAdapter getInstance(Context context) {
        return getOrCreateInstance(context.getApplicationContext());
    }
    /**
     * After the first call the context argument is ignored: a second call with another context
     * still returns the first adapter.
     */
    public static synchronized DelegateAdapter getOrCreateInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        instance = new DelegateAdapter(context);
        return instance;
    }

    /**
     * Target must be an h.a_2; null settings only log a warning, while non-null settings make four
     * calls on holder.u, and both branches return w3_2.n(null).
     */
    @Override
    public m9.m_2 A(Object value) {
        rb.b_2 settings = (rb.b_2) value;
        h.a_2 holder = (h.a_2) target;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return w3_2.n(null);
        }

        com.google.firebase.crashlytics.internal.common.a_2 x = (com.google.firebase.crashlytics.internal.common.a_2) holder.u;
        com.google.firebase.crashlytics.internal.common.a_2.a(x);
        x.m.t(x.e.a, null);
        x.q.b(null);
        return w3_2.n(null);
    }

    /**
     * Ignores the metadata; target must be a Resources, paired with the constant b0_2.b.
     */
    @Override
    public s_2 B(y_2 metadata) {
        return new a4.b_2((Resources) target, b0_2.b);
    }

    @Override
    public void C(f0_2 loadable, long chunkLength, long chunkDuration, boolean wasCanceled) {

    }

    /**
     * Calls onMenuOpened with feature id 108 only for a root menu (root.k() returns itself), when
     * host.Y is set, the window has a callback and host.j0 is false; it always returns true.
     */
    @Override
    public boolean k(l_2 root) {
        h.b0_2 host = (h.b0_2) target;
        if (root == root.k()) {
            if (host.Y) {
                Window.Callback cb = host.D.getCallback();
                if (cb != null && !host.j0) {
                    cb.onMenuOpened(108, root);
                }
            }
        }
        return true;
    }

    /**
     * Does nothing but return when the insets equal the stored ones, so repeated identical
     * dispatches cause no relayout.
     */
    @Override
    public s1_2 D(View v, s1_2 insets) {
        p1_2 compat = insets.a;
        CoordinatorLayout l = (CoordinatorLayout) target;
        if (!Objects.equals(l.F, insets)) {
            l.F = insets;

            boolean didBlockInteraction = insets.d() > 0;
            l.G = didBlockInteraction;
            // Drawing stays disabled only when insets.d() is not positive and there is no
            // background, e.g. d() of 24 enables drawing even without a background.
            l.setWillNotDraw(!didBlockInteraction && l.getBackground() == null);

            if (!compat.m()) {
                int childCount = l.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = l.getChildAt(i);
                    WeakHashMap viewMap = m0_2.a;
                    if (child.getFitsSystemWindows() && ((d0.d_2) child.getLayoutParams()).a != null) {
                        if (compat.m()) {
                            break;
                        }
                    }
                }
            }
            // Layout is requested only when the insets changed.
            l.requestLayout();
        }
        // Hands the same insets object back to the caller.
        return insets;
    }


    @Override
    public void l(l_2 root) {
        Toolbar toolbar = (Toolbar) target;
        // Nothing to notify while the overflow menu is showing.
        o.j_2 mMenu = toolbar.s.L;
        if (mMenu != null && mMenu.f()) {
            return;
        }
        // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners may add or remove
        // themselves inside s() without ConcurrentModificationException.
        for (z_2 listener : (CopyOnWriteArrayList<z_2>) toolbar.b0.u) {
            listener.a.s();
        }
    }

    @Override
    public void c(String appId, String eventName, Bundle params) {

        com.google.android.gms.measurement.internal.d_2 delegate = (com.google.android.gms.measurement.internal.d_2) target;

        // TextUtils.isEmpty covers both null and "", and the event is dropped; the log line is
        // written only when delegate.D is non-null.
        if (TextUtils.isEmpty(appId)) {
            h1_2 services = delegate.D;
            if (services != null) {
                p0_2 log = services.x;
                h1_2.l(log);
                log.y.c(eventName, "AppId not known when logging event");
            }
            return;
        }

        // With a known appId the event is wrapped in an o1 together with this adapter and passed
        // to K on delegate.b().
        delegate.b().K(new o1(this, appId, eventName, params));
    }

    @Override
    public void y(f0_2 loadable, long l, long m) {
        lc.c_2 adapter = (lc.c_2) target;
        boolean b;

        // The flag is read under the g8.b_2.h lock, so the read sees a value written by another
        // thread under that lock.
        synchronized (g8.b_2.h) {
            b = g8.b_2.i_2;
        }

        // Time sync is not ready yet, so handle it like a failed resolution.
        if (!b) {
            // A made-up IOException is built so this path logs and calls s(true) exactly as v does
            // for real load errors.
            IOException e = new IOException(new ConcurrentModificationException());
            h7.f_2 source = (h7.f_2) adapter.t;
            g8.b_2.q("DashMediaSource", "Failed to resolve time offset.", e);
            source.s(true);
            return;
        }

        // Flag set: resolution continues through adapter.m().
        adapter.m();
    }

    /**
     * Logs the error and calls s(true) on the source, then returns h0_2.w whatever the error count
     * i is.
     */
    @Override
    public c0_2 v(f0_2 loadable, IOException e, int i) {
        h7.f_2 source = (h7.f_2) ((lc.c_2) target).t;
        g8.b_2.q("DashMediaSource", "Failed to resolve time offset.", e);
        source.s(true);
        return h0_2.w;
    }

    /**
     * Both Retrofit callbacks pass the target to static helpers on m0.i, this one with the
     * Throwable and p with the response.
     */
    @Override
    public void w(retrofit2.c_2 call, Throwable error) {
        retrofit2.g_2 credential = (retrofit2.g_2) target;
        m0.i.o(credential, error);
    }

    @Override
    public void p(retrofit2.c_2 call, l0 response) {
        retrofit2.g_2 credential = (retrofit2.g_2) target;

        m0.i.q(credential, response);
    }

    /**
     * Target must be a RecyclerView whose h0 is an e2.n_2; the holder is moved only when its
     * position changed.
     */
    public final void animateMove(l1_2 holder, u0_2 preInfo, u0_2 postInfo) {
        RecyclerView recyclerView = (RecyclerView) target;
        recyclerView.u.l(holder);
        recyclerView.h(holder);
        holder.o(false);
        final e2.n_2 itemAnimator = (e2.n_2) recyclerView.h0;
        final int fromX = preInfo.a, fromY = preInfo.b;
        final View view = holder.a;
        // Without post info the view's current left and top are the destination.
        final int toX = postInfo == null ? view.getLeft() : postInfo.a;
        final int toY = postInfo == null ? view.getTop() : postInfo.b;
        // Example: pre (0,100) and post (0,100) give no update, so the holder is queued in list h;
        // holder.i() being true also skips the move.
        final boolean requiresUpdate = !holder.i() && (fromX != toX || fromY != toY);
        final boolean happened;

        if (requiresUpdate) {
            // The view is laid out at its target bounds, keeping its width and height, before g
            // gets both the old and the new positions.
            view.layout(toX, toY, toX + view.getWidth(), toY + view.getHeight());
            happened = itemAnimator.g(holder, fromX, fromY, toX, toY);
        } else {
            itemAnimator.l(holder);
            itemAnimator.h.add(holder);
            happened = true;
        }
        // recyclerView.X() runs only when g returned true or the queue path was taken.
        if (happened) recyclerView.X();
    }

    public final void animateAdd(l1_2 holder, u0_2 preInfo, u0_2 postInfo) {
        RecyclerView recyclerView = (RecyclerView) target;
        holder.o(false);
        final e2.n_2 itemAnimator = (e2.n_2) recyclerView.h0;
        final boolean happened;

        // postInfo is read only when preInfo is non-null, so a null postInfo is accepted when
        // preInfo is null too.
        if (preInfo == null ||
                (preInfo.a == postInfo.a && preInfo.b == postInfo.b)) {
            // No earlier position to move from: fade the item in.
            itemAnimator.l(holder);
            holder.a.setAlpha(0.0f);
            itemAnimator.i.add(holder);
            happened = true;
        } else {
            // A changed position goes to g as a move from pre to post.
            happened = itemAnimator.g(holder, preInfo.a, preInfo.b, postInfo.a, postInfo.b);
        }

        if (happened) recyclerView.X();
    }

    /**
     * Logs a fixed diagnostic message and does nothing else.
     */
    @Override
    public void j() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Finds the panel whose menu h is the root of the closing menu; a submenu calls host.p and
     * then closes that panel with true, while a root menu passes allMenusAreClosing through.
     */
    @Override
    public void a(l_2 root, boolean allMenusAreClosing) {
        h.b0_2 host = (h.b0_2) target;
        l_2 rootMenu = root.k();
        final boolean subMenu = rootMenu != root;
        final l_2 parentMenu = subMenu ? rootMenu : root;
        a0_2 panel = null;

        a0_2[] mPanels = host.e0;
        // A null panel array counts as empty, so nothing is closed.
        final int N = mPanels != null ? mPanels.length : 0;
        for (int i = 0; i < N; i++) {
            a0_2 mPanel = mPanels[i];
            if (mPanel != null && mPanel.h == parentMenu) {
                panel = mPanel;
                break;
            }
        }
        if (panel != null) {
            if (subMenu) {
                host.p(panel.a, panel, rootMenu);
                host.r(panel, true);
            } else {
                host.r(panel, allMenusAreClosing);
            }
        }
    }

    /**
     * Picks a logger from p0_2 by type and flags, then dispatches by parameter count; e.g. type 2
     * with activity false and b true picks log.y, and type 3 or any unlisted type falls to log.E.
     */
    public void logEvent(int type, String id, List params, boolean activity, boolean b) {

        b1_2 delegate = (b1_2) target;
        p0_2 log = ((h1_2) delegate.t).x;
        h1_2.l(log);

        final ii.b_2 secondaryObj = switch (type) {
            case 1 -> log.F;
            case 2 -> {
                if (activity) {
                    yield log.z;
                } else if (!b) {
                    yield log.A;
                } else {
                    yield log.y;
                }
            }
            case 4 -> log.G;
            case 5 -> {
                if (activity) {
                    yield log.C;
                } else if (!b) {
                    yield log.D;
                } else {
                    yield log.B;
                }
            }
            default -> log.E;
        };

        // One to three params use c, d or e with id last; zero or more than three log only the id,
        // so four params reach b(id) and every param is dropped.
        switch (params.size()) {
            case 1 -> secondaryObj.c(params.get(0), id);
            case 2 -> secondaryObj.d(params.get(0), params.get(1), id);
            case 3 -> secondaryObj.e(params.get(0), params.get(1), params.get(2), id);
            default -> secondaryObj.b(id);
        }
    }

    @Override
    public void b(ConnectionResult result) {
        s8.e_2 api = (s8.e_2) target;

        // A code t of 0 calls api.k with null and api.s(); any other code reaches api.H.f only if
        // a callback is set, otherwise it is dropped.
        if (result.t == 0) {
            api.k(null, api.s());
            return;
        }

        s8.c_2 cb = api.H;
        if (cb != null) {
            cb.f(result);
        }
    }

    @Override
    public void e() {

    }

    /**
     * Ignores its argument and calls k() on field a of the m9.g_2 held in the target's t.
     */
    @Override
    public void o(Object unused) {
        ((m9.g_2) ((l3.a_2) target).t).a.k();
    }

    /**
     * Target must be the j4_2 made by the int constructor's default branch; flags are dropped when
     * wasComputed is false.
     */
    public void applyFlag(int flags, boolean wasComputed) {

        if (wasComputed) {
            ((j4_2) target).b(flags);
        }
    }

    /**
     * Target must be the LinkedHashSet made for kind 16; removing an absent route does nothing,
     * and a null route throws from the Kotlin null check.
     */
    public synchronized void removeRoute(ei.b0_2 route) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet<ei.b0_2>) target).remove(route);
    }

    @Override
    public void i(WaveformSeekBar seekBar, float percent, boolean fromUser) {
        NorvoFenFragment fragment = (NorvoFenFragment) target;
        // Only user drags seek; the long-times-float product is a float, e.g. 200000 ms at 25.0
        // percent gives 5000000 / 100 = 50000 ms.
        if (fromUser) {
            a6.s_2 player = ApiClientManager.getClient(fragment.b0(), 1);
            long totalDuration = ((k0_2) player).P();
            long seekPosition = (long) (totalDuration * percent / 100);
            ((a4.f_2) player).t(seekPosition);
        }
        // Reaching 100 percent, whether from the user or not, calls resetSeekBar with argument 1.
        if (percent >= 100.0f) {
            NorvoFenFragment.resetSeekBar(fragment, seekBar, 1);
        }
    }

    /**
     * This and the next four methods measure vertically against the layout manager in target:
     * bounds exclude padding and child extents include margins, e.g. paddingTop 8, G 500 and
     * paddingBottom 8 give a range of 8 to 492.
     */
    @Override
    public int t() {
        return ((androidx.recyclerview.widget.b_2) target).getPaddingTop();
    }

    @Override
    public int f() {
        androidx.recyclerview.widget.b_2 lm = (androidx.recyclerview.widget.b_2) target;
        return lm.G - lm.getPaddingBottom();
    }

    @Override
    public int u(View child) {
        y0 lp = (y0) child.getLayoutParams();
        return androidx.recyclerview.widget.b_2.J(child) + lp.bottomMargin;
    }

    @Override
    public int h(View child) {
        y0 lp = (y0) child.getLayoutParams();
        return androidx.recyclerview.widget.b_2.P(child) - lp.topMargin;
    }

    @Override
    public View n(int childPos) {
        return ((androidx.recyclerview.widget.b_2) target).F(childPos);
    }

    /**
     * Passes the WindowManager's default display to the listener straight away, once per call.
     */
    @Override
    public void d(v_2 listener) {
        WindowManager manager = (WindowManager) target;
        listener.m(manager.getDefaultDisplay());
    }

    /**
     * Always reports false, whatever the menu item.
     */
    @Override
    public boolean g(l_2 menu, MenuItem item) {
        return false;
    }

    /**
     * Maps a result code to a name for logging and then stores the code on the receiver; unknown
     * codes such as 9 log an empty message.
     */
    @Override
    public void m(int resultCode, Object value) {
        String message;
        switch (resultCode) {
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }

        // Codes 6, 7 and 8 log at error level and need value to be a Throwable or null, or the
        // cast throws before setResultCode runs.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", message);

        } else {
            Log.e("ProfileInstaller", message, (Throwable) value);
        }

        ProfileInstallReceiver receiver;
        receiver = (ProfileInstallReceiver) target;
        receiver.setResultCode(resultCode);
    }

    /**
     * The three setters below need target to be the ContentInfo.Builder stored by the ClipData
     * constructor.
     */
    @Override
    public void setExtras(Bundle bundle) {
		e0_2.t((ContentInfo.Builder) (target), bundle);
    }

    @Override
    public void r(int flags) {
		e0_2.r((ContentInfo.Builder) (target), flags);
    }

    @Override
    public void q(Uri uri) {
		e0_2.s((ContentInfo.Builder) (target), uri);
    }

    @Override
    public q0.f_2 build() {
        // Builds the platform ContentInfo, then wraps it in u4.a_2 and then in q0.f_2.
        return new q0.f_2(new u4.a_2(((ContentInfo.Builder) (this.target)).build()));
    }

    @Override
    public Object x() {
        // Never returns: it always throws JsonIOException with target as the message, so target
        // must be a String.
        throw new JsonIOException((String) target);
    }

    /**
     * Holds this adapter's monitor and also the storage's own ReentrantLock, so clearing does not
     * overlap other users of storage.a.
     */
    public synchronized void clearStorage() {
        a_2 storage = (a_2) target;
        ReentrantLock lock = storage.a;
        lock.lock();
        try {
            storage.b.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Used by getOrCreateInstance: loads storage through a_2.a, calls b() on it, then reads the
     * default account id and the options keyed by that id.
     */
    public DelegateAdapter(Context context) {
        this.target = a_2.a(context);
        ((a_2) this.target).b();
        String accountId = ((a_2) this.target).d("defaultGoogleSignInAccount");
        // A missing or empty account id skips the options lookup.
        if (!TextUtils.isEmpty(accountId)) {
            String optionsJson = ((a_2) this.target).d(a_2.f("googleSignInOptions", accountId));
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.w(optionsJson);
                } catch (JSONException e) {
                    // Unparsable stored options are ignored.
                }
            }
        }
    }

    /**
     * Kind 16 makes the set used by removeRoute; any other value, including 0 or negatives, makes
     * the j4_2(2) used by applyFlag.
     */
    public DelegateAdapter(int kind) {
        switch (kind) {
            case 16:
                target = new LinkedHashSet<>();
                return;
            default:
                target = new j4_2(2);
                return;
        }
    }

    /**
     * Stores the result of e0_2.l, which the ContentInfo builder methods cast back.
     */
    public DelegateAdapter(ClipData data, int source) {
        target = e0_2.l(data, source);
    }
}
