// Stand-in for the B4A runtime's DateTime: ticks are milliseconds since 1970, read in the set time zone.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * SetTimeZone and setDateFormat both rebuild the one shared formatter, and SetTimeZone keeps the
 * current pattern, so they may be called in either order. For example, SetTimeZone(5.5) gives a
 * fixed offset of 5.5 × 3,600,000 = 19,800,000 ms with no daylight saving.
 */
public class DateTime {
    public static final long TicksPerSecond = 1000;
    public static final long TicksPerMinute = 60 * TicksPerSecond;
    public static final long TicksPerHour = 60 * TicksPerMinute;
    public static final long TicksPerDay = 24 * TicksPerHour;
    private static TimeZone timeZone = TimeZone.getDefault();
    private static SimpleDateFormat dateFormat = format("MM/dd/yyyy");

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(timeZone);
        return f;
    }

    public static long getNow() { return System.currentTimeMillis(); }

    public static void setDateFormat(String pattern) { dateFormat = format(pattern); }

    public static String Date(long ticks) { return dateFormat.format(new java.util.Date(ticks)); }

    public static long DateParse(String date) throws ParseException {
        return dateFormat.parse(date).getTime();
    }

    public static void SetTimeZone(double hours) {
        timeZone = new SimpleTimeZone((int) (hours * TicksPerHour), "");
        dateFormat = format(dateFormat.toPattern());
    }

    /** A calendar at these ticks in the set time zone; the date dialog reads its day with it too. */
    public static Calendar calendar(long ticks) {
        Calendar c = Calendar.getInstance(timeZone);
        c.setTimeInMillis(ticks);
        return c;
    }

    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = calendar(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    public static int GetYear(long ticks) { return calendar(ticks).get(Calendar.YEAR); }

    public static int GetMonth(long ticks) { return calendar(ticks).get(Calendar.MONTH) + 1; }

    public static int GetDayOfMonth(long ticks) { return calendar(ticks).get(Calendar.DAY_OF_MONTH); }

    public static int GetDayOfWeek(long ticks) { return calendar(ticks).get(Calendar.DAY_OF_WEEK); }
}
