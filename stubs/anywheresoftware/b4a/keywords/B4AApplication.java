// Stand-in for the B4A runtime's B4AApplication: facts about the installed app.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;

import anywheresoftware.b4a.BA;

/**
 * Each call asks the package manager afresh about the app's own package.
 */
public class B4AApplication {
    public static String getPackageName() {
        return BA.applicationContext.getPackageName();
    }

    public static String getLabelName() {
        return String.valueOf(BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()));
    }

    private static PackageInfo info() throws Exception {
        return BA.applicationContext.getPackageManager().getPackageInfo(getPackageName(), 0);
    }

    public static String getVersionName() throws Exception {
        return info().versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode() throws Exception {
        return info().versionCode;
    }
}
