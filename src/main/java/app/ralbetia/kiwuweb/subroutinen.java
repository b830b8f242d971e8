/*
 * Static helpers that hand intents to other apps: a support mail whose subject names the app
 * version, a share sheet with a recommendation text and store link, and this app's store page.
 * Each one builds an IntentWrapper and starts it through the caller's BA, so the caller's context
 * launches the other app.
 */
package app.ralbetia.kiwuweb;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;

public class subroutinen{
    /**
     * Holds the module references. Only its _starter reference is read, and because _app_version
     * is static, that read goes to the starter's field.
     */
    private static subroutinen mostCurrent = new subroutinen();
    public Common __c = null;
    public b4a.example.dateutils _dateutils = null;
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
    public app.ralbetia.kiwuweb.sswwidgetcode _sswwidgetcode = null;
    public app.ralbetia.kiwuweb.zykluswidget _zykluswidget = null;
    public app.ralbetia.kiwuweb.xuiviewsutils _xuiviewsutils = null;
    public app.ralbetia.kiwuweb.httputils2service _httputils2service = null;

    public static Object getObject() {
        // A code module has no class object to pass to calls such as CallSubDelayed or
        // StartService, so this method always throws.
        throw new RuntimeException("Code module does not support this method.");
    }
// Opens the mail app with a message to the support address; the subject names the app version.
public static String  _feedback(anywheresoftware.b4a.BA ba) throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
// SENDTO with a mailto URI lets only mail apps answer the intent.
_in.Initialize("android.intent.action.SENDTO","mailto:support@mail.example");
// With version name V the subject reads Feedback zur KiWuWeb-App (Version V).
_in.PutExtra("android.intent.extra.SUBJECT",(Object)("Feedback zur KiWuWeb-App (Version "+mostCurrent._starter._app_version+")"));
Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
// Lets the user pick an app to recommend this app with a short text and its store link.
public static String  _share(anywheresoftware.b4a.BA ba) throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
// The data URI is empty; the message travels only in the extras below.
_in.Initialize(_in.ACTION_SEND,"");
_in.SetType("text/plain");
_in.PutExtra("android.intent.extra.SUBJECT",(Object)("KiWuWeb-App"));
// The store link ends with this package's name, so it follows the application id the app is built
// with.
_in.PutExtra("android.intent.extra.TEXT",(Object)("Schau dir mal die KiWuWeb-App an: Eisprung-Kalender, Basal-Temperaturkurven, Entbindungs- und Schwangerschafts-Wochen-Rechner und unser Forum rund um Kinderwunsch und Schwangerschaft. Kostenlos im Play Store: https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.B4AApplication.getPackageName()));
// createChooser makes the system show its app picker every time, titled with the given text,
// instead of using a default app.
Common.StartActivity(ba,(Object)(android.content.Intent.createChooser(_in.getObject(),"KiWuWeb-App teilen")));
return "";
}
// Opens this app's page in the store app.
public static String  _start_market(anywheresoftware.b4a.BA ba) throws Exception{
IntentWrapper _in = null;
_in = new IntentWrapper();
// The market scheme is handled by a store app on the device.
_in.Initialize(_in.ACTION_VIEW,"market://details?id="+anywheresoftware.b4a.keywords.B4AApplication.getPackageName());
Common.StartActivity(ba,(Object)(_in.getObject()));
return "";
}
}
