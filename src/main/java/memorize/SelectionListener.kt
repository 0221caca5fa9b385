package memorize

/**
 * Told when the user starts selecting rows in the memorize tab's archive list; the memorize tab
 * that implements it also listens to its top-users list.
 */
interface SelectionListener : TopUserListener {
    fun onSelectionStart()
}
