/*
 * Callback that receives the spinner position the user selected, starting at 0.
 */
package app.ui.callbacks;

public interface PositionSelectionListener {
    void onPositionSelected(int position);
}
