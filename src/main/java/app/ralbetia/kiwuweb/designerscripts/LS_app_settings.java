/*
 * Right-aligns the two switches and left-aligns the two info labels after the library has scaled
 * every view in the map, all as fractions of the layout width.
 */
package app.ralbetia.kiwuweb.designerscripts;

import java.util.LinkedHashMap;

public class LS_app_settings {


    public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.5);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    // The switch's right edge lands at 97% of the width: a width of 320 and a switch 60 wide give
    // 310.4 − 60, which truncates to 250.
    views.get("b4xswitch1").vw.setLeft((int)((width*0.97)-views.get("b4xswitch1").vw.getWidth()));
    views.get("b4xswitch2").vw.setLeft((int)((width*0.97)-views.get("b4xswitch2").vw.getWidth()));
    views.get("lblinfo1").vw.setLeft((int)(width*0.03));
    views.get("lblinfo2").vw.setLeft((int)(width*0.03));
    }
}
