package memorize

/**
 * Told when the user starts selecting rows in the memorize tab's archive list.
 */
interface SelectionListener {
    fun onSelectionStart()
}
