/*
 * Positions the views of one layout for a given screen size, then scales them. LS_320x480_1
 * centers each named view on a point set at fixed fractions of the width and height passed in, and
 * stretches imageview7 to fill the area. LS_general sets a scale rate and scales every view in the
 * map. Both methods change the views in the map in place, and the map must hold every name they
 * look up.
 */
package app.ralbetia.kiwuweb.designerscripts;

public class LS_zykluswidgeteinstellungen{

/**
 * Each views.get(name) needs that key to be present, because LinkedHashMap returns null for a
 * missing name and the following .vw access then throws a NullPointerException. Positions are
 * centers: left = fx*width - viewWidth/2, where viewWidth/2 is integer division and the (int) cast
 * truncates toward zero. For example, with width 320 and a view width of 41, 0.06*320 - 20 = 19.2
 * - 20 = -0.8, which is cast to 0.
 */
public static void LS_320x480_1 (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The eight image views share the column at 6% of the width. Their vertical centers run from 37%
// to 65% of the height in 4% steps, but not in name order: imageview9, 8, 6, then 1 to 5.
views.get("imageview1").vw.setLeft((int)(0.06*width - (views.get("imageview1").vw.getWidth())/2));
views.get("imageview1").vw.setTop((int)(0.49*height - (views.get("imageview1").vw.getHeight())/2));
views.get("imageview2").vw.setLeft((int)(0.06*width - (views.get("imageview2").vw.getWidth())/2));
views.get("imageview2").vw.setTop((int)(0.53*height - (views.get("imageview2").vw.getHeight())/2));
views.get("imageview3").vw.setLeft((int)(0.06*width - (views.get("imageview3").vw.getWidth())/2));
views.get("imageview3").vw.setTop((int)(0.57*height - (views.get("imageview3").vw.getHeight())/2));
views.get("imageview4").vw.setLeft((int)(0.06*width - (views.get("imageview4").vw.getWidth())/2));
views.get("imageview4").vw.setTop((int)(0.61*height - (views.get("imageview4").vw.getHeight())/2));
views.get("imageview5").vw.setLeft((int)(0.06*width - (views.get("imageview5").vw.getWidth())/2));
views.get("imageview5").vw.setTop((int)(0.65*height - (views.get("imageview5").vw.getHeight())/2));
views.get("imageview6").vw.setLeft((int)(0.06*width - (views.get("imageview6").vw.getWidth())/2));
views.get("imageview6").vw.setTop((int)(0.45*height - (views.get("imageview6").vw.getHeight())/2));
views.get("imageview8").vw.setLeft((int)(0.06*width - (views.get("imageview8").vw.getWidth())/2));
views.get("imageview8").vw.setTop((int)(0.41*height - (views.get("imageview8").vw.getHeight())/2));
views.get("imageview9").vw.setLeft((int)(0.06*width - (views.get("imageview9").vw.getWidth())/2));
views.get("imageview9").vw.setTop((int)(0.37*height - (views.get("imageview9").vw.getHeight())/2));
// imageview7 is only resized to the full width and height, and its left and top keep whatever
// values they already had.
views.get("imageview7").vw.setHeight((int)((1d)*height));
views.get("imageview7").vw.setWidth((int)((1d)*width));
// button1 and button2 share the row at 85% of the height, while button3 and button4 share the
// column at 80% of the width.
views.get("button1").vw.setLeft((int)(0.5d*width - (views.get("button1").vw.getWidth())/2));
views.get("button1").vw.setTop((int)(0.85d*height - (views.get("button1").vw.getHeight())/2));
views.get("button2").vw.setLeft((int)(0.75d*width - (views.get("button2").vw.getWidth())/2));
views.get("button2").vw.setTop((int)(0.85d*height - (views.get("button2").vw.getHeight())/2));
views.get("button3").vw.setLeft((int)(0.8d*width - (views.get("button3").vw.getWidth())/2));
views.get("button3").vw.setTop((int)(0.1d*height - (views.get("button3").vw.getHeight())/2));
views.get("button4").vw.setLeft((int)(0.8d*width - (views.get("button4").vw.getWidth())/2));
views.get("button4").vw.setTop((int)(0.25d*height - (views.get("button4").vw.getHeight())/2));
// label1 and label2 use the same vertical centers as button3 and button4, at 10% and 25%, so each
// label lines up with one of those buttons.
views.get("label1").vw.setLeft((int)(0.32d*width - (views.get("label1").vw.getWidth())/2));
views.get("label1").vw.setTop((int)(0.1d*height - (views.get("label1").vw.getHeight())/2));
views.get("label2").vw.setLeft((int)(0.32d*width - (views.get("label2").vw.getWidth())/2));
views.get("label2").vw.setTop((int)(0.25d*height - (views.get("label2").vw.getHeight())/2));
// label3 to label7, label9, label11 and label12 reuse the image views' vertical fractions, so each
// of them lines up with one image view row.
views.get("label3").vw.setLeft((int)(0.37d*height - (views.get("label3").vw.getWidth())/2));
views.get("label3").vw.setTop((int)(0.49d*height - (views.get("label3").vw.getHeight())/2));
views.get("label4").vw.setLeft((int)(0.37d*height - (views.get("label4").vw.getWidth())/2));
views.get("label4").vw.setTop((int)(0.53d*height - (views.get("label4").vw.getHeight())/2));
views.get("label5").vw.setLeft((int)(0.37d*height - (views.get("label5").vw.getWidth())/2));
views.get("label5").vw.setTop((int)(0.57d*height - (views.get("label5").vw.getHeight())/2));
views.get("label6").vw.setLeft((int)(0.37d*height - (views.get("label6").vw.getWidth())/2));
views.get("label6").vw.setTop((int)(0.61d*height - (views.get("label6").vw.getHeight())/2));
views.get("label7").vw.setLeft((int)(0.37d*height - (views.get("label7").vw.getWidth())/2));
views.get("label7").vw.setTop((int)(0.65d*height - (views.get("label7").vw.getHeight())/2));
views.get("label8").vw.setLeft((int)(0.2d*width - (views.get("label8").vw.getWidth())/2));
views.get("label8").vw.setTop((int)(0.31d*height - (views.get("label8").vw.getHeight())/2));
views.get("label9").vw.setLeft((int)(0.37d*height - (views.get("label9").vw.getWidth())/2));
views.get("label9").vw.setTop((int)(0.45d*height - (views.get("label9").vw.getHeight())/2));
views.get("label10").vw.setLeft((int)(0.5d*width - (views.get("label10").vw.getWidth())/2));
views.get("label10").vw.setTop((int)(0.75d*height - (views.get("label10").vw.getHeight())/2));
views.get("label11").vw.setLeft((int)(0.37d*height - (views.get("label11").vw.getWidth())/2));
views.get("label11").vw.setTop((int)(0.41d*height - (views.get("label11").vw.getHeight())/2));
views.get("label12").vw.setLeft((int)(0.37d*height - (views.get("label12").vw.getWidth())/2));
views.get("label12").vw.setTop((int)(0.37d*height - (views.get("label12").vw.getHeight())/2));
// zyklus_widget_tage is centered on the middle of the area, at half the width and half the height.
views.get("zyklus_widget_tage").vw.setLeft((int)(0.5d*width - (views.get("zyklus_widget_tage").vw.getWidth())/2));
views.get("zyklus_widget_tage").vw.setTop((int)(0.5d*height - (views.get("zyklus_widget_tage").vw.getHeight())/2));
}
public static void LS_general (java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height , float scale) {
// The rate is set twice. scaleAll runs after the second call, once the rate is 0.5, and applies to
// every view in the map.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.5);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
