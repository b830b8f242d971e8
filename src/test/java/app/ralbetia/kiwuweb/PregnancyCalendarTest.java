/*
 * Drives the app's two pregnancy screens through Robolectric: the due-date calculator etrechner,
 * and the sswkalender entry screen with its month grid sswkal. Each test builds an AppSystem and
 * may seed entbindungstermin.txt in the app's files folder with a due date as DateTime ticks. It
 * then clicks views by resource name, answers the date dialog through pick and reads label texts
 * back. The grid tests page sswkal with show and read one day at a time with cell; both rely on
 * sswkal's static fields _jahr, _monat1 and _kalenderstart matching the month on screen.
 */
package app.ralbetia.kiwuweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class PregnancyCalendarTest {
    /**
     * Same day-month-year pattern that DateTime.setDateFormat gets below, so dates formatted here
     * compare directly with the app's labels.
     */
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /**
     * Depth-first search for the first DatePicker under v, because the dialog's decor view nests
     * it inside layout containers; returns null when there is none.
     */
    private static DatePicker picker(View v) {
        if (v instanceof DatePicker)
            return (DatePicker) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DatePicker p = picker(((ViewGroup) v).getChildAt(i));
                if (p != null)
                    return p;
            }
        return null;
    }

    /** Sets the day in the date dialog that is showing and presses OK. */
    private static void pick(AppSystem system, LocalDate day) {
        // DatePicker counts months from zero, hence getMonthValue() - 1; for 1 October 2027 this
        // sends 2027, 9, 1, and the positive button then confirms it.
        picker(system.dialog().getWindow().getDecorView()).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        system.press(DialogInterface.BUTTON_POSITIVE);
    }

    private static String text(AppSystem system, String view) {
        // Trimmed so that padding in a label never affects the comparisons, and so cell can join
        // two labels with one space.
        return ((TextView) system.view(view)).getText().toString().trim();
    }

    private static File dueDateFile(AppSystem system) {
        // The file the app keeps the due date in; tests write it to seed a date and read it to
        // check what was stored.
        return new File(system.app.getFilesDir(), "entbindungstermin.txt");
    }

    /** The due date as the app keeps it: the ticks of that day. */
    private static AppSystem withDueDate(String day) throws Exception {
        AppSystem system = new AppSystem();
        // DateParse reads with the format set here, so this call must come before it.
        DateTime.setDateFormat("dd.MM.yyyy");
        Files.writeString(dueDateFile(system).toPath(), Long.toString(DateTime.DateParse(day)));
        // button3 on main opens sswkalender; with a date stored, its button2 shows and opens the
        // month grid sswkal.
        return system.launch().click("button3").click("button2");
    }

    /** Pages sswkal to that month with its arrows. */
    private static void show(AppSystem system, int month, int year) {
        // Months are compared as year * 12 + month, so one number orders both; March 2027 is
        // 24327. label46 pages forward while the shown month is earlier, and label45 pages back
        // otherwise. The 200-click cap ends the loop, rather than hanging the test, if the target
        // month is never reached.
        for (int n = 0; n < 200 && sswkal._jahr * 12 + sswkal._monat1 != year * 12 + month; n++)
            system.click(sswkal._jahr * 12 + sswkal._monat1 < year * 12 + month ? "label46" : "label45");
    }

    /** Day number and week of that day of the shown month, e.g. "1 9+3". */
    private static String cell(AppSystem system, int day) {
        // Grid slots count from zero and _kalenderstart is the slot of the 1st, so day d sits in
        // slot _kalenderstart + d - 1; with a start of 3, day 1 reads panel11, label11 and
        // label60.
        int i = sswkal._kalenderstart + day - 1;
        View panel = system.view("panel" + (8 + i));
        // Guards against reading a slot the month hides, such as the slots before the 1st.
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Label 8 + i holds the day number and label 57 + i the week as weeks+days; outside the
        // pregnancy the week label is empty, so the trim leaves only the day, e.g. "24".
        return (text(system, "label" + (8 + i)) + " " + text(system, "label" + (57 + i))).trim();
    }

    @Test
    public void etrechnerShowsDueDateAndLeavesTheStoredOneAlone() throws Exception {
        AppSystem system = new AppSystem();
        // A stored value that is read back at the end, to prove that etrechner computes without
        // saving anything.
        Files.writeString(dueDateFile(system).toPath(), "1790200800000");
        system.launch().click("button4");
        assertTrue(system.current() instanceof etrechner);
        assertNotNull(AppSystem.find(system.view("pnlab"), "KiWuWeb-App"));
        // A first period day 66 days ago keeps the due date in the future; the expected result is
        // that day plus 280 days.
        LocalDate period = LocalDate.now().minusDays(66);
        system.click("button1");
        pick(system, period);
        assertEquals(period.plusDays(280).format(DMY), text(system, "label5"));
        assertEquals("1790200800000", Files.readString(dueDateFile(system).toPath()));
        // Cancelling the date dialog leaves no date, which the app reports with a toast.
        system.click("button1").press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Kein Datum gewählt", ShadowToast.getTextOfLatestToast());
        system.key(KeyEvent.KEYCODE_BACK);
        assertTrue(system.current() instanceof main);
    }

    @Test
    public void sswkalenderAsksForTheDueDateAndOpensTheCalendar() throws Exception {
        // No due date is stored, so sswkalender asks for one and hides button2, the way into the
        // grid.
        AppSystem system = new AppSystem().launch().click("button3");
        assertTrue(system.current() instanceof sswkalender);
        assertEquals("Bitte gib deinen voraussichtlichen Entbindungstermin ein.", text(system, "label2"));
        assertEquals(View.GONE, system.view("button2").getVisibility());
        // Picking a date both stores it and goes straight on to sswkal.
        pick(system, LocalDate.of(2027, 10, 1));
        assertTrue(system.current() instanceof sswkal);
        DateTime.setDateFormat("dd.MM.yyyy");
        // Stored as the ticks of that day, the same form that withDueDate writes.
        assertEquals(Long.toString(DateTime.DateParse("01.10.2027")), Files.readString(dueDateFile(system).toPath()));
        system.key(KeyEvent.KEYCODE_BACK);
        assertTrue(system.current() instanceof sswkalender);
        // No date dialog reopens on return, and the entry screen now ends with the stored date.
        assertNull(system.dialog());
        assertTrue(text(system, "label2").endsWith("01.10.2027"));
        // a web page opened from here goes back here
        system.click(system.tagged("menu_click")).menu("FAQ");
        assertTrue(system.current() instanceof webbasal);
        system.key(KeyEvent.KEYCODE_BACK);
        assertTrue(system.current() instanceof sswkalender);
        system.key(KeyEvent.KEYCODE_BACK);
        assertTrue(system.current() instanceof main);
    }

    @Test
    public void sswkalShowsPregnancyWeeksInTheMonthGrid() throws Exception {
        AppSystem system = withDueDate("01.10.2027");
        assertTrue(system.current() instanceof sswkal);
        show(system, 3, 2027);
        assertEquals("März 2027", text(system, "monat"));
        // With the due date 1 October 2027, day 0+0 is 280 days earlier, 25 December 2026; 1 March
        // 2027 is 66 days after it, 9 weeks and 3 days.
        assertEquals("1 9+3", cell(system, 1));
        // The first slot stays hidden because March 2027 does not start in it.
        assertEquals(View.GONE, system.view("panel8").getVisibility());
        View legend = system.view("panel45");
        ViewGroup parent = (ViewGroup) legend.getParent();
        // button1 moves the legend panel45 to the end of its parent and button2 moves it back to
        // the start; the arrow states are checked after each move.
        system.click("button1");
        assertEquals(legend, parent.getChildAt(parent.getChildCount() - 1));
        assertFalse(system.view("label45").isEnabled());
        system.click("button2");
        assertEquals(legend, parent.getChildAt(0));
        assertTrue(system.view("label46").isEnabled());
        system.key(KeyEvent.KEYCODE_BACK);
        assertTrue(system.current() instanceof sswkalender);
    }

    @Test
    public void weeksRunFromTheStartToTheDueDateAcrossMonthsYearsAndLeapDays() throws Exception {
        AppSystem system = withDueDate("01.10.2027");
        // Due 1 October 2027 puts 0+0 on 25 December 2026, so the 24th has no week and the 31st is
        // 0+6.
        show(system, 12, 2026);
        assertEquals("24", cell(system, 24));
        assertEquals("25 0+0", cell(system, 25));
        assertEquals("31 0+6", cell(system, 31));
        show(system, 1, 2027);
        assertEquals("Januar 2027", text(system, "monat"));
        // The count runs on across the year: 1 January is 7 days after the start, 1+0, and 31
        // January is 37 days after it, 5+2.
        assertEquals("1 1+0", cell(system, 1));
        assertEquals("31 5+2", cell(system, 31));
        show(system, 2, 2027);
        assertEquals("1 5+3", cell(system, 1));
        // 28 February is 65 days after the start, 9+2, and March's 1st continues at 9+3.
        assertEquals("28 9+2", cell(system, 28));
        // 2027 has no 29 February, so the slot after the 28th is hidden.
        assertEquals(View.GONE, system.view("panel" + (8 + sswkal._kalenderstart + 28)).getVisibility());
        show(system, 10, 2027);
        // The due date itself is 280 days after the start, 40+0, and the count ends there, so the
        // 2nd shows only its number.
        assertEquals("1 40+0", cell(system, 1));
        assertEquals("2", cell(system, 2));
        // leap year: 29 February 2028 counts as a day of its own
        system.key(KeyEvent.KEYCODE_BACK).click("button1");
        // Back on sswkalender, button1 reopens the date dialog; with 1 June 2028 as the due date,
        // 1 March 2028 is 188 days after the start.
        pick(system, LocalDate.of(2028, 6, 1));
        show(system, 2, 2028);
        assertEquals("28 26+4", cell(system, 28));
        // 29 February 2028 gets its own count, 26+5, between the 28th at 26+4 and 1 March at 26+6;
        // without it, those two would be neighbours.
        assertEquals("29 26+5", cell(system, 29));
        show(system, 3, 2028);
        assertEquals("1 26+6", cell(system, 1));
    }
}
