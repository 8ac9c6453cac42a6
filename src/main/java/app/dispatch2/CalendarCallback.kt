package app.dispatch2

import app.calendar.CalendarEvent

/** Told the date a calendar view picked. */
fun interface CalendarCallback {
    fun deliver(event: CalendarEvent)
}
