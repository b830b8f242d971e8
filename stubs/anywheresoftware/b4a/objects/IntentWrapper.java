// Stand-in for the B4A runtime's IntentWrapper.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;
    public static final String ACTION_SEND = Intent.ACTION_SEND;

    public void Initialize(String action, String uri) {
        setObject(uri == null || uri.length() == 0 ? new Intent(action) : new Intent(action, Uri.parse(uri)));
    }

    public String getAction() {
        String a = getObject().getAction();
        return a == null ? "" : a;
    }

    public void setAction(String action) {
        getObject().setAction(action);
    }

    public String GetData() { return getObject().getDataString(); }

    public void PutExtra(String name, Object value) {
        // Every value goes in as a string, unlike B4A, which keeps the value's own type.
        getObject().putExtra(name, String.valueOf(value));
    }

    public void SetType(String type) {
        getObject().setDataAndType(getObject().getData(), type);
    }
}
