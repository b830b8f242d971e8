/*
 * Places a header panel, images, a web view, six stacked buttons and two labels at fractions of
 * the layout size. LS_320x480_1 centres the buttons horizontally and stacks them from 25% to 75%
 * of the height in 10% steps. It puts label2 above them at 18% and label1 near the bottom at 98%.
 * LS_general only sets the scale rate and scales every view in the map. Each centring reads the
 * view's current size, so any size must be set before a position that uses it.
 */
package app.ralbetia.kiwuweb.designerscripts;

import java.util.LinkedHashMap;

public class LS_informatives {


    public static void LS_320x480_1(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    // The getScreenSize value picks a header height of 5% or 4% and starts imageview2 and webview1
    // at 15% or 14%. A value of exactly 4 leaves all four as they were.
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
        // The buttons are centred on a vertical line at half the width: a width of 480 and a
        // button 200 wide give a left of 240 − 100 = 140. Their tops follow the same pattern using
        // the height.
        views.get("button1").vw.setLeft((int)((0.5*width-(int)((views.get("button1").vw.getWidth()))/2)));
	views.get("button1").vw.setTop((int)((0.25*height-(int)((views.get("button1").vw.getHeight()))/2)));
	views.get("button2").vw.setLeft((int)((0.5*width-(int)((views.get("button2").vw.getWidth()))/2)));
	views.get("button2").vw.setTop((int)((0.35*height-(int)((views.get("button2").vw.getHeight()))/2)));
	views.get("button3").vw.setLeft((int)((0.5*width-(int)((views.get("button3").vw.getWidth()))/2)));
	views.get("button3").vw.setTop((int)((0.45*height-(int)((views.get("button3").vw.getHeight()))/2)));
	views.get("button4").vw.setLeft((int)((0.5*width-(int)((views.get("button4").vw.getWidth()))/2)));
	views.get("button4").vw.setTop((int)((0.55*height-(int)((views.get("button4").vw.getHeight()))/2)));
	views.get("button5").vw.setLeft((int)((0.5*width-(int)((views.get("button5").vw.getWidth()))/2)));
	views.get("button5").vw.setTop((int)((0.65*height-(int)((views.get("button5").vw.getHeight()))/2)));
	views.get("button6").vw.setLeft((int)((0.5*width-(int)((views.get("button6").vw.getWidth()))/2)));
	views.get("button6").vw.setTop((int)((0.75*height-(int)((views.get("button6").vw.getHeight()))/2)));      
        views.get("imageview1").vw.setWidth((int)((1*width)));
	views.get("imageview1").vw.setHeight((int)((0.1*height)));
	// imageview2 and webview1 get the same full size and, from the branches above, the same top,
	// so they cover the same area.
	views.get("imageview2").vw.setHeight((int)((1*height)));
	views.get("imageview2").vw.setWidth((int)((1*width)));
	views.get("webview1").vw.setHeight((int)((1*height)));
	views.get("webview1").vw.setWidth((int)((1*width)));
	// imageview3 is centred on the middle of the layout: 480 by 800 with a 100 by 100 image gives
	// a top of 350 and a left of 190.
	views.get("imageview3").vw.setTop((int)((0.5*height-(int)((views.get("imageview3").vw.getHeight()))/2)));
	views.get("imageview3").vw.setLeft((int)((0.5*width-(int)((views.get("imageview3").vw.getWidth()))/2)));
	views.get("label1").vw.setLeft((int)((0.5*width-(int)((views.get("label1").vw.getWidth()))/2)));
	views.get("label1").vw.setTop((int)((0.98*height-(int)((views.get("label1").vw.getHeight()))/2)));
	// The centre of ankeractionview lands on the right edge and 2% down, as in the other layouts
	// of this package.
	views.get("ankeractionview").vw.setLeft((int)((1*width-(int)((views.get("ankeractionview").vw.getWidth()))/2)));
	views.get("ankeractionview").vw.setTop((int)((0.02*height-(int)((views.get("ankeractionview").vw.getHeight()))/2)));
	// label2 is centred at 18% of the height, above button1 at 25%. A height of 800 and a label 40
	// tall give a top of 144 − 20 = 124.
	views.get("label2").vw.setLeft((int)((0.5*width-(int)((views.get("label2").vw.getWidth()))/2)));
	views.get("label2").vw.setTop((int)((0.18*height-(int)((views.get("label2").vw.getHeight()))/2)));	
    }

    /**
     * Scales every view with the rate left by the last setScaleRate call; no view is positioned
     * individually.
     */
    public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.5);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    }
}
