/* Stand-in for the Material Calendar View library's CalendarProperties (com.applandeo, not served) as the
 * decompiled calendar helpers (app/util2/GalleryPathResolver's day styling) read it: the calendar's context,
 * its label/selection colours (0 = the library default) and the marked days. */
package calendar;

import android.content.Context;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarProperties {
    public final Context context;
    public int todayLabelColor;
    public int dayLabelColor;
    public int markedDayLabelColor;
    public int selectedLabelColor;
    public int selectionColor;
    public final List<Calendar> markedDays = new ArrayList<>();

    public CalendarProperties(Context context) {
        this.context = context;
    }
}
