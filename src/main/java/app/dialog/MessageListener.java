/*
 * Callback that receives a single string through onMessage.
 */
package app.dialog;

public interface MessageListener {
    void onMessage(String input);
}
