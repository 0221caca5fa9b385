/*
 * Lookup table from StatusResource ordinals to case numbers. Only SUCCESS is given a case (1);
 * every other constant stays 0.
 */
package navigation;

import com.soltelor.app.utils.StatusResource;

public abstract class StatusResourceMap {
    public static final int[] $SwitchMap$com$soltelor$app$utils$StatusResource;

    static {
        int[] mapping = new int[StatusResource.values().length];
        // NoSuchFieldError is swallowed so the table still builds if SUCCESS is absent at run
        // time.
        try {
            StatusResource resource = StatusResource.SUCCESS;
            mapping[resource.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$soltelor$app$utils$StatusResource = mapping;
    }
}
