// Stand-in for the OSLibrary's OperatingSystem object: facts about the device's Android system.
package com.rootsoft.oslibrary;

import anywheresoftware.b4a.BA;

public class OSLibrary {
    public void Initialize(BA ba, String eventName) {
    }

    public String getRelease() {
        return android.os.Build.VERSION.RELEASE;
    }
}
