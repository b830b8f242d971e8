/*
 * Scales every view in this layout proportionally through the layout library, using the scale rate
 * of 0.3 that is set just before the call.
 */
package app.ralbetia.kiwuweb.designerscripts;

import java.util.LinkedHashMap;

public class LS_cookie {


    public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    }
}
