/*
 * Callback that receives the position chosen in a list or spinner.
 */
package app.core.misc;

public interface OnIndexSelectedListener {
    void onIndexSelected(int index);
}
