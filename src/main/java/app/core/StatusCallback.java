/*
 * Binder interface with two callbacks, each taking a Status: failure and completion.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface {

    public void onFailed(Status status);

    public void onComplete(Status status);
}
