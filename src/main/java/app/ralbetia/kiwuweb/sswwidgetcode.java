/*
 * Works out pregnancy progress for a home-screen widget from a stored due date and pushes the
 * result to the widget's RemoteViews. _load_data reads the due date from internal storage into the
 * shared fields of mostCurrent._starter. _berechnung then counts elapsed days and weeks, builds
 * the label text, chooses an image and calls UpdateWidget on sswwidget._rvssw. _save_data writes
 * the due date back. Since _berechnung calls _load_data itself, the file contents always win over
 * any due date already held in memory.
 */
package app.ralbetia.kiwuweb;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.RemoteViewsWrapper;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

public class sswwidgetcode{
    /**
     * _berechnung reads _starter and _sswwidget through this instance, so both must be assigned
     * before it runs.
     */
    private static sswwidgetcode mostCurrent = new sswwidgetcode();
    public Common __c = null;
    public dateutils _dateutils = null;
    public app.ralbetia.kiwuweb.main _main = null;
    public app.ralbetia.kiwuweb.zykluswidgetcode _zykluswidgetcode = null;
    public app.ralbetia.kiwuweb.zykluswidgeteinstellungen _zykluswidgeteinstellungen = null;
    public app.ralbetia.kiwuweb.webbasal _webbasal = null;
    public app.ralbetia.kiwuweb.eisprungkalender _eisprungkalender = null;
    public app.ralbetia.kiwuweb.sswkalender _sswkalender = null;
    public app.ralbetia.kiwuweb.etrechner _etrechner = null;
    public app.ralbetia.kiwuweb.ueber _ueber = null;
    public app.ralbetia.kiwuweb.notify _notify = null;
    public app.ralbetia.kiwuweb.firebasemessaging _firebasemessaging = null;
    public app.ralbetia.kiwuweb.starter _starter = null;
    public app.ralbetia.kiwuweb.info_auswahl _info_auswahl = null;
    public app.ralbetia.kiwuweb.info_web _info_web = null;
    public app.ralbetia.kiwuweb.informatives _informatives = null;
    public app.ralbetia.kiwuweb.showeskalender _showeskalender = null;
    public app.ralbetia.kiwuweb.sswwidgeteinstellungen _sswwidgeteinstellungen = null;
    public app.ralbetia.kiwuweb.sswwidgetinfo _sswwidgetinfo = null;
    public app.ralbetia.kiwuweb.sswkal _sswkal = null;
    public app.ralbetia.kiwuweb.sswwidget _sswwidget = null;
    public app.ralbetia.kiwuweb.subroutinen _subroutinen = null;
    public app.ralbetia.kiwuweb.zykluswidget _zykluswidget = null;
    public app.ralbetia.kiwuweb.xuiviewsutils _xuiviewsutils = null;
    public app.ralbetia.kiwuweb.httputils2service _httputils2service = null;

    /**
     * A code module has no instance object, so this always throws.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
/**
 * Results go into the shared starter fields and the widget; the returned string is always empty.
 */
public static String  _berechnung(anywheresoftware.b4a.BA ba) throws Exception{
RemoteViewsWrapper _r1 = null;
_load_data(ba);
mostCurrent._starter._istdatum = DateTime.getNow();
// A day-level format makes the DateTime.Date comparison in the loop ignore the time of day.
DateTime.setDateFormat("yyyyMMdd");
if (mostCurrent._starter._entbindungstermin >0) { 
// pregnancy starts 280 days before the due date
mostCurrent._starter._startdatum = DateTime.Add(mostCurrent._starter._entbindungstermin ,0,0,-280);
// The loop advances a copy so that startdatum keeps the computed start date.
mostCurrent._starter._startdatum_count = mostCurrent._starter._startdatum ;
mostCurrent._starter._sstage = 0;
mostCurrent._starter._sswochetag = 0;
mostCurrent._starter._sswoche = 0;
mostCurrent._starter._fehler = Common.False;
// count days (and full weeks) from the start date up to today
while (!DateTime.Date(mostCurrent._starter._startdatum_count ).equals(DateTime.Date(mostCurrent._starter._istdatum ))) {
mostCurrent._starter._startdatum_count = DateTime.Add(mostCurrent._starter._startdatum_count ,0,0,1);
mostCurrent._starter._sstage = mostCurrent._starter._sstage +1;
mostCurrent._starter._sswochetag = mostCurrent._starter._sswochetag +1;
// Example: a due date 100 days ahead gives a start 180 days back, so the loop runs 180 times and
// ends with sstage 180, sswoche 25 and sswochetag 5, because 180 = 25*7+5.
if (mostCurrent._starter._sswochetag ==7) { 
mostCurrent._starter._sswoche = mostCurrent._starter._sswoche +1;
mostCurrent._starter._sswochetag = 0;
 };
// today is not reachable within a plausible range: treat the stored date as invalid
if (mostCurrent._starter._sstage >=300) { 
mostCurrent._starter._fehler = Common.True;
if (true) break;
 };
// The error flag is cleared on every step, so only the break at 300 days leaves it set.
mostCurrent._starter._fehler = Common.False;
 }
;
// Switches back to a display format before the due date is put into the text.
DateTime.setDateFormat("dd.MM.yyyy");
// Continuing the example, sspass becomes 26 and ssvor becomes 100.
mostCurrent._starter._sspass = mostCurrent._starter._sswoche +1;
mostCurrent._starter._ssvor = 280-mostCurrent._starter._sstage ;
// Once sstage reaches 280, the remaining days are clamped to 0 rather than shown as negative.
if (mostCurrent._starter._ssvor <=0) { 
mostCurrent._starter._ssvor = 0;};
mostCurrent._starter._text = "Du bist heute "+BA.NumberToString(mostCurrent._starter._sstage )+" Tage schwanger."+Common.CRLF+"Du hast noch "+BA.NumberToString(mostCurrent._starter._ssvor )+" Tage vor dir."+Common.CRLF+"Du bist in der "+BA.NumberToString(mostCurrent._starter._sspass )+". Schwangerschaftswoche. ("+BA.NumberToString(mostCurrent._starter._sswoche )+"+"+BA.NumberToString(mostCurrent._starter._sswochetag )+")"+Common.CRLF+"Dein voraussichtlicher E.T. ist der "+DateTime.Date(mostCurrent._starter._entbindungstermin );
_r1 = mostCurrent._sswwidget._rvssw ;
_r1.SetImage(ba.processBA == null ? ba : ba.processBA,"ImageView3",Common.LoadBitmap(File.getDirAssets(),"button.png").getObject());
mostCurrent._starter._activ = Common.True;
 }else {
mostCurrent._starter._text = "Bitte auf das Widget tippen um es zu Konfigurieren.";
_r1 = mostCurrent._sswwidget._rvssw ;
_r1.SetImage(ba.processBA == null ? ba : ba.processBA,"ImageView3",Common.LoadBitmap(File.getDirAssets(),"trans.gif").getObject());
mostCurrent._starter._activ = Common.False;
 };
// Runs after the branch above, so a hit on the 300-day cap replaces the text and image set there.
if (mostCurrent._starter._fehler ==Common.True) { 
mostCurrent._starter._text = "Bitte auf das Widget tippen um es zu Konfigurieren.";
_r1 = mostCurrent._sswwidget._rvssw ;
_r1.SetImage(ba.processBA == null ? ba : ba.processBA,"ImageView3",Common.LoadBitmap(File.getDirAssets(),"trans.gif").getObject());
mostCurrent._starter._activ = Common.False;
 };
// The text is set last, then UpdateWidget pushes the text and image together.
mostCurrent._sswwidget._rvssw .SetText(ba.processBA == null ? ba : ba.processBA,"Label1",BA.ObjectToCharSequence(mostCurrent._starter._text));
mostCurrent._sswwidget._rvssw .UpdateWidget(ba.processBA == null ? ba : ba.processBA);
return "";
}
public static String  _load_data(anywheresoftware.b4a.BA ba) throws Exception{
// Resets to 0 first, so a missing file leaves the widget unconfigured.
mostCurrent._starter._entbindungstermin = 0L;
if (File.Exists(File.getDirInternal(),"entbindungstermin.txt")) { 
// The text is parsed as a double and truncated to a long; content that does not parse throws out
// of this method and out of _berechnung.
mostCurrent._starter._entbindungstermin = (long) (Double.parseDouble(File.ReadString(File.getDirInternal(),"entbindungstermin.txt")));
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _save_data(anywheresoftware.b4a.BA ba) throws Exception{
// Overwrites the file with the current in-memory due date, in the form _load_data reads back.
File.WriteString(File.getDirInternal(),"entbindungstermin.txt",BA.NumberToString(mostCurrent._starter._entbindungstermin ));
return "";
}
}
