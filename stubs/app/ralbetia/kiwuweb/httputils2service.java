// Stand-in for the B4X HttpUtils2 library's HttpUtils2Service: runs a job's request on a background thread.
package app.ralbetia.kiwuweb;

import anywheresoftware.b4a.BA;

public class httputils2service extends android.app.Service{
    @Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}

public static String  _process_globals() throws Exception{
return "";
}
public static String  _submitjob(anywheresoftware.b4a.BA ba,final app.ralbetia.kiwuweb.httpjob _job) throws Exception{
final String _url = _job._url;
final String _postdata = _job._postdata;
final String _contenttype = _job._contenttype;
new Thread(new Runnable() {
public void run() {
boolean _ok = false;
String _error = "";
String _text = "";
try {
java.net.HttpURLConnection _con = (java.net.HttpURLConnection) new java.net.URL(_url).openConnection();
_con.setConnectTimeout(30000);
_con.setReadTimeout(30000);
_con.setRequestMethod("POST");
_con.setDoOutput(true);
_con.setRequestProperty("Content-Type",_contenttype);
byte[] _body = _postdata.getBytes(java.nio.charset.StandardCharsets.UTF_8);
_con.setFixedLengthStreamingMode(_body.length);
try (java.io.OutputStream _out = _con.getOutputStream()) {
_out.write(_body);
}
int _code = _con.getResponseCode();
_ok = _code >= 200 && _code < 300;
java.io.InputStream _in = _ok ? _con.getInputStream() : _con.getErrorStream();
_text = _in == null ? "" : _readall(_in);
if (!_ok) {
_error = _text.length() > 0 ? _text : "HTTP " + _code + " " + _con.getResponseMessage();
_text = "";
}
_con.disconnect();
} catch (Exception e) {
_ok = false;
_error = e.toString();
}
final boolean _success = _ok;
final String _errormessage = _error;
final String _response = _text;
BA.handler.post(new Runnable() {
public void run() {
_job._success = _success;
_job._errormessage = _errormessage;
// The body is kept in memory on the job, whereas HttpUtils2 saves it to a temporary file that
// GetString reads.
_job._response = _response;
try {
_job._complete();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
});
}
}).start();
return "";
}
private static String _readall(java.io.InputStream _in) throws java.io.IOException{
try (java.io.InputStream _s = _in) {
java.io.ByteArrayOutputStream _buf = new java.io.ByteArrayOutputStream();
byte[] _b = new byte[8192];
for (int _n; (_n = _s.read(_b)) > 0; ) {
_buf.write(_b,0,_n);}
return _buf.toString("UTF-8");
}
}
}
