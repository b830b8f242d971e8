/*
 * Arranges a screen with a header panel, three images, a web view and two labels. LS_320x480_1
 * gives imageview2 and webview1 the same top, width and height, so the two cover the same area,
 * and it centres imageview3 in the middle of the layout. LS_general only sets the scale rate and
 * scales all views.
 */
package app.ralbetia.kiwuweb.designerscripts;

import java.util.LinkedHashMap;

public class LS_info_auswahl {


    public static void LS_320x480_1(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    // Below a getScreenSize of 4, the header is 5% of the height and imageview2 and webview1 start
    // at 15%; above 4 these become 4% and 14%. A value of exactly 4 changes none of them.
    if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() <4) {
	views.get("pnlab").vw.setHeight((int)((0.05*height)));
	views.get("imageview1").vw.setTop((int)((0.05*height)));
	views.get("imageview2").vw.setTop((int)((0.15*height)));
	views.get("webview1").vw.setTop((int)((0.15*height)));
	}
	if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() >4) {
	views.get("pnlab").vw.setHeight((int)((0.04*height)));
	views.get("imageview1").vw.setTop((int)((0.04*height)));
	views.get("imageview2").vw.setTop((int)((0.14*height)));
	views.get("webview1").vw.setTop((int)((0.14*height)));
	}
	views.get("pnlab").vw.setWidth((int)((1*width)));
	views.get("imageview1").vw.setWidth((int)((1*width)));
	views.get("imageview1").vw.setHeight((int)((0.1*height)));
	views.get("imageview2").vw.setHeight((int)((1*height)));
	views.get("imageview2").vw.setWidth((int)((1*width)));
	views.get("webview1").vw.setHeight((int)((1*height)));
	views.get("webview1").vw.setWidth((int)((1*width)));
	// imageview3 is centred on the middle of the layout. A 320 by 480 layout and an 80 by 80 image
	// give a top of 200 and a left of 120.
	views.get("imageview3").vw.setTop((int)((0.5*height-(int)((views.get("imageview3").vw.getHeight()))/2)));
	views.get("imageview3").vw.setLeft((int)((0.5*width-(int)((views.get("imageview3").vw.getWidth()))/2)));
	views.get("label1").vw.setLeft((int)((0.5*width-(int)((views.get("label1").vw.getWidth()))/2)));
	views.get("label1").vw.setTop((int)((0.98*height-(int)((views.get("label1").vw.getHeight()))/2)));
	// label2's top edge is a plain 13% of the height rather than its centre, so a height of 480
	// gives a top of 62.
	views.get("label2").vw.setTop((int)((0.13*(height))));
	views.get("label2").vw.setLeft((int)((0.5*width-(int)((views.get("label2").vw.getWidth()))/2)));
	// The centre of ankeractionview is put on the right edge and 2% down from the top.
	views.get("ankeractionview").vw.setLeft((int)((1*width-(int)((views.get("ankeractionview").vw.getWidth()))/2)));
	views.get("ankeractionview").vw.setTop((int)((0.02*height-(int)((views.get("ankeractionview").vw.getHeight()))/2)));
    }

    /**
     * Scales every view in the map; no position is set here.
     */
    public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    }
}
