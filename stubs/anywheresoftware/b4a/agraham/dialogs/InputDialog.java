// Stand-in for the B4A Dialogs library: a dialog holding a panel (CustomLayoutDialog) and a date picker dialog (DateDialog).
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.DatePicker;

import java.util.Calendar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Both dialogs are built by build. A button click raises dialog_result with the DialogInterface
 * button constant, a cancel raises it with DialogResponse.CANCEL, and a dismiss drops the dialog
 * from Msgbox.openDialogs. CustomLayoutDialog posts the dialog_ready event, the registration and
 * the show to the handler, so the event's handler gets the panel before the dialog appears.
 * DateDialog keeps its day at midnight in DateTime's time zone, and the picker writes the chosen
 * date into that calendar without touching its time fields.
 */
public class InputDialog {
    /** Builds the dialog: buttons with text, a click or a cancel raises dialog_result with the dialog as sender. */
    static AlertDialog build(final BA ba, android.view.View view, String title, String positive, String cancel,
                             String negative, Bitmap icon, boolean cancelable) {
        AlertDialog.Builder b = new AlertDialog.Builder(Common.activityOf(ba)).setView(view).setCancelable(cancelable);
        final AlertDialog[] dialog = new AlertDialog[1];
        DialogInterface.OnClickListener click = (d, which) -> ba.raiseEvent(dialog[0], "dialog_result", which);
        if (title.length() > 0)
            b.setTitle(title);
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        if (icon != null)
            b.setIcon(new BitmapDrawable(view.getResources(), icon));
        b.setOnCancelListener(d -> ba.raiseEvent(dialog[0], "dialog_result", DialogResponse.CANCEL));
        b.setOnDismissListener(d -> Msgbox.openDialogs.remove(d));
        dialog[0] = b.create();
        return dialog[0];
    }

    public static class CustomLayoutDialog {
        private AlertDialog dialog;
        private BALayout panel;
        private boolean hasButtons;

        public Object ShowAsync(String title, String positive, String cancel, String negative, final BA ba,
                                Bitmap icon, boolean cancelable) {
            BALayout container = new BALayout(Common.activityOf(ba));
            panel = new BALayout(container.getContext());
            container.addView(panel, new BALayout.LayoutParams(0, 0, Common.PerXToCurrent(90, ba), Common.PerYToCurrent(60, ba)));
            hasButtons = positive.length() + cancel.length() + negative.length() > 0;
            dialog = build(ba, container, title, positive, cancel, negative, icon, cancelable);
            dialog.create();
            final PanelWrapper pw = new PanelWrapper();
            pw.setObject(panel);
            BA.handler.post(() -> {
                ba.raiseEvent(dialog, "dialog_ready", pw);
                Msgbox.openDialogs.add(dialog);
                dialog.show();
            });
            return dialog;
        }

        /** Sizes the dialog window; the panel gets the height left over by the buttons. */
        public void SetSize(int width, int height) {
            dialog.getWindow().setLayout(width, height);
            panel.getLayoutParams().width = width;
            panel.getLayoutParams().height = height - (hasButtons ? Common.DipToCurrent(60) : 0);
            panel.requestLayout();
        }
    }

    public static class DateDialog {
        private final Calendar day = DateTime.calendar(System.currentTimeMillis());

        public DateDialog() { setDateTicks(System.currentTimeMillis()); }

        public Object ShowAsync(String title, String positive, String cancel, String negative, BA ba,
                                Bitmap icon, boolean cancelable) {
            DatePicker picker = new DatePicker(Common.activityOf(ba));
            picker.init(getYear(), getMonth() - 1, getDayOfMonth(), (v, y, m, d) -> day.set(y, m, d));
            AlertDialog dialog = build(ba, picker, title, positive, cancel, negative, icon, cancelable);
            Msgbox.openDialogs.add(dialog);
            dialog.show();
            return dialog;
        }

        /** Midnight of the day in DateTime's time zone, in ms since 1970. */
        public long getDateTicks() { return day.getTimeInMillis(); }

        public void setDateTicks(long ticks) {
            day.setTimeInMillis(ticks);
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
        }

        public int getYear() { return day.get(Calendar.YEAR); }

        public int getMonth() { return day.get(Calendar.MONTH) + 1; }

        public int getDayOfMonth() { return day.get(Calendar.DAY_OF_MONTH); }
    }
}
