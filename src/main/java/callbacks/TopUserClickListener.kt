package callbacks

/**
 * Marks the screen that handles a tap on a top user's row; the tap itself is routed through
 * ViewClickListener, which casts the listener back to its screen.
 */
interface TopUserClickListener
