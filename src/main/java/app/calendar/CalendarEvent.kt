package app.calendar

import java.util.Calendar

/** A date picked in a calendar view. */
class CalendarEvent(@JvmField val calendar: Calendar)
