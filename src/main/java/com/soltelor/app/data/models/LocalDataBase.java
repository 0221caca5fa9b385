/*
 * A list of LocalDataBaseItem with typed overloads for lookup and removal. The final Object
 * overrides forward to those overloads only when the argument is a LocalDataBaseItem. Other
 * arguments give false or -1 and leave the list unchanged. size goes through getSize to the
 * ArrayList count.
 */
package com.soltelor.app.data.models;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class LocalDataBase extends ArrayList<LocalDataBaseItem> {
    public boolean contains(LocalDataBaseItem localDataBaseItem) {
        return super.contains(localDataBaseItem);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(LocalDataBaseItem localDataBaseItem) {
        return super.indexOf(localDataBaseItem);
    }

    public int lastIndexOf(LocalDataBaseItem localDataBaseItem) {
        return super.lastIndexOf(localDataBaseItem);
    }

    public LocalDataBaseItem removeAt(int i) {
        return super.remove(i);
    }

    public boolean remove(LocalDataBaseItem localDataBaseItem) {
        return super.remove(localDataBaseItem);
    }

    /**
     * Removes by position, not by element, and returns the removed item. An index out of range
     * throws IndexOutOfBoundsException from ArrayList.
     */
    public final LocalDataBaseItem removeAtIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        // A null or foreign-typed argument fails the instanceof check, so contains returns false
        // without searching.
        return !(obj instanceof LocalDataBaseItem) ? false : contains((LocalDataBaseItem) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        return !(obj instanceof LocalDataBaseItem) ? -1 : indexOf((LocalDataBaseItem) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof LocalDataBaseItem) ? -1 : lastIndexOf((LocalDataBaseItem) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        return !(obj instanceof LocalDataBaseItem) ? false : remove((LocalDataBaseItem) obj);
    }
}
