/*
 * Builds, once at class load, a lookup array indexed by ActionType ordinal, so a switch on an
 * action can become a single array read. MEMORIZE gets case number 1 and every other constant
 * keeps 0. Each write sits in its own try block, so a NoSuchFieldError for an absent constant
 * leaves only that slot at 0 and class initialization still completes.
 */
package app.prepareVideo;

import com.soltelor.app.data.enums.ActionType;
import com.soltelor.app.utils.StatusResource;

public abstract class ActionSwitchMap {
    public static final int[] $SwitchMap$com$soltelor$app$utils$StatusResource;

    static {
        int[] statusMap = new int[StatusResource.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StatusResource resource = StatusResource.SUCCESS;
            statusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StatusResource resource = StatusResource.SUCCESS;
            statusMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            StatusResource resource = StatusResource.SUCCESS;
            statusMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            StatusResource resource = StatusResource.SUCCESS;
            statusMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            StatusResource resource = StatusResource.SUCCESS;
            statusMap[3] = 6;
        } catch (NoSuchFieldError e) {}
        int[] actionMap = new int[ActionType.values().length];
        try {
            actionMap[ActionType.MEMORIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$soltelor$app$utils$StatusResource = actionMap;
    }
}
