/*
 * Typed holder for four optional string arguments read from a navigation Bundle. fromBundle sets
 * the bundle's class loader, then copies link, param1, param2 and page in turn, leaving any absent
 * key as null rather than failing. The null-tolerant equals and hashCode let two instances compare
 * by value across all four fields.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class InternalLinkArgs implements NavArgs {
    public final String link;
    public final String param1;
    public final String param2;
    public final String page;

    public InternalLinkArgs(String link, String param1, String param2, String page) {
        this.link = link;
        this.param1 = param1;
        this.param2 = param2;
        this.page = page;
    }

    public static InternalLinkArgs fromBundle(Bundle bundle) {
        // Set before any read so values inside the bundle are unparcelled with this class's
        // loader.
        bundle.setClassLoader(InternalLinkArgs.class.getClassLoader());
        String link;
        // Each read is guarded by containsKey; a missing key and a key stored with a null value
        // both end up as null.
        if (bundle.containsKey("link")) {
            link = bundle.getString("link");
        } else {
            link = null;
        }
        String param1;
        if (bundle.containsKey("param1")) {
            param1 = bundle.getString("param1");
        } else {
            param1 = null;
        }
        String param2;
        if (bundle.containsKey("param2")) {
            param2 = bundle.getString("param2");
        } else {
            param2 = null;
        }
        String page;
        if (bundle.containsKey("page")) {
            page = bundle.getString("page");
        } else {
            page = null;
        }
        return new InternalLinkArgs(link, param1, param2, page);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InternalLinkArgs that = (InternalLinkArgs) object;
        // Each check treats two nulls as equal and a null against a non-null as unequal.
        if (link != null ? !link.equals(that.link) : that.link != null) {
            return false;
        }
        if (param1 != null ? !param1.equals(that.param1) : that.param1 != null) {
            return false;
        }
        if (param2 != null ? !param2.equals(that.param2) : that.param2 != null) {
            return false;
        }
        if (page != null ? !page.equals(that.page) : that.page != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, counting null as 0. For example, all four null
        // gives 0, and link "a" with the rest null gives 97 * 31^3 = 2889727.
        int result = link != null ? link.hashCode() : 0;
        result = 31 * result + (param1 != null ? param1.hashCode() : 0);
        result = 31 * result + (param2 != null ? param2.hashCode() : 0);
        result = 31 * result + (page != null ? page.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label reads InternalLinkDispatcherArgs, not the class name, so search logs for that
        // text.
        return "InternalLinkDispatcherArgs("
                + "link=" + link + ", "
                + "param1=" + param1 + ", "
                + "param2=" + param2 + ", "
                + "page=" + page + ")";
    }
}
