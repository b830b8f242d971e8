/*
 * Tests the ovulation calendar: the entry screen eisprungkalender, which takes the first day of
 * the last period and a cycle length, and the month view showeskalender that it opens. Inputs go
 * in through the date dialog and the zyklustage field. Results are read from starter's static
 * fields and from a grid of day cells labelN and imageviewN, with N from 8 to 44, whose images are
 * matched against the app's assets. month() recomputes each day's expected icon from the cycle
 * rule and fails on the first mismatch, so the paging tests compare whole months, and
 * eskalender.txt carries the month view's position from a stop to the next start.
 */
package app.ralbetia.kiwuweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

@RunWith(RobolectricTestRunner.class)
public class OvulationCalendarTest {
    /**
     * Asset names that icon() compares the shown bitmaps against; a bitmap that matches none is
     * reported as ?.
     */
    private static final String[] ICONS = {"mens.gif", "fruchtbar.gif", "fruchtbarweiblich.png", "esmaenlich.png",
            "einnistung.gif", "bluttest.gif", "urintest.gif", "trans.gif"};

    @Test
    public void showButtonOpensTheMonthOfTheEnteredCycle() throws Exception {
        AppSystem s = entry();
        assertTrue(s.tagged("menu_click") != null && s.tagged("share_click") != null);
        // a position that an earlier visit of the month view kept does not override the entry
        Map old = new Map();
        old.Initialize();
        old.Put("monat1", 7);
        Common.File.WriteMap(Common.File.getDirInternal(), "eskalender.txt", old);
        show(s, 2027, 3, 1, "28");
        assertTrue(s.current() instanceof showeskalender);
        // The entered length 28 is stored as 27, one less; day, month and year come from the
        // picked date.
        assertEquals(1, starter._tag);
        assertEquals(3, starter._monat1);
        assertEquals(2027, starter._jahr);
        assertEquals(27, starter._zykluslaenge);
        assertEquals("März 2027", text(s, "monat"));
        assertEquals("mens.gif", icon(s, 1));
        // zykluskalender: ovulation 13 days before the cycle's last day (start + 27 days)
        assertEquals("esmaenlich.png", icon(s, 15));
        assertEquals("mens.gif", icon(s, 29));
    }

    @Test
    public void showButtonWantsADateAndAPlausibleLength() {
        AppSystem s = entry();
        s.click("button3");
        assertEquals("Bitte wähle den ersten Tag deiner letzten Mens.", ShadowToast.getTextOfLatestToast());
        pickDate(s, 2027, 3, 1);
        assertEquals("1.3.2027", text(s, "button2"));
        // Empty, non-numeric and out-of-range lengths each bring the length toast and keep the
        // entry screen; 45, the upper limit, is accepted and stored as 44.
        for (String length : new String[] {"", "vier", "19", "46"}) {
            ShadowToast.reset();
            ((EditText) s.view("zyklustage")).setText(length);
            s.click("button3");
            assertEquals(length, "Bitte gib eine Zykluslänge von 20 bis 45 Tagen ein.", ShadowToast.getTextOfLatestToast());
            assertTrue(s.current() instanceof eisprungkalender);
        }
        ((EditText) s.view("zyklustage")).setText("45");
        s.click("button3");
        assertTrue(s.current() instanceof showeskalender);
        assertEquals(44, starter._zykluslaenge);
        s.key(KeyEvent.KEYCODE_BACK);
        // The first back leaves the month view, the second leaves the entry screen.
        s.key(KeyEvent.KEYCODE_BACK);
        assertTrue(s.current() instanceof main);
    }

    @Test
    public void arrowsShowTheNextAndThePreviousMonth() {
        AppSystem s = entry();
        show(s, 2027, 3, 1, "28");
        s.click("label46");
        assertEquals("April 2027", text(s, "monat"));
        // The second cycle starts on 29 March, so its ovulation day is 12 April and the third
        // cycle starts on 26 April.
        assertEquals("esmaenlich.png", icon(s, 12));
        assertEquals("mens.gif", icon(s, 26));
        s.click("label45");
        assertEquals("März 2027", text(s, "monat"));
        assertEquals("mens.gif", icon(s, 1));
        assertEquals("esmaenlich.png", icon(s, 15));
        assertEquals("mens.gif", icon(s, 29));
    }

    @Test
    public void legendComesToTheFrontAndStopsPaging() {
        AppSystem s = entry();
        show(s, 2027, 3, 1, "28");
        View legend = s.view("panel45");
        ViewGroup parent = (ViewGroup) legend.getParent();
        s.click("button1");
        assertEquals("Zeichenerklärung ES-Kalender", ShadowToast.getTextOfLatestToast());
        // The legend moves to the front as its parent's last child and both arrows are disabled;
        // button2 closes it, sends it back to index 0 and re-enables them.
        assertEquals(legend, parent.getChildAt(parent.getChildCount() - 1));
        assertFalse(s.view("label45").isEnabled() || s.view("label46").isEnabled());
        assertTrue(s.view("button2").isEnabled());
        s.click("button2");
        assertEquals(legend, parent.getChildAt(0));
        assertTrue(s.view("label45").isEnabled() && s.view("label46").isEnabled());
        assertFalse(s.view("button2").isEnabled());
    }

    @Test
    public void leavingKeepsTheFourValuesAndComingBackReadsThem() throws Exception {
        AppSystem s = entry();
        show(s, 2027, 3, 1, "28");
        s.click("label46");
        // Pausing and stopping the month view writes its four values; the next start reads them
        // back, overriding the globals set below, and deletes the file.
        s.top().pause().stop();
        Map kept = Common.File.ReadMap(Common.File.getDirInternal(), "eskalender.txt");
        // After paging to April the values are day 1, month 4, year 2027 and length 27.
        assertEquals("1 4 2027 27", kept.Get("tag") + " " + kept.Get("monat1") + " " + kept.Get("jahr") + " " + kept.Get("Zykluslaenge"));
        starter._monat1 = 9;
        starter._zykluslaenge = 30;
        s.top().restart().resume();
        s.settle();
        assertEquals(4, starter._monat1);
        assertEquals(27, starter._zykluslaenge);
        assertFalse(Common.File.Exists(Common.File.getDirInternal(), "eskalender.txt"));
        s.key(KeyEvent.KEYCODE_BACK);
        assertTrue(s.current() instanceof eisprungkalender);
        assertFalse(Common.File.Exists(Common.File.getDirInternal(), "eskalender.txt"));
    }

    @Test
    public void backAndMenuKeysReturnToTheEntryAndTheQuickMenuOpensItsPages() {
        AppSystem s = entry();
        show(s, 2027, 3, 1, "28");
        // Both the menu and back keys leave the month view for the entry screen, and FAQ in its
        // quick menu opens the page in webbasal.
        s.key(KeyEvent.KEYCODE_MENU);
        assertTrue(s.current() instanceof eisprungkalender);
        show(s, 2027, 3, 1, "28");
        s.key(KeyEvent.KEYCODE_BACK);
        assertTrue(s.current() instanceof eisprungkalender);
        show(s, 2027, 3, 1, "28");
        s.click(s.tagged("menu_click"));
        s.menu("FAQ");
        assertTrue(s.current() instanceof webbasal);
        assertTrue(starter._url.endsWith("/forum/forums/faq.html"));
    }

    @Test
    public void gridStartsOnTheWeekdayColumnAndKnowsLeapYears() {
        AppSystem s = entry();
        // year, month, first column (Sunday = 0), days
        int[][] months = {{2027, 8, 0, 31}, {2028, 1, 6, 31}, {2028, 2, 2, 29}, {2027, 2, 1, 28}, {2100, 2, 1, 28},
                {2000, 2, 2, 29}};
        // E.g. 1 August 2027 is a Sunday and goes to column 0, and 1 February 2028 is a Tuesday
        // with 29 days; 2100 is not a leap year, 2000 is.
        for (int[] m : months) {
            show(s, m[0], m[1], 10, "28");
            List<Integer> shown = new ArrayList<>();
            // The 37 cells are enough for a 31-day month starting in the last column, 6 + 31.
            for (int i = 8; i <= 44; i++)
                if (s.view("panel" + i).getVisibility() == View.VISIBLE)
                    shown.add(i - 8);
            String at = m[0] + "-" + m[1];
            assertEquals(at, m[2], (int) shown.get(0));
            assertEquals(at, m[3], shown.size());
            assertEquals(at, m[2] + m[3] - 1, (int) shown.get(shown.size() - 1));
            // Labels carry a trailing space; the last day sits in cell 8 + first column + days -
            // 1, e.g. February 2028 gives 7 + 2 + 29 = label38.
            assertEquals(at, "1 ", text(s, "label" + (8 + m[2])));
            assertEquals(at, m[3] + " ", text(s, "label" + (7 + m[2] + m[3])));
            s.key(KeyEvent.KEYCODE_BACK);
        }
    }

    @Test
    public void pagingForthAndBackKeepsEveryDayOfTheCycles() {
        AppSystem s = entry();
        // cycles crossing month ends: long ones, short ones, starting on a month's first or last day
        int[][] cycles = {{2029, 11, 4, 27}, {2030, 1, 13, 20}, {2026, 10, 29, 33}, {2028, 2, 29, 45}, {2027, 1, 31, 20}};
        for (int[] c : cycles) {
            show(s, c[0], c[1], c[2], "" + c[3]);
            LocalDate start = LocalDate.of(c[0], c[1], c[2]);
            List<String> forth = new ArrayList<>();
            forth.add(month(s, start, c[3]));
            // Four steps forward record each month's title and icons, and four steps back must
            // give the same strings, e.g. i = 3 is the month shown after the first step back.
            for (int i = 0; i < 4; i++) {
                s.click("label46");
                forth.add(month(s, start, c[3]));
            }
            for (int i = 3; i >= 0; i--) {
                s.click("label45");
                assertEquals(forth.get(i), month(s, start, c[3]));
            }
            // One step before the start month checks days that precede the entered start.
            s.click("label45");
            month(s, start, c[3]);
            s.key(KeyEvent.KEYCODE_BACK);
        }
    }

    /** The app's start, then main's button 1: the entry screen. */
    private static AppSystem entry() {
        AppSystem s = new AppSystem().launch();
        s.click("button1");
        assertTrue(s.current() instanceof eisprungkalender);
        return s;
    }

    private static void pickDate(AppSystem s, int year, int month, int day) {
        s.click("button2");
        // DatePicker months count from 0, hence month - 1.
        datePicker(s.dialog().getWindow().getDecorView()).updateDate(year, month - 1, day);
        s.press(DialogInterface.BUTTON_POSITIVE);
        // The dialog must be gone after OK.
        assertNull(s.dialog());
    }

    private static DatePicker datePicker(View v) {
        // Depth-first search of the view tree; returns the first DatePicker found, or null.
        if (v instanceof DatePicker)
            return (DatePicker) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            DatePicker d = datePicker(((ViewGroup) v).getChildAt(i));
            if (d != null)
                return d;
        }
        return null;
    }

    /** On the entry screen: date, length, show button. */
    private static void show(AppSystem s, int year, int month, int day, String length) {
        pickDate(s, year, month, day);
        ((EditText) s.view("zyklustage")).setText(length);
        s.click("button3");
    }

    private static String text(AppSystem s, String view) {
        return ((TextView) s.view(view)).getText().toString();
    }

    /** The asset that the image view of that day of the shown month holds. */
    private static String icon(AppSystem s, int day) {
        for (int i = 8; i <= 44; i++) {
            // The first cell whose label reads the day followed by a space is taken as that day's
            // cell.
            if (!text(s, "label" + i).equals(day + " "))
                continue;
            Bitmap shown = ((BitmapDrawable) ((ImageView) s.view("imageview" + i)).getDrawable()).getBitmap();
            for (String icon : ICONS) {
                try {
                    // Each asset is decoded again for every comparison; sameAs compares size,
                    // configuration and pixels.
                    if (shown.sameAs(BitmapFactory.decodeStream(s.app.getAssets().open(icon))))
                        return icon;
                } catch (java.io.IOException e) {
                    throw new RuntimeException(e);
                }
            }
            return "?";
        }
        throw new AssertionError("no cell shows day " + day);
    }

    /**
     * The icons of the shown month, each checked against the cycle rule: cycles of the given length
     * follow each other from the start day on (and before it); counted back from a cycle's last day,
     * days 18 to 12 are fertile (17 and 16 girl, 13 ovulation boy), day 8 implantation, day 3 blood
     * test, day 1 urine test.
     */
    private static String month(AppSystem s, LocalDate start, int length) {
        // The shown month is taken from starter's year and month, not from the title label.
        LocalDate first = LocalDate.of((int) starter._jahr, (int) starter._monat1, 1);
        StringBuilder icons = new StringBuilder(text(s, "monat"));
        for (int d = 1; d <= first.lengthOfMonth(); d++) {
            // Position of the day in its cycle, 0 on a period's first day; floorMod keeps it in 0
            // to length - 1 for days before the start too, e.g. 4 days before the start of a
            // 27-day cycle gives 23.
            long k = Math.floorMod(ChronoUnit.DAYS.between(start, first.plusDays(d - 1)), length);
            String rule = k == 0 ? "mens.gif" : "trans.gif";
            // Days left to the cycle's last day: with length 28 and a start on 1 March, 15 March
            // has k = 14 and before = 13, the ovulation day.
            int before = (int) (length - 1 - k);
            // A day matching none of these keeps trans.gif, the cycle's last day (before = 0)
            // included.
            if (before == 18 || before == 15 || before == 14 || before == 12)
                rule = "fruchtbar.gif";
            else if (before == 17 || before == 16)
                rule = "fruchtbarweiblich.png";
            else if (before == 13)
                rule = "esmaenlich.png";
            else if (before == 8 || before == 3 || before == 1)
                rule = before == 8 ? "einnistung.gif" : before == 3 ? "bluttest.gif" : "urintest.gif";
            String shown = icon(s, d);
            assertEquals(icons + " day " + d, rule, shown);
            // The returned string lists the title and every icon, so equal strings mean equal
            // months when paging.
            icons.append(' ').append(shown);
        }
        return icons.toString();
    }
}
