/*
 * One class implements several callback interfaces, and the kind given at construction picks the
 * behaviour inside each method. apply encodes reports or session events to bytes, and c forwards
 * to one of a listener's methods. e builds registrar components, f rebuilds a value from a Bundle,
 * and i logs the result of a report enqueue and deletes the sent file.
 */
package reporting;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;

import androidx.lifecycle.h1_2;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Set;

import mb.n2_2;

import nc.z_2;

import oa.y_2;

public final class SwitchDelegate
  implements m9.a_2, db.e_2, y6.a_2, ra.e_2, y_2, m5.d_2, nf.y_2, a6.g_2, w2.u_2
{
  /**
   * Chooses the branch in apply, c and e; b, f and i ignore it.
   */
  public final int kind;
  
  public SwitchDelegate(int paramInt)
  {
    this.kind = paramInt;
  }

  public SwitchDelegate(int paramInt, Object paramObject)
  {
    this.kind = paramInt;
  }

    @Override
    public void a(int nextIndex) {}

  @Override
  public Object apply(Object paramObject)
  {
    // Kind 4 only casts, and kind 11 logs and encodes with the charset in sh.a_2.a; every other
    // kind takes the default branch and encodes as UTF-8.
    switch (this.kind)
    {
    case 4: 
      return (n6.p_2)paramObject;
    case 11: 
      String encoded = z_2.b.a((nc.y_2)paramObject);
      Log.d("EventGDTLogger", "Session Event Type: SESSION_START");
      return encoded.getBytes(sh.a_2.a);
    default: 
      n2_2 report = (n2_2)paramObject;
      qb.a_2.b.getClass();
      return nb.a_2.a.a(report).getBytes(Charset.forName("UTF-8"));
    }
  }

    @Override
    public boolean b(int position, int id0, int id1, int id2, int id3) {
        // True when the four ids match either of two fixed sequences; at position 2 the fourth id
        // is not compared, so the first three decide.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || position == 2)) ||
                (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || position == 2));
    }


    @Override
    public void c(w2.t_2 listener, w2.v_2 transition) {
        // Kinds 25 to 28 each map to one listener method; any other kind calls d().
        switch (this.kind)
        {
            case 25:
                listener.a(transition);
                break;
            case 26:
                listener.g(transition);
                break;
            case 27:
                listener.b(transition);
                break;
            case 28:
                listener.c();
                break;
            default:
                listener.d();
                break;
        }
    }

    @Override
    public void d(Exception e) {
    }

    @Override
    public Object e(h1_2 container) {
        // Case order does not matter here: unlisted kinds go to TransportRegistrar.a, and only
        // kind 1 breaks out to build the lc.b_2 below.
        switch (this.kind)
        {
            default:
                return TransportRegistrar.a(container);
            case 23:
                return TransportRegistrar.b(container);
            case 22:
                return TransportRegistrar.c(container);
            case 13:
                return FirebaseSessionsRegistrar.b(container);
            case 14:
                return FirebaseSessionsRegistrar.a(container);
            case 1:
                break;
        }
        Set set = container.q(lc.a_2.class);
        lc.c_2 instance = lc.c_2.u;
        // lc.c_2.u is created under the class lock with a second null check inside it, so threads
        // that both pass the first check still construct only one instance.
        if (instance == null) {
            synchronized (lc.c_2.class) {
                instance = lc.c_2.u;
                if (instance == null) {
                    instance = new lc.c_2(0);
                    lc.c_2.u = instance;
                }
            }
        }

        return new lc.b_2(set, instance);
    }

    @Override
    public a6.h_2 f(Bundle bundle) {
        // Keys are integers written in base 36, so 0 to 9 stay digits and 10 to 16 become "a" to
        // "g".
        CharSequence charSequence = bundle.getCharSequence(Integer.toString(0, 36));
        Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Integer.toString(1, 36));
        Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Integer.toString(2, 36));
        Bitmap bitmap = (Bitmap) bundle.getParcelable(Integer.toString(3, 36));
        // Each float starts at -3.4028235E38f (-Float.MAX_VALUE) and each int at
        // Integer.MIN_VALUE, and keeps that value when its key is absent.
        float f = -3.4028235E38f;
        int i = Integer.MIN_VALUE;
        int i2 = Integer.MIN_VALUE;
        float f2 = -3.4028235E38f;
        float f3 = -3.4028235E38f;
        int i4 = Integer.MIN_VALUE;
        float f5 = -3.4028235E38f;
        // The pair under keys 4 and 5 is read only when both are present, so a lone key leaves
        // both at their defaults; keys 10 and 9 work the same way.
        if (bundle.containsKey(Integer.toString(4, 36)) && bundle.containsKey(Integer.toString(5, 36))) {
            f = bundle.getFloat(Integer.toString(4, 36));
            i = bundle.getInt(Integer.toString(5, 36));
        }
        if (bundle.containsKey(Integer.toString(6, 36))) {
            i2 = bundle.getInt(Integer.toString(6, 36));
        }
        if (bundle.containsKey(Integer.toString(7, 36))) {
            f2 = bundle.getFloat(Integer.toString(7, 36));
        }
        int i3 = bundle.containsKey(Integer.toString(8, 36)) ? bundle.getInt(Integer.toString(8, 36)) : Integer.MIN_VALUE;
        if (bundle.containsKey(Integer.toString(10, 36)) && bundle.containsKey(Integer.toString(9, 36))) {
            f3 = bundle.getFloat(Integer.toString(10, 36));
            i4 = bundle.getInt(Integer.toString(9, 36));
        }
        if (bundle.containsKey(Integer.toString(11, 36))) {
            f5 = bundle.getFloat(Integer.toString(11, 36));
        }
        float f4 = bundle.containsKey(Integer.toString(12, 36)) ? bundle.getFloat(Integer.toString(12, 36)) : -3.4028235E38f;
        boolean z = bundle.containsKey(Integer.toString(13, 36));
        int windowColor = z ? bundle.getInt(Integer.toString(13, 36)) : -16777216;
        // Without key 13 the colour stays -16777216 and the key-14 flag is false, because z3 needs
        // both keys.
        boolean z3 = bundle.getBoolean(Integer.toString(14, 36), false) && z;
        int i5 = bundle.containsKey(Integer.toString(15, 36)) ? bundle.getInt(Integer.toString(15, 36)) : Integer.MIN_VALUE;
        // Only key 16 defaults to 0.0f instead of -Float.MAX_VALUE.
        return new s7.b_2(
            charSequence, alignment, alignment2, bitmap, f, i, i2, f2, i3, i4, f3, f5, f4, z3, windowColor, i5,
            bundle.containsKey(Integer.toString(16, 36)) ? bundle.getFloat(Integer.toString(16, 36)) : 0.0f
        );
    }

    @Override
    public Object i(m9.m_2 task) {
        boolean isSuccessful = true;
        // When task.g() holds, task.e() is taken as a CrashReport and its file is deleted, and a
        // failed delete is only logged. Otherwise a warning carrying task.d() is logged and false
        // is returned.
        if (task.g()) {
            CrashReport report = (CrashReport) task.e();
            gb.d_2 logger = gb.d_2.a;
            logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.reportId);
            File file = report.reportFile;
            if (file.delete()) {
                logger.b("Deleted report file: " + file.getPath());
            } else {
                logger.f("Crashlytics could not delete report file: " + file.getPath(), null);
            }
        } else {
            android.util.Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.d());
            isSuccessful = false;
        }
        return isSuccessful;
    }

}
