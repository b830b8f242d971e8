// Stand-in for the B4A runtime's LayoutBuilder: loads res/layout/<name>.xml into a module and runs its designer script.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * loadLayout inflates the XML into the parent and gathers the added views, going deeper only into
 * BALayout children. It binds each view that has an id: a ViewWrapper field _name takes the view,
 * and a custom-view field gets _initialize and then _designercreateview with the view as its base
 * panel. Width and height are kept in static fields that scaleAll reads. Unlike B4A, which runs
 * the variant closest to the device, this runs LS_general and then always LS_320x480_1. For
 * example, at 360 × 640 px, density 1 and rate 0.3, the scale is 1 + 0.3 × (1000 / 750 − 1) = 1.1.
 */
public class LayoutBuilder {
    private static double scaleRate;
    private static int layoutWidth, layoutHeight;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) { this.vw = vw; }
    }

    public static void setScaleRate(double rate) { scaleRate = rate; }

    /** Multiplies each view's position and size by 1 + rate * ((width + height) / (320 + 430 dip) - 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double delta = (double) (layoutWidth + layoutHeight) / (Common.DipToCurrent(320) + Common.DipToCurrent(430)) - 1;
        double scale = 1 + scaleRate * delta;
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * scale));
            v.vw.setTop((int) (v.vw.getTop() * scale));
            v.vw.setWidth((int) (v.vw.getWidth() * scale));
            v.vw.setHeight((int) (v.vw.getHeight() * scale));
        }
    }

    /** The screen diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double x = dm.widthPixels / (double) dm.xdpi, y = dm.heightPixels / (double) dm.ydpi;
        return Math.sqrt(x * x + y * y);
    }

    public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
        String file = name.toLowerCase(BA.cul);
        Resources res = ba.context.getResources();
        int id = res.getIdentifier(file, "layout", ba.context.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout not found: " + name);
        int before = parent.getChildCount();
        LayoutInflater.from(ba.context).inflate(id, parent, true);
        ArrayList<View> added = new ArrayList<>();
        for (int i = before; i < parent.getChildCount(); i++)
            collect(parent.getChildAt(i), added);
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        for (View v : added) {
            if (v.getId() == View.NO_ID)
                continue;
            String viewName = res.getResourceEntryName(v.getId()).toLowerCase(BA.cul);
            views.put(viewName, new ViewWrapperAndAnchor(bind(ba, target, viewName, v)));
        }
        layoutWidth = width;
        layoutHeight = height;
        try {
            Class<?> script = Class.forName(ba.context.getPackageName() + ".designerscripts.LS_" + file);
            for (String variant : new String[] {"LS_general", "LS_320x480_1"}) {
                try {
                    Method m = script.getMethod(variant, LinkedHashMap.class, int.class, int.class, float.class);
                    m.invoke(null, views, width, height, BALayout.getDeviceScale());
                } catch (NoSuchMethodException e) {
                    // this layout has no script for that variant
                }
            }
        } catch (ClassNotFoundException e) {
            // a layout without a designer script keeps the positions of its file
        }
    }

    private static void collect(View v, ArrayList<View> out) {
        out.add(v);
        if (v instanceof BALayout) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++)
                collect(g.getChildAt(i), out);
        }
    }

    /** Sets the view into the module field _name and connects its events; answers a wrapper for the script. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ViewWrapper<?> bind(BA ba, Object target, String name, View v) throws Exception {
        Field f = null;
        try {
            f = target.getClass().getField("_" + name);
        } catch (NoSuchFieldException e) {
            // a view that the module does not bind still raises its events and takes part in the script
        }
        ViewWrapper plain = new ViewWrapper();
        plain.setObject(v);
        if (f == null) {
            plain.innerInitialize(ba, name, true);
            return plain;
        }
        Object current = f.get(target);
        if (ViewWrapper.class.isAssignableFrom(f.getType())) {
            ViewWrapper w = current != null ? (ViewWrapper) current : (ViewWrapper) f.getType().getDeclaredConstructor().newInstance();
            w.setObject(v);
            w.innerInitialize(ba, name, true);
            f.set(target, w);
            return w;
        }
        Method create = f.getType().getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class);
        Object custom = current != null ? current : f.getType().getDeclaredConstructor().newInstance();
        f.getType().getMethod("_initialize", BA.class, Object.class, String.class).invoke(custom, ba, target, name);
        PanelWrapper base = new PanelWrapper();
        base.setObject((ViewGroup) v);
        LabelWrapper label = new LabelWrapper();
        label.Initialize(ba, "");
        Map props = new Map();
        props.Initialize();
        create.invoke(custom, base, label, props);
        f.set(target, custom);
        return plain;
    }
}
