/*
 * Implements many small interfaces in one class. The kind field picks the branch in provide and
 * create, and most other methods return fixed answers or wrap Android platform calls. Five shared
 * instances with kinds 0 through 4 serve as flag providers. Static helpers open a GET connection,
 * turn strings or files into filesystem paths, build a two-point line path and build fixed session
 * settings. Another static helper binary-searches a sorted byte table for a domain rule. All four
 * key-value store methods throw IllegalStateException.
 */
package app.parcel;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.google.android.gms.internal.measurement.h6_2;
import com.google.android.gms.internal.measurement.i6_2;
import com.google.android.gms.internal.measurement.j6_2;
import com.google.android.gms.internal.measurement.k6_2;
import com.google.android.gms.internal.measurement.m6_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.z7_2;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONObject;

import bitmap.BitmapSource;
import cache.CacheKey;
import channel.BufferedChannel;
import channel.Channel;
import channel.ChannelFactory;
import codec.CodecList;
import common.Preconditions;
import diskcache.DiskStore;
import fs.Buffer2;
import fs.FsPath;
import layout.IncludedLayouts;
import loader.Loader;
import menu.MenuCallback;
import menu.MenuModel;
import net.ConnectionHandle;
import pathcodec.PathCodec;
import session.AppSession;
import session.config.SessionConfigParser;
import session.config.SessionFlags;
import session.config.SessionSettings;
import storage.KeyValueStore;
import store.StoreEntry;
import time.Clock;
import trace.TraceTrimmer;

public class RequestContext implements FlagProvider, ChannelFactory, MenuCallback, CodecList, SessionConfigParser, Loader, TraceTrimmer, KeyValueStore, BitmapSource, DiskStore, Clock {

    public final int kind;


    public static final RequestContext BOOLEAN_PROVIDER = new RequestContext(0);
    public static final RequestContext BOOLEAN_PROVIDER_ALT = new RequestContext(1);
    public static final RequestContext BOOLEAN_PROVIDER_ALT2 = new RequestContext(2);
    public static final RequestContext INT_PROVIDER = new RequestContext(3);
    public static final RequestContext BOOLEAN_PROVIDER_DEFAULT = new RequestContext(4);

    /**
     * The connection is opened and connected before returning. Malformed URLs and connect failures
     * surface as IOException.
     */
    public static ConnectionHandle openGetConnection(String str) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(str).openConnection();
        c.setRequestMethod("GET");
        c.connect();
        return new ConnectionHandle(1, c);
    }


    /**
     * The string is written into a buffer that the path codec then decodes, with normalize passed
     * through.
     */
    public static FsPath sourceFromString(String s, boolean normalize) {
        Buffer2 buffer = new Buffer2();
        buffer.writeString(s);
        return PathCodec.toPath(buffer, normalize);

    }

    public static FsPath sourceFromFile(File file) {
        // File paths are converted without normalization.
        return sourceFromString(file.toString(), false);

    }

    public static Path createLinePath(float x1, float y1, float x2, float y2) {
        Path linePath = new Path();
        linePath.moveTo(x1, y1);
        linePath.lineTo(x2, y2);
        return linePath;
    }

    // Binary search over a newline-separated, sorted table for the labels starting at labelCount.
    public static final String findDomainRule(byte[] table, byte[][] labels, int labelCount) {
        // Each line, including the last, must end with a newline byte, because the scan for the
        // line end runs forward until it meets one.
        int low = 0;
        int high = table.length;
        while (low < high) {
            int mid;
            // Step back to the start of the line that holds the midpoint.
            for (mid = (low + high) / 2; mid > -1 && table[mid] != (byte) 10; mid--) {}
            // When the backward scan reaches -1, the first line starts at offset 0.
            int lineStart = mid + 1;
            int offset = 1;
            int lineEnd;
            while (true) {
                lineEnd = lineStart + offset;
                if (table[lineEnd] == (byte) 10) {
                    break;
                }
                offset++;
            }
            int lineLength = lineEnd - lineStart;
            int labelIndex = labelCount;
            boolean expectDot = false;
            int byteIndex = 0;
            int matched = 0;
            int diff;
            // Compares the labels joined with '.' (46) against the line byte by byte. A negative
            // diff means the key sorts before the line, and a positive diff means after.
            while (true) {
                int current;
                if (expectDot) {
                    current = 46;
                    expectDot = false;
                } else {
                    current = labels[labelIndex][byteIndex] & 0xff;
                }
                diff = current - (table[lineStart + matched] & 0xff);
                if (diff != 0) {
                    break;
                }
                matched++;
                byteIndex++;
                if (matched == lineLength) {
                    break;
                }
                if (labels[labelIndex].length != byteIndex) {
                    continue;
                }
                if (labelIndex == labels.length - 1) {
                    break;
                }
                labelIndex++;
                expectDot = true;
                // Starting at -1 lets the inserted dot advance byteIndex to 0 before the next
                // label is read.
                byteIndex = -1;
            }
            if (diff >= 0) {
                if (diff > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // On an equal prefix, the leftover lengths decide the order. For labels
                // {"foo","bar"} and line "foo", the line runs out after 3 bytes: lineRemaining is
                // 0 and labelRemaining is 3, so the search moves past this line.
                int lineRemaining = lineLength - matched;
                int labelRemaining = labels[labelIndex].length - byteIndex;
                labelIndex++;
                int labelTotal = labels.length;
                for (; labelIndex < labelTotal; labelIndex++) {
                    labelRemaining += labels[labelIndex].length;
                }
                if (labelRemaining >= lineRemaining) {
                    // Equal leftovers return the line. For labels {"foo","bar"} against line
                    // "foo.bar", all 7 bytes match and both leftovers are 0. Fewer label bytes
                    // left means the key sorts first, and the search keeps the lower half.
                    if (labelRemaining <= lineRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(table, lineStart, lineLength, charset);
                    }
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = mid;
        }
        return null;
    }

    /**
     * The expiry is 3,600,000 ms, one hour after the current wall-clock time.
     */
    public static SessionSettings createRateLimiter(RequestContext provider) {
        return new SessionSettings(
                System.currentTimeMillis() + 3600000,
                new AppSession(8),
                new SessionFlags(true, false, false),
                10.0,
                1.2,
                60
        );
    }

    public RequestContext(int kind) {
        this.kind = kind;
    }

    @Override
    public void onMenuClosed(MenuModel request, boolean z) {
    }

    @Override
    public Object provide() {
        // Each kind reads one measurement flag after loading its holder.
        switch (kind) {
            case 0:
                ((z7_2) x7_2.t.get()).getClass();
                return (Boolean) z7_2.h.b();
            case 1:
                ((z7_2) x7_2.t.get()).getClass();
                return (Boolean) z7_2.e.b();
            case 2:
                ((j6_2) (i6_2) h6_2.t.s.get()).getClass();
                return (Boolean) j6_2.a.b();
            case 3:
                ((m6_2) k6_2.t.get()).getClass();
                // The long flag value is narrowed to int and boxed as an Integer.
                return (int) ((Long) m6_2.n0.b()).longValue();
            default:
                ((q7_2) (p7_2) o7_2.t.s.get()).getClass();
                boolean booleanValue = (Boolean) q7_2.a.b();
                return new Boolean(booleanValue);
        }
    }


    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }


    @Override
    public boolean contains(String str) {
        // Every store operation throws until the store has been built and initialized.
        throw new IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.");
    }

    @Override
    public SessionSettings parse(RequestContext clock, JSONObject jSONObject) {
        // The JSON is not read; every call returns fresh fixed settings.
        return createRateLimiter(clock);
    }


    @Override
    public boolean put(Object value, String key) {
        throw new IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.");
    }

    @Override
    public Bitmap createBitmap(int i, int i2, Bitmap.Config config) {
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public Bitmap createDirtyBitmap(int i, int i2, Bitmap.Config config) {
        // Here the dirty variant allocates exactly as createBitmap does.
        return Bitmap.createBitmap(i, i2, config);
    }

    @Override
    public Channel openChannel(int i) {
        BufferedChannel channel = new BufferedChannel();
        // The channel is opened with a data spec made from twice the given value.
        channel.open(Preconditions.dataSpecFor(i * 2));
        return channel;
    }


    @Override
    public void release(Bitmap bitmap) {
        // After recycle, the bitmap's pixels are released and it can no longer be drawn.
        bitmap.recycle();
    }


    @Override
    public boolean onSubMenuOpened(MenuModel request) {
        return false;
    }


    @Override
    public ChannelFactory createFallbackFactory() {
        return null;
    }


    @Override
    public Object create() {
        // Only an instance of kind 14 gets an ArrayList. Every other kind, including the five
        // shared instances, gets a new StoreEntry.
        switch (kind) {
            case 14:
                return new ArrayList();
            default:
                return new StoreEntry();
        }
    }


    @Override
    public boolean isFeatureRequired(String str, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        return false;
    }


    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }


    @Override
    public void putFile(CacheKey key, IncludedLayouts includedLayouts) {
    }


    @Override
    public long now() {
        // Wall-clock milliseconds, so the value can jump if the device clock changes.
        return System.currentTimeMillis();
    }


    @Override
    public boolean delete(String key) {
        throw new IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.");
    }


    @Override
    public void trimMemory(int i) {
    }


    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        // Arrays of up to 1024 elements come back unchanged. Longer ones keep the first and last
        // 512 frames. For 2000 elements that means indices 0 to 511 and 1488 to 1999.
        if (elements.length <= 1024) {
            return elements;
        }
        StackTraceElement[] trimmed = new StackTraceElement[1024];
        System.arraycopy(elements, 0, trimmed, 0, 512);
        System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
        return trimmed;
    }


    @Override
    public boolean isFeatureSupported(String str, String str2, MediaCodecInfo.CodecCapabilities codecCapabilities) {
        // Only secure playback for AVC video is reported as supported.
        return "secure-playback".equals(str) && "video/avc".equals(str2);
    }


    @Override
    public void clearMemory() {
    }


    @Override
    public Object get(String key) {
        throw new IllegalStateException("Hawk is not built. Please call build() and wait the initialisation finishes.");
    }


    /**
     * The disk store always reports itself unavailable, so getFile returns null and putFile stores
     * nothing.
     */
    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public File getFile(CacheKey key) {
        return null;
    }
}
