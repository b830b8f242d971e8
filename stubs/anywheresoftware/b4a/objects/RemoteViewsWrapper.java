// Stand-in for the B4A runtime's RemoteViewsWrapper: a home-screen widget's views, clicks and update events.
package anywheresoftware.b4a.objects;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import anywheresoftware.b4a.BA;

import java.util.HashMap;

public class RemoteViewsWrapper {
    private static final String CLICK = "b4a_widget_click";
    private RemoteViews views;
    private String eventName;
    private ComponentName provider;
    private String packageName;
    private int layoutId;
    private final HashMap<Integer, PendingIntent> clicks = new HashMap<>();

    /** The views of the layout; each click sub of the module (view_click) gets a broadcast to the module's receiver. */
    public static RemoteViewsWrapper createRemoteViews(BA ba, int layoutId, String layoutName, String eventName) throws ClassNotFoundException {
        RemoteViewsWrapper rv = new RemoteViewsWrapper();
        Context ctx = ba.context;
        String module = ba.className.substring(ba.className.lastIndexOf('.') + 1);
        rv.provider = new ComponentName(ctx, Class.forName(ba.className + "$" + module + "_BR"));
        rv.eventName = eventName.toLowerCase(BA.cul);
        rv.packageName = ctx.getPackageName();
        rv.layoutId = layoutId;
        for (String sub : ba.htSubs.keySet()) {
            if (!sub.endsWith("_click"))
                continue;
            String view = sub.substring(0, sub.length() - "_click".length());
            int id = rv.id(ba, view);
            if (id == 0)
                continue;
            Intent click = new Intent().setComponent(rv.provider).putExtra(CLICK, view);
            rv.clicks.put(id, PendingIntent.getBroadcast(ctx, id, click,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        rv.fresh();
        return rv;
    }

    /** New views that hold only the clicks, so the actions of pushed updates do not pile up. */
    private void fresh() {
        views = new RemoteViews(packageName, layoutId);
        for (java.util.Map.Entry<Integer, PendingIntent> e : clicks.entrySet())
            views.setOnClickPendingIntent(e.getKey(), e.getValue());
    }

    private int id(BA ba, String viewName) {
        return ba.context.getResources().getIdentifier(viewName.toLowerCase(BA.cul), "id", ba.context.getPackageName());
    }

    public void SetImage(BA ba, String viewName, Bitmap image) {
        views.setImageViewBitmap(id(ba, viewName), image);
    }

    public void SetText(BA ba, String viewName, CharSequence text) {
        views.setTextViewText(id(ba, viewName), text);
    }

    /** Pushes the views to every placed widget of this provider. */
    public void UpdateWidget(BA ba) {
        AppWidgetManager manager = AppWidgetManager.getInstance(ba.context.getApplicationContext());
        manager.updateAppWidget(manager.getAppWidgetIds(provider), views);
        fresh();
    }

    /** Turns a widget intent into its event (a click sub, RequestUpdate or Disabled); false when it is none. */
    public boolean HandleWidgetEvents(BA ba, Object intent) {
        if (!(intent instanceof Intent))
            return false;
        Intent in = (Intent) intent;
        if (in.hasExtra(CLICK)) {
            ba.raiseEvent(this, in.getStringExtra(CLICK) + "_click");
            return true;
        }
        String action = in.getAction();
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
            ba.raiseEvent(this, eventName + "_requestupdate");
            return true;
        }
        if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(action)) {
            ba.raiseEvent(this, eventName + "_disabled");
            return true;
        }
        return false;
    }
}
