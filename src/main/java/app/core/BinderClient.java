/*
 * Final subclass passing a binder, interface name and id to its parent constructor.
 */
package app.core;

import android.os.IBinder;

public final class BinderClient extends c9.a_2 {
    public BinderClient(IBinder impl, String interfaceName, int stubId) {
        super(impl, interfaceName, stubId);
    }
}
