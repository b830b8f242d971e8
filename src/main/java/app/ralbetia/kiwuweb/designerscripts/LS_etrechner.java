/*
 * Places the views of a screen with a header panel, two full-width images, five labels and one
 * button. LS_320x480_1 sizes the views and centres them at fractions of the width and height, with
 * the header offsets chosen from getScreenSize. LS_general only sets the scale rate and scales
 * every view in the map. The positions read each view's current width or height, so any earlier
 * change to those sizes shifts the result.
 */
package app.ralbetia.kiwuweb.designerscripts;

import java.util.LinkedHashMap;

public class LS_etrechner {


    public static void LS_320x480_1(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    // With getScreenSize under 4 the header is 5% of the height, and above 4 it is 4%. A value of
    // exactly 4 runs neither block and leaves the three views unchanged.
    if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() <4) {
	views.get("pnlab").vw.setHeight((int)((0.05*height)));
	views.get("imageview1").vw.setTop((int)((0.05*height)));
	views.get("imageview2").vw.setTop((int)((0.15*height)));
	}
	if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() >4) {
	views.get("pnlab").vw.setHeight((int)((0.04*height)));
	views.get("imageview1").vw.setTop((int)((0.04*height)));
	views.get("imageview2").vw.setTop((int)((0.14*height)));
	}
	views.get("pnlab").vw.setWidth((int)((1*width)));
	views.get("imageview1").vw.setWidth((int)((1*width)));
	views.get("imageview1").vw.setHeight((int)((0.1*height)));
	views.get("imageview2").vw.setHeight((int)((1*height)));
	views.get("imageview2").vw.setWidth((int)((1*width)));
	// Centring subtracts half the view's size from the target point. A height of 480, a label 30
	// tall and the 0.98 fraction give a top of 470.4 − 15, which truncates to 455.
	views.get("label1").vw.setLeft((int)((0.5*width-(int)((views.get("label1").vw.getWidth()))/2)));
	views.get("label1").vw.setTop((int)((0.98*height-(int)((views.get("label1").vw.getHeight()))/2)));
	views.get("label2").vw.setLeft((int)((0.5*width-(int)((views.get("label2").vw.getWidth()))/2)));
	views.get("label2").vw.setTop((int)((0.35*width-(int)((views.get("label2").vw.getHeight()))/2)));
	views.get("label3").vw.setLeft((int)((0.5*width-(int)((views.get("label3").vw.getWidth()))/2)));
	views.get("label3").vw.setTop((int)((0.37*height-(int)((views.get("label3").vw.getHeight()))/2)));
	views.get("label4").vw.setLeft((int)((0.5*width-(int)((views.get("label4").vw.getWidth()))/2)));
	views.get("label4").vw.setTop((int)((0.6*height-(int)((views.get("label4").vw.getHeight()))/2)));
	views.get("label5").vw.setLeft((int)((0.5*width-(int)((views.get("label5").vw.getWidth()))/2)));
	views.get("label5").vw.setTop((int)((0.68*height-(int)((views.get("label5").vw.getHeight()))/2)));
	views.get("button1").vw.setLeft((int)((0.5*width-(int)((views.get("button1").vw.getWidth()))/2)));
	views.get("button1").vw.setTop((int)((0.53*height-(int)((views.get("button1").vw.getHeight()))/2)));
	// The centre of ankeractionview sits on the right edge and 2% down from the top, computed the
	// same way as the other views.
	views.get("ankeractionview").vw.setLeft((int)((1*width-(int)((views.get("ankeractionview").vw.getWidth()))/2)));
	views.get("ankeractionview").vw.setTop((int)((0.02*height-(int)((views.get("ankeractionview").vw.getHeight()))/2)));
    }

    /**
     * Scales all views with the rate left by the last setScaleRate call; no view is moved
     * individually.
     */
    public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.5);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    }
}
