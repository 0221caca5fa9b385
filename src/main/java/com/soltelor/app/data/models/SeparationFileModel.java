/*
 * A list of SeparationModel with typed overloads for lookup and removal. The final Object
 * overrides check the argument type first. A non-SeparationModel argument, including null, gives
 * false for contains and remove, and -1 for indexOf and lastIndexOf, with no search. size is
 * routed through getSize to the ArrayList count.
 */
package com.soltelor.app.data.models;

import androidx.annotation.Keep;

import com.soltelor.app.data.database.tabels.SeparationModel;

import java.util.ArrayList;

@Keep
public final class SeparationFileModel extends ArrayList<SeparationModel> {
    public boolean contains(SeparationModel separationModel) {
        return super.contains(separationModel);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(SeparationModel separationModel) {
        return super.indexOf(separationModel);
    }

    public int lastIndexOf(SeparationModel separationModel) {
        return super.lastIndexOf(separationModel);
    }

    public SeparationModel removeAt(int i) {
        return super.remove(i);
    }

    public boolean remove(SeparationModel separationModel) {
        return super.remove(separationModel);
    }

    /**
     * Positional removal through removeAt and ArrayList.remove(int). It returns the removed
     * element and throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
     */
    public final SeparationModel removeAtIndex(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        return !(obj instanceof SeparationModel) ? false : contains((SeparationModel) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        return !(obj instanceof SeparationModel) ? -1 : indexOf((SeparationModel) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof SeparationModel) ? -1 : lastIndexOf((SeparationModel) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        return !(obj instanceof SeparationModel) ? false : remove((SeparationModel) obj);
    }
}
