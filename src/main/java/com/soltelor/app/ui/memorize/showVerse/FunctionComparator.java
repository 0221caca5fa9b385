/*
 * Adapts a two-argument function to Comparator, using the int value of the Number it returns as
 * the ordering.
 */
package com.soltelor.app.ui.memorize.showVerse;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {

    public final Function2 function;

    public FunctionComparator(Function2 function) {
        this.function = function;
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((Number) function.invoke(a, b)).intValue();
    }
}
