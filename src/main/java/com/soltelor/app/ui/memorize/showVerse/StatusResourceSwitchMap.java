/*
 * Builds a lookup table, indexed by StatusResource slot, that gives each listed slot a case number
 * from 1 to 6 for switch statements over StatusResource; slots that are not assigned keep 0.
 */
package com.soltelor.app.ui.memorize.showVerse;

import com.soltelor.app.utils.StatusResource;

public abstract class StatusResourceSwitchMap {
    public static final int[] $SwitchMap$com$soltelor$app$utils$StatusResource;

    static {
        // The table is sized by the number of StatusResource values, and each entry is written in
        // its own try block, so a NoSuchFieldError while reading the constant skips only that
        // entry and leaves it 0.
        int[] map = new int[StatusResource.values().length];
        try {
            StatusResource resource = StatusResource.SUCCESS;
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StatusResource resource = StatusResource.SUCCESS;
            map[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StatusResource resource = StatusResource.SUCCESS;
            map[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            StatusResource resource = StatusResource.SUCCESS;
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            StatusResource resource = StatusResource.SUCCESS;
            map[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            StatusResource resource = StatusResource.SUCCESS;
            map[3] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$soltelor$app$utils$StatusResource = map;
    }
}
