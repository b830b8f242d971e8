/*
 * Loads and saves the cycle widget's two settings, the start date in ticks and the cycle length in
 * days. They move between the file zykluswidget.txt in internal storage and the starter's static
 * fields _startdate and _zykluslaenge. Callers either set those fields and then save, or load and
 * then read them, so the starter fields are where the values are handed over.
 */
package app.ralbetia.kiwuweb;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

public class zykluswidgetcode{
    private static zykluswidgetcode mostCurrent = new zykluswidgetcode();
    public Common __c = null;
    public b4a.example.dateutils _dateutils = null;
    public app.ralbetia.kiwuweb.main _main = null;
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
    public app.ralbetia.kiwuweb.sswwidgetcode _sswwidgetcode = null;
    public app.ralbetia.kiwuweb.subroutinen _subroutinen = null;
    public app.ralbetia.kiwuweb.zykluswidget _zykluswidget = null;
    public app.ralbetia.kiwuweb.xuiviewsutils _xuiviewsutils = null;
    public app.ralbetia.kiwuweb.httputils2service _httputils2service = null;

    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
// Reads the cycle widget's start date (ticks) and cycle length (days) into the starter; both stay 0
// when the widget was never set up.
public static String  _daten_laden(anywheresoftware.b4a.BA ba) throws Exception{
Map _m = null;
// Both values are reset first, so a missing file or a missing key leaves them at 0, which the
// settings screen treats as not set.
mostCurrent._starter._startdate = 0L;
mostCurrent._starter._zykluslaenge = (int) (0);
if (File.Exists(File.getDirInternal(),"zykluswidget.txt")) { 
_m = File.ReadMap(File.getDirInternal(),"zykluswidget.txt");
// The map's values are converted back to numbers here, and the cycle length is truncated to an
// int.
mostCurrent._starter._startdate = BA.ObjectToLongNumber(_m.GetDefault((Object)("startdate"),(Object)(0)));
mostCurrent._starter._zykluslaenge = (int) (BA.ObjectToNumber(_m.GetDefault((Object)("zykluslaenge"),(Object)(0))));
 };
return "";
}
// Writes the starter's start date and cycle length for the widget.
public static String  _daten_speichern(anywheresoftware.b4a.BA ba) throws Exception{
Map _m = null;
// A fresh map replaces the whole file, so only these two keys remain in it.
_m = new Map();
_m.Initialize();
_m.Put((Object)("startdate"),(Object)(mostCurrent._starter._startdate));
_m.Put((Object)("zykluslaenge"),(Object)(mostCurrent._starter._zykluslaenge));
File.WriteMap(File.getDirInternal(),"zykluswidget.txt",_m);
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
