package memorize;

/**
 * The memorize tab as the listener of its top-users list: a tap on another user opens the
 * comparison with them on it.
 */
public interface TopUserListener {
}
