/*
 * Plain holder of an index, start coordinates, enabled flag and tag.
 */
package app.ui.support;

public final class SortableItem {

    public int index;
    public float startX;
    public float startY;
    public boolean enabled;
    public Object tag;

}
