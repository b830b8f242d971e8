/*
 * Lays out a screen with a header panel, two full-width images, labels and buttons, using
 * fractions of the given width and height. LS_320x480_1 sets the sizes and positions, and the
 * value from getScreenSize picks the header height and the image offsets. LS_general only sets the
 * scale rate and scales all views. Every view is fetched from the map by its name, so a missing
 * name yields null and then a NullPointerException.
 */
package app.ralbetia.kiwuweb.designerscripts;

import java.util.LinkedHashMap;

public class LS_eisprungkalender {


    public static void LS_320x480_1(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    // Below 4, the header band takes 5% of the height and the images start just under it. A value
    // of exactly 4 matches neither branch and leaves these three values as they already were.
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
	// imageview1 is 10% of the height, so with a top of 5% or 4% it ends at 15% or 14%, exactly
	// where imageview2 starts.
	views.get("pnlab").vw.setWidth((int)((1*width)));
	views.get("imageview1").vw.setWidth((int)((1*width)));
	views.get("imageview1").vw.setHeight((int)((0.1*height)));
	views.get("imageview2").vw.setHeight((int)((1*height)));
	views.get("imageview2").vw.setWidth((int)((1*width)));
	// Each label and button is centred horizontally and its centre is put at a fixed fraction of
	// the height. The view's size is halved with integer division, so a width of 320 and a view
	// 101 wide give a left of 160 − 50 = 110.
	views.get("label1").vw.setLeft((int)((0.5*width-(int)((views.get("label1").vw.getWidth()))/2)));
	views.get("label1").vw.setTop((int)((0.98*height-(int)((views.get("label1").vw.getHeight()))/2)));
	views.get("label2").vw.setLeft((int)((0.5*width-(int)((views.get("label2").vw.getWidth()))/2)));
	views.get("label2").vw.setTop((int)((0.2*height-(int)((views.get("label2").vw.getHeight()))/2)));
	views.get("label3").vw.setLeft((int)((0.5*width-(int)((views.get("label3").vw.getWidth()))/2)));
	views.get("label3").vw.setTop((int)((0.3*height-(int)((views.get("label3").vw.getHeight()))/2)));
	views.get("label6").vw.setLeft((int)((0.5*width-(int)((views.get("label6").vw.getWidth()))/2)));
	views.get("label6").vw.setTop((int)((0.41*height-(int)((views.get("label6").vw.getHeight()))/2)));
	views.get("label5").vw.setLeft((int)((0.5*width-(int)((views.get("label5").vw.getWidth()))/2)));
	views.get("label5").vw.setTop((int)((0.55*height-(int)((views.get("label5").vw.getHeight()))/2)));
	views.get("label4").vw.setLeft((int)((0.5*width-(int)((views.get("label4").vw.getWidth()))/2)));
	views.get("label4").vw.setTop((int)((0.82*height-(int)((views.get("label4").vw.getHeight()))/2)));
	views.get("button1").vw.setLeft((int)((0.5*width-(int)((views.get("button1").vw.getWidth()))/2)));
	views.get("button1").vw.setTop((int)((0.49*height-(int)((views.get("button1").vw.getHeight()))/2)));
	views.get("button2").vw.setLeft((int)((0.5*width-(int)((views.get("button2").vw.getWidth()))/2)));
	views.get("button2").vw.setTop((int)((0.61*height-(int)((views.get("button2").vw.getHeight()))/2)));
	views.get("button3").vw.setLeft((int)((0.5*width-(int)((views.get("button3").vw.getWidth()))/2)));
	views.get("button3").vw.setTop((int)((0.73*height-(int)((views.get("button3").vw.getHeight()))/2)));
	views.get("zyklustage").vw.setLeft((int)((0.5*width-(int)((views.get("zyklustage").vw.getWidth()))/2)));
	views.get("zyklustage").vw.setTop((int)((0.5*height-(int)((views.get("zyklustage").vw.getHeight()))/2)));
	// The centre of ankeractionview is placed on the right edge and 2% down. A width of 320, a
	// height of 480 and a 40 by 40 view give a left of 300 and a top of 9.6 − 20, which truncates
	// toward zero to −10.
	views.get("ankeractionview").vw.setLeft((int)((1*width-(int)((views.get("ankeractionview").vw.getWidth()))/2)));
	views.get("ankeractionview").vw.setTop((int)((0.02*height-(int)((views.get("ankeractionview").vw.getHeight()))/2)));
    }

    /**
     * Scales every view in the map with the rate left by the last setScaleRate call. No view is
     * positioned individually here.
     */
    public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.5);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    }
}
