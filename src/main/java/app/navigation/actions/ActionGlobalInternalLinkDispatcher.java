/*
 * Navigation request to the internal link dispatcher that carries three nullable strings (link,
 * param1 and page) plus a param2 entry that is always null. getArguments, hashCode and toString
 * each handle the four values in the order link, param1, param2, page. equals compares only the
 * three stored strings.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.realse.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionGlobalInternalLinkDispatcher implements NavDirections {

    public final String link;

    public final String param1;

    public final String page;

    public ActionGlobalInternalLinkDispatcher(final String link, final String param1,
                                              final String page) {
        this.link = link;
        this.param1 = param1;
        this.page = page;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_internalLinkDispatcher;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putString("link", this.link);
        __result.putString("param1", this.param1);
        // param2 has no field and no constructor argument, so every request from this class sends
        // it as null.
        __result.putString("param2", null);
        __result.putString("page", this.page);
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionGlobalInternalLinkDispatcher that = (ActionGlobalInternalLinkDispatcher) object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to String.equals, so
        // null fields compare without throwing.
        if (!Intrinsics.areEqual(this.link, that.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.param1, that.param1)) {
            return false;
        }
        //noinspection SimplifiableIfStatement
        if (!Intrinsics.areEqual(this.page, that.page)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Null strings contribute 0. Example: link "a" (hash 97) with param1 and page null goes
        // 97, 3007, 93217, then 2889727.
        int result = (link != null ? link.hashCode() : 0);
        result = 31 * result + (param1 != null ? param1.hashCode() : 0);
        // param2 is always null
        result = 31 * result;
        result = 31 * result + (page != null ? page.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalInternalLinkDispatcher(");
        builder.append("link=");
        builder.append(link);
        builder.append(", ");
        builder.append("param1=");
        builder.append(param1);
        builder.append(", ");
        builder.append("param2=");
        builder.append((Object) null);
        builder.append(", ");
        builder.append("page=");
        builder.append(page);
        builder.append(")");
        return builder.toString();
    }
}
