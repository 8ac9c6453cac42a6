/* Stand-in for the precondition helper (androidx.core.util.Preconditions.checkState) of the decompiled
 * CameraX future helpers, under the merged-helper name FutureUtils uses; prepareDay stands in for the
 * calendar library's (material-calendar-view, not served) day preparation GalleryPathResolver calls. */
package app.ui.layout;

public final class ImageBindingAdapter {
    private ImageBindingAdapter() {
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * The calendar library's day preparation before its colours are chosen: the day is set to
     * midnight, as the library keeps its days, so it compares equal to the marked days.
     */
    public static void prepareDay(java.util.Calendar day, calendar.CalendarProperties properties) {
        day.set(java.util.Calendar.HOUR_OF_DAY, 0);
        day.set(java.util.Calendar.MINUTE, 0);
        day.set(java.util.Calendar.SECOND, 0);
        day.set(java.util.Calendar.MILLISECOND, 0);
    }
}
