// Stand-in for the B4A runtime's File keyword: the app's folders, assets and content Uris as folders.
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class File {
    public static final String ASSETS = "AssetsDir", CONTENT = "ContentDir";

    public static String getDirAssets() { return ASSETS; }

    public static String getDirInternal() { return BA.applicationContext.getFilesDir().getPath(); }

    public static String getDirDefaultExternal() {
        java.io.File f = BA.applicationContext.getExternalFilesDir(null);
        return (f == null ? BA.applicationContext.getFilesDir() : f).getPath();
    }

    public static String Combine(String dir, String fileName) { return new java.io.File(dir, fileName).getPath(); }

    public static boolean Exists(String dir, String fileName) {
        if (ASSETS.equals(dir)) {
            try (InputStream in = OpenInput(dir, fileName)) {
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    public static InputStream OpenInput(String dir, String fileName) throws IOException {
        if (ASSETS.equals(dir))
            return BA.applicationContext.getAssets().open(fileName.toLowerCase(BA.cul));
        if (CONTENT.equals(dir))
            return BA.applicationContext.getContentResolver().openInputStream(Uri.parse(fileName));
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    public static String ReadString(String dir, String fileName) throws IOException {
        try (InputStream in = OpenInput(dir, fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toString("UTF-8");
        }
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        try (OutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static boolean Delete(String dir, String fileName) { return new java.io.File(dir, fileName).delete(); }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        new java.io.File(dirTarget).mkdirs();
        try (InputStream in = OpenInput(dirSource, fileSource);
             OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
            copy(in, out);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; )
            out.write(buf, 0, n);
    }

    /** Writes the map as key=value lines in the map's order, escaped as in a properties file. */
    public static void WriteMap(String dir, String fileName, Map map) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (java.util.Map.Entry<Object, Object> e : map.getObject().entrySet()) {
            Properties p = new Properties();
            p.setProperty(String.valueOf(e.getKey()), BA.ObjectToString(e.getValue()));
            java.io.StringWriter w = new java.io.StringWriter();
            p.store(w, null);
            for (String line : w.toString().split("\n"))
                if (!line.startsWith("#"))
                    sb.append(line.trim()).append('\n');
        }
        WriteString(dir, fileName, sb.toString());
    }

    /** Reads a file written by WriteMap; keys and values are strings. */
    public static Map ReadMap(String dir, String fileName) throws IOException {
        Map map = new Map();
        map.Initialize();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8))) {
            // Each line is loaded on its own and put into the ordered map, so entries keep the
            // file's order, whereas B4A's ReadMap loads the whole file as one Properties object
            // and its order may differ.
            for (String line; (line = r.readLine()) != null; ) {
                Properties p = new Properties();
                p.load(new java.io.StringReader(line));
                for (String key : p.stringPropertyNames())
                    map.Put(key, p.getProperty(key));
            }
        }
        return map;
    }
}
