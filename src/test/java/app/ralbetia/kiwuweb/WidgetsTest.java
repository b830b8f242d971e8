/*
 * Drives the cycle and pregnancy widgets by writing each widget's data file into the app's files
 * dir, sending an explicit APPWIDGET_UPDATE broadcast to the widget's receiver, and reading back
 * the text of label1 and the bitmaps of its image views. Taps go through performClick on a widget
 * view; the tests then check which activity is current and what starter's fields hold. The
 * settings screens are driven by clicking buttons, picking a day in the date dialog and typing
 * into edit texts. JUnit builds a new instance for each test, so the constructor binds ids 1 and 2
 * anew every time.
 */
package app.ralbetia.kiwuweb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.TimeZone;

/** The home-screen widgets as the launcher drives them: update broadcasts to their receivers, taps on their views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetsTest {
    /**
     * Shown by the cycle widget when it has no cycle file, either before anything is stored or
     * after the file is deleted.
     */
    private static final String CONFIGURE = "Zum konfigurieren tippe bitte auf das Widget.";
    /**
     * Shown by the pregnancy widget when no due date is stored or when the day count falls outside
     * 0 to 299, as pregnancyWidgetCountsAtMost299Days checks.
     */
    private static final String SSW_CONFIGURE = "Bitte auf das Widget tippen um es zu Konfigurieren.";
    private final AppSystem system = new AppSystem();
    private final AppWidgetManager widgets = AppWidgetManager.getInstance(system.app);
    private final ComponentName cycle = new ComponentName(system.app, zykluswidget.zykluswidget_BR.class);
    private final ComponentName pregnancy = new ComponentName(system.app, sswwidget.sswwidget_BR.class);

    /** The launcher holds both widgets. */
    public WidgetsTest() {
        // Widget 1 is tied to the cycle receiver and widget 2 to the pregnancy receiver; every
        // helper below addresses a widget by one of these ids.
        shadowOf(widgets).bindAppWidgetId(1, cycle);
        shadowOf(widgets).bindAppWidgetId(2, pregnancy);
    }

    /** Ticks of today plus days, at the time of day of now. */
    private static long today(int days) {
        // DateTime.Add takes years, months and days, so today(-9) is the same clock time nine days
        // back; a cycle started then makes today cycle day 10.
        return DateTime.Add(DateTime.getNow(), 0, 0, days);
    }

    private static String date(long ticks) {
        // setDateFormat is static, so the format is set on every call and the expected strings use
        // day.month.year whatever an earlier call set.
        DateTime.setDateFormat("dd.MM.yyyy");
        return DateTime.Date(ticks);
    }

    private void write(String file, String text) throws IOException {
        // FileWriter replaces the whole file, so each store overwrites the previous state instead
        // of appending to it.
        try (FileWriter w = new FileWriter(new File(system.app.getFilesDir(), file))) {
            w.write(text);
        }
    }

    /** Stores the cycle the way the settings screen does (zykluswidgetcode's map file). */
    private void storeCycle(long start, int length) throws IOException {
        // One key=value pair per line: startdate holds DateTime ticks and zykluslaenge the cycle
        // length in days.
        write("zykluswidget.txt", "startdate=" + start + "\nzykluslaenge=" + length + "\n");
    }

    private void storeDueDate(long ticks) throws IOException {
        // The due date file holds only the ticks as decimal text, with no key and no line break.
        write("entbindungstermin.txt", String.valueOf(ticks));
    }

    /** The launcher asks the widget's receiver for an update. */
    private void update(ComponentName provider, int id) {
        // The explicit component sends the update straight to that widget's receiver, and
        // EXTRA_APPWIDGET_IDS names the bound widget it should redraw.
        system.broadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
    }

    private View widgetView(int id, String name) {
        // The view id is looked up by its resource name, so tests name views as the layout does,
        // such as label1 or imageview3.
        return shadowOf(widgets).getViewFor(id).findViewById(
                system.app.getResources().getIdentifier(name, "id", system.app.getPackageName()));
    }

    private String text(int id) {
        return ((TextView) widgetView(id, "label1")).getText().toString();
    }

    /** The asset that an image view shows. */
    private String icon(View view) throws IOException {
        // The widget's bitmap is matched against each decoded asset with sameAs; the class runs in
        // native graphics mode so both sides carry real pixels to compare.
        android.graphics.Bitmap shown = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
        // Candidates are tried in this order and the first equal one wins, so an asset that
        // decodes the same as an earlier one is never reported.
        for (String asset : new String[] {"trans.gif", "button.png", "mens.gif", "fruchtbar.gif", "eisprung.gif",
                "einnistung.gif", "bluttest.gif", "urintest.gif", "weiblich.png", "maennlich.png"})
            try (InputStream in = system.app.getAssets().open(asset)) {
                if (shown.sameAs(BitmapFactory.decodeStream(in)))
                    return asset;
            }
        // Returning a marker instead of throwing lets a failed assertEquals print the unmatched
        // picture as ?.
        return "?";
    }

    private String icon(int id, String name) throws IOException {
        return icon(widgetView(id, name));
    }

    /** A tap on the widget's view: its click pending intent goes to the widget's receiver. */
    private void tap(int id, String name) {
        // settle is called before returning, so checks made after tap see what the click led to.
        widgetView(id, name).performClick();
        system.settle();
    }

    /**
     * Depth-first search of a view tree for the first DatePicker; a view that is neither a
     * DatePicker nor a group with one inside gives null.
     */
    private static DatePicker picker(View v) {
        if (v instanceof DatePicker)
            return (DatePicker) v;
        // The instanceof test sits in the loop condition, so the cast to ViewGroup is reached only
        // for view groups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            DatePicker p = picker(((ViewGroup) v).getChildAt(i));
            if (p != null)
                return p;
        }
        return null;
    }

    /** Picks the day in the date dialog that is showing and confirms it. */
    private void pick(long ticks) {
        // DateTime months run 1 to 12 while DatePicker months run 0 to 11, hence the minus one:
        // for March GetMonth gives 3 and the picker gets 2.
        picker(system.dialog().getWindow().getDecorView())
                .updateDate(DateTime.GetYear(ticks), DateTime.GetMonth(ticks) - 1, DateTime.GetDayOfMonth(ticks));
        system.press(DialogInterface.BUTTON_POSITIVE);
    }

    private void setText(String view, String text) {
        ((EditText) system.view(view)).setText(text);
    }

    @Test
    public void cycleWidgetShowsTheStoredCycleOnUpdate() throws Exception {
        // A start 9 days back makes today day 10 of 28, leaving 28 - 10 = 18 days; the two dates
        // are start plus 14 and start plus 28 days.
        long start = today(-9);
        storeCycle(start, 28);
        update(cycle, 1);
        assertEquals("Du bist heute an deinem 10. Zyklustag.\nDu hast noch 18 Zyklustage vor dir. \n"
                + "Dein ES erfolgt voraussichtlich am: " + date(DateTime.Add(start, 0, 0, 14))
                + "\nDeine Mens. beginnt voraussichtlich am: " + date(DateTime.Add(start, 0, 0, 28)), text(1));
        assertEquals("button.png", icon(1, "imageview3"));
        assertEquals("fruchtbar.gif", icon(1, "imageview2"));
    }

    @Test
    public void cycleWidgetTapOpensTheCalendarWhenActiveAndTheSettingsWhenNot() throws Exception {
        long start = today(-9);
        storeCycle(start, 28);
        update(cycle, 1);
        // The tap comes after system.newProcess(), so the starter values checked below are set
        // after that call and not by the update.
        system.newProcess();
        tap(1, "imageview3");
        assertTrue(system.current() instanceof showeskalender);
        // starter receives the start's day, month and year, and a length one less than stored: 28
        // arrives as 27.
        assertEquals(DateTime.GetDayOfMonth(start), starter._tag);
        assertEquals(DateTime.GetMonth(start), starter._monat1);
        assertEquals(DateTime.GetYear(start), starter._jahr);
        assertEquals(27, starter._zykluslaenge);
        system.current().finish();
        // No update follows this store, so the tap alone reads a start three days ahead and opens
        // the settings instead of the calendar.
        storeCycle(today(3), 28);
        tap(1, "imageview3");
        assertTrue(system.current() instanceof zykluswidgeteinstellungen);
    }

    @Test
    public void cycleSettingsSaveTheCycleAndUpdateTheWidget() throws Exception {
        update(cycle, 1);
        tap(1, "label1");
        assertTrue(system.current() instanceof zykluswidgeteinstellungen);
        // Pairs of a view name and the asset that view must show in the settings screen's legend.
        String[] legend = {"imageview9", "mens.gif", "imageview8", "fruchtbar.gif", "imageview6", "eisprung.gif",
                "imageview1", "einnistung.gif", "imageview2", "bluttest.gif", "imageview3", "urintest.gif",
                "imageview4", "weiblich.png", "imageview5", "maennlich.png"};
        for (int i = 0; i < legend.length; i += 2)
            assertEquals(legend[i], legend[i + 1], icon(system.view(legend[i])));
        system.click("button3");
        pick(today(-9));
        // An empty and a non-numeric length both give the same toast and must not create the cycle
        // file.
        for (String wrong : new String[] {"", "abc"}) {
            setText("zyklus_widget_tage", wrong);
            system.click("button1");
            assertEquals("Bitte gib die L\u00e4nge deines Zyklus in Tagen ein.", ShadowToast.getTextOfLatestToast());
            assertFalse(new File(system.app.getFilesDir(), "zykluswidget.txt").exists());
        }
        setText("zyklus_widget_tage", "28");
        system.click("button1");
        // A valid length closes the settings screen, and the widget text shows day 10 without an
        // update sent by the test.
        assertEquals(null, system.current());
        assertTrue(text(1), text(1).startsWith("Du bist heute an deinem 10. Zyklustag.\nDu hast noch 18 Zyklustage"));
    }

    @Test
    public void cycleSettingsKeepThePickedDayAfterTheCalendarSetUtcEastOfIt() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // Berlin lies east of UTC, so a local day starts before the UTC day of the same date; the
        // picked start must still give cycle day 10, not a neighbouring day.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            storeCycle(today(-9), 28);
            update(cycle, 1);
            tap(1, "imageview3");
            assertTrue(system.current() instanceof showeskalender);
            system.current().finish();
            storeCycle(today(3), 28);
            tap(1, "imageview3");
            system.click("button3");
            pick(today(-9));
            setText("zyklus_widget_tage", "28");
            system.click("button1");
            assertTrue(text(1), text(1).startsWith("Du bist heute an deinem 10. Zyklustag."));
        } finally {
            // The default zone is global to the JVM, so it is restored in finally to keep it from
            // carrying into later tests.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void cycleWidgetTextsPastTheCycleAndAtTheLimits() throws Exception {
        update(cycle, 1);
        // With no file the widget asks to be configured and its tap target shows trans.gif.
        assertEquals(CONFIGURE, text(1));
        assertEquals("trans.gif", icon(1, "imageview3"));
        // A start 28 days back is cycle day 29, one past the stored length.
        storeCycle(today(-28), 28);
        update(cycle, 1);
        assertTrue(text(1).startsWith("Heute ist dein nicht Mens Tag!"));
        // 30 days back is day 31, which is 31 - 28 = 3 days overdue.
        storeCycle(today(-30), 28);
        update(cycle, 1);
        assertTrue(text(1).startsWith("Du bist heute den 3. Tag \u00dcberf\u00e4llig \nDein ES war warscheinlich am: "));
        // 98 days back is day 99, 71 days overdue and the last day with an overdue text; 99 back,
        // day 100, gives the out-of-range text.
        storeCycle(today(-98), 28);
        update(cycle, 1);
        assertTrue(text(1).startsWith("Du bist heute den 71. Tag"));
        storeCycle(today(-99), 28);
        update(cycle, 1);
        assertTrue(text(1).endsWith("liegt ausserhalb des G\u00fcltigen bereichs ?!"));
        assertEquals("trans.gif", icon(1, "imageview3"));
        // A start two days ahead gives the future text and trans.gif again.
        storeCycle(today(2), 28);
        update(cycle, 1);
        assertTrue(text(1).endsWith("liegt in der Zukunft ?!"));
        assertEquals("trans.gif", icon(1, "imageview3"));
        new File(system.app.getFilesDir(), "zykluswidget.txt").delete();
        update(cycle, 1);
        assertEquals(CONFIGURE, text(1));
    }

    @Test
    public void cycleWidgetMarksTheDaysOfA28DayCycle() throws Exception {
        // Each row holds a cycle day and the expected pictures of imageview2 and imageview4.
        Object[][] days = {{5, "trans.gif", "trans.gif"}, {10, "fruchtbar.gif", "trans.gif"},
                {11, "fruchtbar.gif", "weiblich.png"}, {12, "fruchtbar.gif", "weiblich.png"},
                {15, "eisprung.gif", "maennlich.png"}, {16, "fruchtbar.gif", "trans.gif"},
                {20, "einnistung.gif", "trans.gif"}, {25, "bluttest.gif", "trans.gif"},
                {27, "urintest.gif", "trans.gif"}, {29, "mens.gif", "trans.gif"}};
        for (Object[] day : days) {
            // A start of today(1 - day) makes today that cycle day: for day 15 the start lies 14
            // days back.
            storeCycle(today(1 - (Integer) day[0]), 28);
            update(cycle, 1);
            assertEquals("cycle day " + day[0], day[1], icon(1, "imageview2"));
            assertEquals("cycle day " + day[0], day[2], icon(1, "imageview4"));
        }
    }

    @Test
    public void pregnancyWidgetShowsTheWeekOfTheStoredDueDate() throws Exception {
        // A due date 235 days ahead means 280 - 235 = 45 days pregnant; 45 days are 6 weeks and 3
        // days, shown as (6+3) and as the 7th week.
        long due = today(280 - 45);
        storeDueDate(due);
        update(pregnancy, 2);
        assertEquals("Du bist heute 45 Tage schwanger.\nDu hast noch 235 Tage vor dir.\nDu bist in der 7. "
                + "Schwangerschaftswoche. (6+3)\nDein voraussichtlicher E.T. ist der " + date(due), text(2));
        assertEquals("button.png", icon(2, "imageview3"));
    }

    @Test
    public void pregnancyWidgetTapOpensTheInfoOfTheWeek() throws Exception {
        storeDueDate(today(280 - 45));
        update(pregnancy, 2);
        tap(2, "imageview3");
        assertTrue(system.current() instanceof sswwidgetinfo);
        // Day 45 falls in week 7, which the info screen receives as starter._sspass and labels as
        // 7. - 8. Woche.
        assertEquals(7, starter._sspass);
        assertEquals("7. - 8. Woche", ((TextView) system.view("label1")).getText().toString());
    }

    @Test
    public void pregnancySettingsSaveTheDueDateAndUpdateTheWidget() throws Exception {
        update(pregnancy, 2);
        assertEquals(SSW_CONFIGURE, text(2));
        assertEquals("trans.gif", icon(2, "imageview3"));
        tap(2, "label1");
        assertTrue(system.current() instanceof sswwidgeteinstellungen);
        // A due date 100 days ahead means 280 - 100 = 180 days, the count the saved widget text
        // starts with.
        long due = today(100);
        // button1 opens the date dialog that pick drives; button2 then closes the screen, leaving
        // no current activity.
        system.click("button1");
        pick(due);
        assertEquals("Dein voraussichtlicher E.T.:\n" + date(due), ((TextView) system.view("label1")).getText().toString());
        system.click("button2");
        assertEquals(null, system.current());
        assertTrue(text(2), text(2).startsWith("Du bist heute 180 Tage schwanger."));
    }

    @Test
    public void pregnancyWidgetCountsAtMost299Days() throws Exception {
        // A due date 19 days past gives 280 + 19 = 299 days, that is 42 weeks and 5 days or week
        // 43, and the remaining days stay at 0 instead of going negative.
        storeDueDate(today(-19));
        update(pregnancy, 2);
        assertTrue(text(2).startsWith("Du bist heute 299 Tage schwanger.\nDu hast noch 0 Tage vor dir.\n"
                + "Du bist in der 43. Schwangerschaftswoche. (42+5)"));
        // One day more, 300 days, falls back to the configure text and trans.gif.
        storeDueDate(today(-20));
        update(pregnancy, 2);
        assertEquals(SSW_CONFIGURE, text(2));
        assertEquals("trans.gif", icon(2, "imageview3"));
        storeDueDate(today(280));
        update(pregnancy, 2);
        assertTrue(text(2).startsWith("Du bist heute 0 Tage schwanger."));
        // A due date 281 days ahead would be -1 days and also gives the configure text, while 280
        // ahead gives 0 days.
        storeDueDate(today(281));
        update(pregnancy, 2);
        assertEquals(SSW_CONFIGURE, text(2));
    }
}
