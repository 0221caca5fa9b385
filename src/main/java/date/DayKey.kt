package date

import java.util.Calendar

/**
 * The day of the Persian (solar hijri) calendar that a moment falls on: the prayer-time service
 * is asked by Persian month and day, and a user's stored prayer times are keyed by them
 * (`first` = month, `second` = day).
 */
class DayKey(timeInMillis: Long) {
    val month: Int
    val day: Int

    val first: Int get() = month
    val second: Int get() = day

    init {
        val calendar = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
        val year = calendar.get(Calendar.YEAR)
        // Days since 1 Farvardin: the year starts at the March equinox, 20 or 21 March.
        val nowruz = Calendar.getInstance().apply {
            clear()
            set(year, Calendar.MARCH, if (year % 4 == 0) 20 else 21)
        }
        val today = Calendar.getInstance().apply {
            clear()
            set(year, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }
        var dayOfYear = Math.round((today.timeInMillis - nowruz.timeInMillis).toDouble() / (24L * 60 * 60 * 1000)).toInt()
        if (dayOfYear < 0) {
            // Before Nowruz: still in the previous Persian year, counted from last March.
            val lastNowruz = Calendar.getInstance().apply {
                clear()
                set(year - 1, Calendar.MARCH, if ((year - 1) % 4 == 0) 20 else 21)
            }
            dayOfYear = Math.round((today.timeInMillis - lastNowruz.timeInMillis).toDouble() / (24L * 60 * 60 * 1000)).toInt()
        }
        // The first six months have 31 days, the next five 30, the last 29 or 30.
        if (dayOfYear < 186) {
            month = dayOfYear / 31 + 1
            day = dayOfYear % 31 + 1
        } else {
            month = (dayOfYear - 186) / 30 + 7
            day = (dayOfYear - 186) % 30 + 1
        }
    }
}
