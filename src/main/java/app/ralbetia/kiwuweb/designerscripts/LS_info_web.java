/*
 * Lays out a header panel, a header image, a footer label and a web view at fractions of the width
 * and height. LS_320x480_1 keeps the web view's bottom edge at 85% of the height. LS_general only
 * sets the scale rate and scales every view.
 */
package app.ralbetia.kiwuweb.designerscripts;

import java.util.LinkedHashMap;

public class LS_info_web {


    public static void LS_320x480_1(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    // Under 4 the header is 5% of the height, and above 4 it is 4%. A value of exactly 4 leaves
    // both views as they were.
    if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() <4) {
	views.get("pnlab").vw.setHeight((int)((0.05*height)));
	views.get("imageview1").vw.setTop((int)((0.05*height)));
	}
	if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() >4) {
	views.get("pnlab").vw.setHeight((int)((0.04*height)));
	views.get("imageview1").vw.setTop((int)((0.04*height)));
	}
	views.get("pnlab").vw.setWidth((int)((1*width)));
	views.get("imageview1").vw.setWidth((int)((1*width)));
	views.get("imageview1").vw.setHeight((int)((0.1*height)));
	views.get("label1").vw.setLeft((int)((0.5*width-(int)((views.get("label1").vw.getWidth()))/2)));
	views.get("label1").vw.setTop((int)((0.98*height-(int)((views.get("label1").vw.getHeight()))/2)));
	views.get("ankeractionview").vw.setLeft((int)((1*width-(int)((views.get("ankeractionview").vw.getWidth()))/2)));
	views.get("ankeractionview").vw.setTop((int)((0.02*height-(int)((views.get("ankeractionview").vw.getHeight()))/2)));
	// The height must be set before the next line reads it back. With a height of 480 the web view
	// is 338 tall and its top is 408 − 338 = 70, so its bottom stays at 85%.
	views.get("webview1").vw.setHeight((int)((0.705*(height))));
	views.get("webview1").vw.setTop((int)((0.85*(height)-(int)((views.get("webview1").vw.getHeight())))));
	views.get("webview1").vw.setWidth((int)((1*width)));
    }

    /**
     * Scales all views with the rate left by the last setScaleRate call.
     */
    public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.5);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    }
}
