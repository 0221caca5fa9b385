/*
 * Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime of the Android Gradle plugin, not served
 * by a registry here): the Balloon tooltip library types its layout bindings with it.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
