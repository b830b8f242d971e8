/*
 * Sizes and places every view of one screen layout as fractions of the layout's width and height,
 * looking each view up by name in a map of view wrappers. The only branching is a screen-size
 * check that picks a slightly shorter header band and higher image positions on larger screens. A
 * few lines read a view's current width or height back, so those views must be sized before the
 * lines that centre or bottom-align them. A second method sets LayoutBuilder's scale rate and then
 * scales every view in the same map at once.
 */
package app.ralbetia.kiwuweb.designerscripts;

/**
 * Holds only static layout methods and no fields, so all state lives in the views map and in
 * LayoutBuilder.
 */
public class LS_sswochenkalender {

/**
 * Applies absolute positions for one layout variant; width and height are the layout's pixel size,
 * and scale only appears in the small fixed label offsets. Every name must be a key in views,
 * because LinkedHashMap.get returns null for an absent key and the following .vw access would then
 * throw a NullPointerException. Each (int) cast truncates the fractional pixel toward zero.
 */
public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) {
// Sets LayoutBuilder's scale rate before any view is moved, so any LayoutBuilder call that depends
// on it sees 0.3.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Smaller screens get the taller header band; with height 480 the band is 24 pixels high,
// imageview3 starts at 24 and imageview4 at 72.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() < 4) {
views.get("pnlab").vw.setHeight((int)((0.05 * height)));
views.get("imageview3").vw.setTop((int)((0.05 * height)));
views.get("imageview4").vw.setTop((int)((0.15 * height)));
};
// Larger screens shrink the band to 4 percent; with height 480 that is 19.2, truncated to 19, with
// imageview4 at 0.14 * 480 = 67. A screen size of exactly 4 matches neither test, so these three
// values are left as they were before the call.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize() > 4) {
views.get("pnlab").vw.setHeight((int)((0.04 * height)));
views.get("imageview3").vw.setTop((int)((0.04 * height)));
views.get("imageview4").vw.setTop((int)((0.14 * height)));
};
// The band spans the full width whichever branch ran above, since only its height depends on
// screen size.
views.get("pnlab").vw.setWidth((int)((1 * width)));
// panel45 takes 80 percent of each dimension with a 10 percent margin on every side; for 320x480
// it is 256 by 384 at left 32, top 48.
views.get("panel45").vw.setHeight((int)((0.8 * height)));
views.get("panel45").vw.setWidth((int)((0.8 * width)));
views.get("panel45").vw.setLeft((int)((0.1 * width)));
views.get("panel45").vw.setTop((int)((0.1 * height)));
// The width here is a fraction of height and the top a fraction of width; for 320x480 that gives
// width 216, left 12, top 0.81 * 320 = 259.2, truncated to 259, and height 96.
views.get("label54").vw.setWidth((int)((0.45 * height)));
views.get("label54").vw.setLeft((int)((0.04 * width)));
views.get("label54").vw.setTop((int)((0.81 * width)));
views.get("label54").vw.setHeight((int)((0.2 * height)));
// Subtracting half of label47's current width puts its centre at 40 percent of the layout width,
// so its width must already be final when this line runs; a 100 pixel wide label on a 320 wide
// layout gets left 128 - 50 = 78.
views.get("label47").vw.setLeft((int)((0.4 * width) - (views.get("label47").vw.getWidth() / 2)));
// button2 is centred on the same vertical line at 40 percent of the width, using its own current
// width.
views.get("button2").vw.setLeft((int)((0.4 * width) - (views.get("button2").vw.getWidth() / 2)));
// Subtracting the full current height aligns button2's bottom edge, not its top, with 79 percent
// of the height; a 50 pixel button at height 480 gets top 379.2 - 50, truncated to 329.
views.get("button2").vw.setTop((int)((0.79 * height) - (views.get("button2").vw.getHeight())));
// imageview4 is stretched to the full layout here, after its top was set by the screen-size
// branch, so it keeps that top offset and extends past the bottom edge by that amount.
views.get("imageview4").vw.setHeight((int)((1 * height)));
views.get("imageview4").vw.setWidth((int)((1 * width)));
// label45, monat and label46 all take their top from 0.28 * width, so they stay on one line; with
// width 320 that line is at 89.
views.get("label45").vw.setLeft((int)((0.03 * height)));
views.get("label45").vw.setTop((int)((0.28 * width)));
// monat's width follows the layout width but its left follows the height; for 320x480 it is 160
// wide starting at 72.
views.get("monat").vw.setWidth((int)((0.5 * width)));
views.get("monat").vw.setLeft((int)((0.15 * height)));
views.get("monat").vw.setTop((int)((0.28 * width)));
// Subtracting half the current width and half the current height centres ankeractionview on the
// right edge at 2 percent of the height, so about half of it lies outside the layout width.
views.get("ankeractionview").vw.setLeft((int)((1 * width) - (views.get("ankeractionview").vw.getWidth() / 2)));
views.get("ankeractionview").vw.setTop((int)((0.02 * height) - (views.get("ankeractionview").vw.getHeight() / 2)));
// label46 starts at 80 percent of the width on the same line as label45 and monat; with width 320
// that is left 256.
views.get("label46").vw.setLeft((int)((0.8 * width)));
views.get("label46").vw.setTop((int)((0.28 * width)));
// imageview3 spans the full width and 10 percent of the height, from the top chosen in the
// screen-size branch.
views.get("imageview3").vw.setWidth((int)((1 * width)));
views.get("imageview3").vw.setHeight((int)((0.1 * height)));
// panel1 to panel7 form a header row of seven cells at 24 percent of the height, each 12 percent
// wide and 4 percent high; for 320x480 that is 38 by 19 at top 115.
views.get("panel1").vw.setWidth((int)((0.12 * width)));
views.get("panel1").vw.setHeight((int)((0.04 * height)));
views.get("panel1").vw.setLeft((int)((0.05 * width)));
views.get("panel1").vw.setTop((int)((0.24 * height)));
// label1's 0.015 margin on each side of a 0.09 width adds up to 0.12, the panel width set just
// above, so its left offset only centres it if it is measured inside panel1; labels 2 to 7 repeat
// the same three values.
views.get("label1").vw.setWidth((int)((0.09 * width)));
views.get("label1").vw.setHeight((int)((0.04 * height)));
views.get("label1").vw.setLeft((int)((0.015 * width)));
// Columns start at 0.05 of the width and step by 0.13, so the 0.12 cells leave a 0.01 gap; panel2
// starts at 0.18, which is 57 pixels on a 320 wide layout.
views.get("panel2").vw.setWidth((int)((0.12 * width)));
views.get("panel2").vw.setHeight((int)((0.04 * height)));
views.get("panel2").vw.setTop((int)((0.24 * height)));
views.get("panel2").vw.setLeft((int)((0.18 * width)));
views.get("label2").vw.setWidth((int)((0.09 * width)));
views.get("label2").vw.setHeight((int)((0.04 * height)));
views.get("label2").vw.setLeft((int)((0.015 * width)));
views.get("panel3").vw.setWidth((int)((0.12 * width)));
views.get("panel3").vw.setHeight((int)((0.04 * height)));
views.get("panel3").vw.setTop((int)((0.24 * height)));
views.get("panel3").vw.setLeft((int)((0.31 * width)));
views.get("label3").vw.setWidth((int)((0.09 * width)));
views.get("label3").vw.setHeight((int)((0.04 * height)));
views.get("label3").vw.setLeft((int)((0.015 * width)));
views.get("panel4").vw.setWidth((int)((0.12 * width)));
views.get("panel4").vw.setHeight((int)((0.04 * height)));
views.get("panel4").vw.setTop((int)((0.24 * height)));
views.get("panel4").vw.setLeft((int)((0.44 * width)));
views.get("label4").vw.setWidth((int)((0.09 * width)));
views.get("label4").vw.setHeight((int)((0.04 * height)));
views.get("label4").vw.setLeft((int)((0.015 * width)));
views.get("panel5").vw.setWidth((int)((0.12 * width)));
views.get("panel5").vw.setHeight((int)((0.04 * height)));
views.get("panel5").vw.setTop((int)((0.24 * height)));
views.get("panel5").vw.setLeft((int)((0.57 * width)));
views.get("label5").vw.setWidth((int)((0.09 * width)));
views.get("label5").vw.setHeight((int)((0.04 * height)));
views.get("label5").vw.setLeft((int)((0.015 * width)));
views.get("panel6").vw.setWidth((int)((0.12 * width)));
views.get("panel6").vw.setHeight((int)((0.04 * height)));
views.get("panel6").vw.setTop((int)((0.24 * height)));
views.get("panel6").vw.setLeft((int)((0.7 * width)));
views.get("label6").vw.setWidth((int)((0.09 * width)));
views.get("label6").vw.setHeight((int)((0.04 * height)));
views.get("label6").vw.setLeft((int)((0.015 * width)));
views.get("panel7").vw.setWidth((int)((0.12 * width)));
views.get("panel7").vw.setHeight((int)((0.04 * height)));
views.get("panel7").vw.setTop((int)((0.24 * height)));
// The seventh column starts at 0.83 and ends at 0.95, leaving the same 0.05 margin on the right as
// on the left.
views.get("panel7").vw.setLeft((int)((0.83 * width)));
views.get("label7").vw.setWidth((int)((0.09 * width)));
views.get("label7").vw.setHeight((int)((0.04 * height)));
views.get("label7").vw.setLeft((int)((0.015 * width)));
// panel8 opens a grid of cells that reuse the seven header columns but are twice as tall, 8
// percent of the height; this first grid row starts at 0.285, just below the header row's bottom
// edge at 0.28.
views.get("panel8").vw.setWidth((int)((0.12 * width)));
views.get("panel8").vw.setHeight((int)((0.08 * height)));
views.get("panel8").vw.setLeft((int)((0.05 * width)));
views.get("panel8").vw.setTop((int)((0.285 * height)));
// Each grid label is 10 percent of the width wide but takes its left offset from the height; for
// 320x480 that is 32 wide at left 4.
views.get("label8").vw.setWidth((int)((0.1 * width)));
views.get("label8").vw.setLeft((int)((0.01 * height)));
// The cast applies to the product, so the label sits 4 units above its reference top times scale;
// with scale 1.5 the top is -6, and with scale 1 it is -4.
views.get("label8").vw.setTop((int)((0 - 4) * scale));
// Each grid cell also gets a second label numbered 49 higher, here label57 beside label8; it is
// placed 1.5 percent of the height down, about 7 pixels at height 480, and sized from the height
// alone, 33 pixels wide there.
views.get("label57").vw.setTop((int)((0.015 * height)));
views.get("label57").vw.setLeft((int)((0.003 * height)));
views.get("label57").vw.setWidth((int)((0.07 * height)));
// panel9 takes the second column on the same row; every cell in this row repeats the label pair
// settings of label8 and label57 with the next numbers.
views.get("panel9").vw.setWidth((int)((0.12 * width)));
views.get("panel9").vw.setHeight((int)((0.08 * height)));
views.get("panel9").vw.setLeft((int)((0.18 * width)));
views.get("panel9").vw.setTop((int)((0.285 * height)));
views.get("label9").vw.setWidth((int)((0.1 * width)));
views.get("label9").vw.setLeft((int)((0.01 * height)));
views.get("label9").vw.setTop((int)((0 - 4) * scale));
views.get("label58").vw.setTop((int)((0.015 * height)));
views.get("label58").vw.setLeft((int)((0.003 * height)));
views.get("label58").vw.setWidth((int)((0.07 * height)));
views.get("panel10").vw.setWidth((int)((0.12 * width)));
views.get("panel10").vw.setHeight((int)((0.08 * height)));
views.get("panel10").vw.setLeft((int)((0.31 * width)));
views.get("panel10").vw.setTop((int)((0.285 * height)));
views.get("label10").vw.setWidth((int)((0.1 * width)));
views.get("label10").vw.setLeft((int)((0.01 * height)));
views.get("label10").vw.setTop((int)((0 - 4) * scale));
views.get("label59").vw.setTop((int)((0.015 * height)));
views.get("label59").vw.setLeft((int)((0.003 * height)));
views.get("label59").vw.setWidth((int)((0.07 * height)));
// panel11 sits in the fourth column at 0.44 of the width, 140 pixels on a 320 wide layout, in the
// middle of the seven columns.
views.get("panel11").vw.setWidth((int)((0.12 * width)));
views.get("panel11").vw.setHeight((int)((0.08 * height)));
views.get("panel11").vw.setLeft((int)((0.44 * width)));
views.get("panel11").vw.setTop((int)((0.285 * height)));
views.get("label11").vw.setWidth((int)((0.1 * width)));
views.get("label11").vw.setLeft((int)((0.01 * height)));
views.get("label11").vw.setTop((int)((0 - 4) * scale));
views.get("label60").vw.setTop((int)((0.015 * height)));
views.get("label60").vw.setLeft((int)((0.003 * height)));
views.get("label60").vw.setWidth((int)((0.07 * height)));
views.get("panel12").vw.setWidth((int)((0.12 * width)));
views.get("panel12").vw.setHeight((int)((0.08 * height)));
views.get("panel12").vw.setLeft((int)((0.57 * width)));
views.get("panel12").vw.setTop((int)((0.285 * height)));
views.get("label12").vw.setWidth((int)((0.1 * width)));
views.get("label12").vw.setLeft((int)((0.01 * height)));
views.get("label12").vw.setTop((int)((0 - 4) * scale));
views.get("label61").vw.setTop((int)((0.015 * height)));
views.get("label61").vw.setLeft((int)((0.003 * height)));
views.get("label61").vw.setWidth((int)((0.07 * height)));
views.get("panel13").vw.setWidth((int)((0.12 * width)));
views.get("panel13").vw.setHeight((int)((0.08 * height)));
views.get("panel13").vw.setLeft((int)((0.7 * width)));
views.get("panel13").vw.setTop((int)((0.285 * height)));
views.get("label13").vw.setWidth((int)((0.1 * width)));
views.get("label13").vw.setLeft((int)((0.01 * height)));
views.get("label13").vw.setTop((int)((0 - 4) * scale));
views.get("label62").vw.setTop((int)((0.015 * height)));
views.get("label62").vw.setLeft((int)((0.003 * height)));
views.get("label62").vw.setWidth((int)((0.07 * height)));
views.get("panel14").vw.setWidth((int)((0.12 * width)));
views.get("panel14").vw.setHeight((int)((0.08 * height)));
// panel14 closes the first grid row in the seventh column, so seven cells, panel8 to panel14, make
// one row.
views.get("panel14").vw.setLeft((int)((0.83 * width)));
views.get("panel14").vw.setTop((int)((0.285 * height)));
views.get("label14").vw.setWidth((int)((0.1 * width)));
views.get("label14").vw.setLeft((int)((0.01 * height)));
views.get("label14").vw.setTop((int)((0 - 4) * scale));
views.get("label63").vw.setTop((int)((0.015 * height)));
views.get("label63").vw.setLeft((int)((0.003 * height)));
views.get("label63").vw.setWidth((int)((0.07 * height)));
// The second grid row starts at 0.37, leaving a gap of 0.005 of the height below the first row,
// which ends at 0.285 + 0.08 = 0.365.
views.get("panel15").vw.setWidth((int)((0.12 * width)));
views.get("panel15").vw.setHeight((int)((0.08 * height)));
views.get("panel15").vw.setLeft((int)((0.05 * width)));
views.get("panel15").vw.setTop((int)((0.37 * height)));
views.get("label15").vw.setWidth((int)((0.1 * width)));
views.get("label15").vw.setLeft((int)((0.01 * height)));
views.get("label15").vw.setTop((int)((0 - 4) * scale));
views.get("label64").vw.setTop((int)((0.015 * height)));
views.get("label64").vw.setLeft((int)((0.003 * height)));
views.get("label64").vw.setWidth((int)((0.07 * height)));
views.get("panel16").vw.setWidth((int)((0.12 * width)));
views.get("panel16").vw.setHeight((int)((0.08 * height)));
views.get("panel16").vw.setLeft((int)((0.18 * width)));
views.get("panel16").vw.setTop((int)((0.37 * height)));
views.get("label16").vw.setWidth((int)((0.1 * width)));
views.get("label16").vw.setLeft((int)((0.01 * height)));
views.get("label16").vw.setTop((int)((0 - 4) * scale));
views.get("label65").vw.setTop((int)((0.015 * height)));
views.get("label65").vw.setLeft((int)((0.003 * height)));
views.get("label65").vw.setWidth((int)((0.07 * height)));
views.get("panel17").vw.setWidth((int)((0.12 * width)));
views.get("panel17").vw.setHeight((int)((0.08 * height)));
views.get("panel17").vw.setLeft((int)((0.31 * width)));
views.get("panel17").vw.setTop((int)((0.37 * height)));
views.get("label17").vw.setWidth((int)((0.1 * width)));
views.get("label17").vw.setLeft((int)((0.01 * height)));
views.get("label17").vw.setTop((int)((0 - 4) * scale));
views.get("label66").vw.setTop((int)((0.015 * height)));
views.get("label66").vw.setLeft((int)((0.003 * height)));
views.get("label66").vw.setWidth((int)((0.07 * height)));
views.get("panel18").vw.setWidth((int)((0.12 * width)));
views.get("panel18").vw.setHeight((int)((0.08 * height)));
views.get("panel18").vw.setLeft((int)((0.44 * width)));
views.get("panel18").vw.setTop((int)((0.37 * height)));
views.get("label18").vw.setWidth((int)((0.1 * width)));
views.get("label18").vw.setLeft((int)((0.01 * height)));
views.get("label18").vw.setTop((int)((0 - 4) * scale));
views.get("label67").vw.setTop((int)((0.015 * height)));
views.get("label67").vw.setLeft((int)((0.003 * height)));
views.get("label67").vw.setWidth((int)((0.07 * height)));
views.get("panel19").vw.setWidth((int)((0.12 * width)));
views.get("panel19").vw.setHeight((int)((0.08 * height)));
views.get("panel19").vw.setLeft((int)((0.57 * width)));
views.get("panel19").vw.setTop((int)((0.37 * height)));
views.get("label19").vw.setWidth((int)((0.1 * width)));
views.get("label19").vw.setLeft((int)((0.01 * height)));
views.get("label19").vw.setTop((int)((0 - 4) * scale));
views.get("label68").vw.setTop((int)((0.015 * height)));
views.get("label68").vw.setLeft((int)((0.003 * height)));
views.get("label68").vw.setWidth((int)((0.07 * height)));
views.get("panel20").vw.setWidth((int)((0.12 * width)));
views.get("panel20").vw.setHeight((int)((0.08 * height)));
views.get("panel20").vw.setLeft((int)((0.7 * width)));
views.get("panel20").vw.setTop((int)((0.37 * height)));
views.get("label20").vw.setWidth((int)((0.1 * width)));
views.get("label20").vw.setLeft((int)((0.01 * height)));
views.get("label20").vw.setTop((int)((0 - 4) * scale));
views.get("label69").vw.setTop((int)((0.015 * height)));
views.get("label69").vw.setLeft((int)((0.003 * height)));
views.get("label69").vw.setWidth((int)((0.07 * height)));
views.get("panel21").vw.setWidth((int)((0.12 * width)));
views.get("panel21").vw.setHeight((int)((0.08 * height)));
views.get("panel21").vw.setLeft((int)((0.83 * width)));
views.get("panel21").vw.setTop((int)((0.37 * height)));
views.get("label21").vw.setWidth((int)((0.1 * width)));
views.get("label21").vw.setLeft((int)((0.01 * height)));
views.get("label21").vw.setTop((int)((0 - 4) * scale));
views.get("label70").vw.setTop((int)((0.015 * height)));
views.get("label70").vw.setLeft((int)((0.003 * height)));
views.get("label70").vw.setWidth((int)((0.07 * height)));
// The third row steps down by the same 0.085 to 0.455; with height 480 that is 218.4, truncated to
// 218.
views.get("panel22").vw.setWidth((int)((0.12 * width)));
views.get("panel22").vw.setHeight((int)((0.08 * height)));
views.get("panel22").vw.setLeft((int)((0.05 * width)));
views.get("panel22").vw.setTop((int)((0.455 * height)));
views.get("label22").vw.setWidth((int)((0.1 * width)));
views.get("label22").vw.setLeft((int)((0.01 * height)));
views.get("label22").vw.setTop((int)((0 - 4) * scale));
views.get("label71").vw.setTop((int)((0.015 * height)));
views.get("label71").vw.setLeft((int)((0.003 * height)));
views.get("label71").vw.setWidth((int)((0.07 * height)));
views.get("panel23").vw.setWidth((int)((0.12 * width)));
views.get("panel23").vw.setHeight((int)((0.08 * height)));
views.get("panel23").vw.setLeft((int)((0.18 * width)));
views.get("panel23").vw.setTop((int)((0.455 * height)));
views.get("label23").vw.setWidth((int)((0.1 * width)));
views.get("label23").vw.setLeft((int)((0.01 * height)));
views.get("label23").vw.setTop((int)((0 - 4) * scale));
views.get("label72").vw.setTop((int)((0.015 * height)));
views.get("label72").vw.setLeft((int)((0.003 * height)));
views.get("label72").vw.setWidth((int)((0.07 * height)));
views.get("panel24").vw.setWidth((int)((0.12 * width)));
views.get("panel24").vw.setHeight((int)((0.08 * height)));
views.get("panel24").vw.setLeft((int)((0.31 * width)));
views.get("panel24").vw.setTop((int)((0.455 * height)));
views.get("label24").vw.setWidth((int)((0.1 * width)));
views.get("label24").vw.setLeft((int)((0.01 * height)));
views.get("label24").vw.setTop((int)((0 - 4) * scale));
views.get("label73").vw.setTop((int)((0.015 * height)));
views.get("label73").vw.setLeft((int)((0.003 * height)));
views.get("label73").vw.setWidth((int)((0.07 * height)));
views.get("panel25").vw.setWidth((int)((0.12 * width)));
views.get("panel25").vw.setHeight((int)((0.08 * height)));
views.get("panel25").vw.setLeft((int)((0.44 * width)));
views.get("panel25").vw.setTop((int)((0.455 * height)));
views.get("label25").vw.setWidth((int)((0.1 * width)));
views.get("label25").vw.setLeft((int)((0.01 * height)));
views.get("label25").vw.setTop((int)((0 - 4) * scale));
views.get("label74").vw.setTop((int)((0.015 * height)));
views.get("label74").vw.setLeft((int)((0.003 * height)));
views.get("label74").vw.setWidth((int)((0.07 * height)));
views.get("panel26").vw.setWidth((int)((0.12 * width)));
views.get("panel26").vw.setHeight((int)((0.08 * height)));
views.get("panel26").vw.setLeft((int)((0.57 * width)));
views.get("panel26").vw.setTop((int)((0.455 * height)));
views.get("label26").vw.setWidth((int)((0.1 * width)));
views.get("label26").vw.setLeft((int)((0.01 * height)));
views.get("label26").vw.setTop((int)((0 - 4) * scale));
views.get("label75").vw.setTop((int)((0.015 * height)));
views.get("label75").vw.setLeft((int)((0.003 * height)));
views.get("label75").vw.setWidth((int)((0.07 * height)));
views.get("panel27").vw.setWidth((int)((0.12 * width)));
views.get("panel27").vw.setHeight((int)((0.08 * height)));
views.get("panel27").vw.setLeft((int)((0.7 * width)));
views.get("panel27").vw.setTop((int)((0.455 * height)));
views.get("label27").vw.setWidth((int)((0.1 * width)));
views.get("label27").vw.setLeft((int)((0.01 * height)));
views.get("label27").vw.setTop((int)((0 - 4) * scale));
views.get("label76").vw.setTop((int)((0.015 * height)));
views.get("label76").vw.setLeft((int)((0.003 * height)));
views.get("label76").vw.setWidth((int)((0.07 * height)));
views.get("panel28").vw.setWidth((int)((0.12 * width)));
views.get("panel28").vw.setHeight((int)((0.08 * height)));
views.get("panel28").vw.setLeft((int)((0.83 * width)));
views.get("panel28").vw.setTop((int)((0.455 * height)));
views.get("label28").vw.setWidth((int)((0.1 * width)));
views.get("label28").vw.setLeft((int)((0.01 * height)));
views.get("label28").vw.setTop((int)((0 - 4) * scale));
views.get("label77").vw.setTop((int)((0.015 * height)));
views.get("label77").vw.setLeft((int)((0.003 * height)));
views.get("label77").vw.setWidth((int)((0.07 * height)));
// The fourth row steps by 0.086 rather than 0.085, to 0.541; with height 480 both steps truncate
// to the same pixel spacing of 41 or 42.
views.get("panel29").vw.setWidth((int)((0.12 * width)));
views.get("panel29").vw.setHeight((int)((0.08 * height)));
views.get("panel29").vw.setLeft((int)((0.05 * width)));
views.get("panel29").vw.setTop((int)((0.541 * height)));
views.get("label29").vw.setWidth((int)((0.1 * width)));
views.get("label29").vw.setLeft((int)((0.01 * height)));
views.get("label29").vw.setTop((int)((0 - 4) * scale));
views.get("label78").vw.setTop((int)((0.015 * height)));
views.get("label78").vw.setLeft((int)((0.003 * height)));
views.get("label78").vw.setWidth((int)((0.07 * height)));
views.get("panel30").vw.setWidth((int)((0.12 * width)));
views.get("panel30").vw.setHeight((int)((0.08 * height)));
views.get("panel30").vw.setLeft((int)((0.18 * width)));
views.get("panel30").vw.setTop((int)((0.541 * height)));
views.get("label30").vw.setWidth((int)((0.1 * width)));
views.get("label30").vw.setLeft((int)((0.01 * height)));
views.get("label30").vw.setTop((int)((0 - 4) * scale));
views.get("label79").vw.setTop((int)((0.015 * height)));
views.get("label79").vw.setLeft((int)((0.003 * height)));
views.get("label79").vw.setWidth((int)((0.07 * height)));
views.get("panel31").vw.setWidth((int)((0.12 * width)));
views.get("panel31").vw.setHeight((int)((0.08 * height)));
views.get("panel31").vw.setLeft((int)((0.31 * width)));
views.get("panel31").vw.setTop((int)((0.541 * height)));
views.get("label31").vw.setWidth((int)((0.1 * width)));
views.get("label31").vw.setLeft((int)((0.01 * height)));
views.get("label31").vw.setTop((int)((0 - 4) * scale));
views.get("label80").vw.setTop((int)((0.015 * height)));
views.get("label80").vw.setLeft((int)((0.003 * height)));
views.get("label80").vw.setWidth((int)((0.07 * height)));
views.get("panel32").vw.setWidth((int)((0.12 * width)));
views.get("panel32").vw.setHeight((int)((0.08 * height)));
views.get("panel32").vw.setLeft((int)((0.44 * width)));
views.get("panel32").vw.setTop((int)((0.541 * height)));
views.get("label32").vw.setWidth((int)((0.1 * width)));
views.get("label32").vw.setLeft((int)((0.01 * height)));
views.get("label32").vw.setTop((int)((0 - 4) * scale));
views.get("label81").vw.setTop((int)((0.015 * height)));
views.get("label81").vw.setLeft((int)((0.003 * height)));
views.get("label81").vw.setWidth((int)((0.07 * height)));
views.get("panel33").vw.setWidth((int)((0.12 * width)));
views.get("panel33").vw.setHeight((int)((0.08 * height)));
views.get("panel33").vw.setLeft((int)((0.57 * width)));
views.get("panel33").vw.setTop((int)((0.541 * height)));
views.get("label33").vw.setWidth((int)((0.1 * width)));
views.get("label33").vw.setLeft((int)((0.01 * height)));
views.get("label33").vw.setTop((int)((0 - 4) * scale));
views.get("label82").vw.setTop((int)((0.015 * height)));
views.get("label82").vw.setLeft((int)((0.003 * height)));
views.get("label82").vw.setWidth((int)((0.07 * height)));
views.get("panel34").vw.setWidth((int)((0.12 * width)));
views.get("panel34").vw.setHeight((int)((0.08 * height)));
views.get("panel34").vw.setLeft((int)((0.7 * width)));
views.get("panel34").vw.setTop((int)((0.541 * height)));
views.get("label34").vw.setWidth((int)((0.1 * width)));
views.get("label34").vw.setLeft((int)((0.01 * height)));
views.get("label34").vw.setTop((int)((0 - 4) * scale));
views.get("label83").vw.setTop((int)((0.015 * height)));
views.get("label83").vw.setLeft((int)((0.003 * height)));
views.get("label83").vw.setWidth((int)((0.07 * height)));
views.get("panel35").vw.setWidth((int)((0.12 * width)));
views.get("panel35").vw.setHeight((int)((0.08 * height)));
views.get("panel35").vw.setLeft((int)((0.83 * width)));
views.get("panel35").vw.setTop((int)((0.541 * height)));
views.get("label35").vw.setWidth((int)((0.1 * width)));
views.get("label35").vw.setLeft((int)((0.01 * height)));
views.get("label35").vw.setTop((int)((0 - 4) * scale));
views.get("label84").vw.setTop((int)((0.015 * height)));
views.get("label84").vw.setLeft((int)((0.003 * height)));
views.get("label84").vw.setWidth((int)((0.07 * height)));
// The fifth row starts at 0.626 and ends at 0.706, so the last grid row below it starts after a
// gap of 0.005 again.
views.get("panel36").vw.setWidth((int)((0.12 * width)));
views.get("panel36").vw.setHeight((int)((0.08 * height)));
views.get("panel36").vw.setLeft((int)((0.05 * width)));
views.get("panel36").vw.setTop((int)((0.626 * height)));
views.get("label36").vw.setWidth((int)((0.1 * width)));
views.get("label36").vw.setLeft((int)((0.01 * height)));
views.get("label36").vw.setTop((int)((0 - 4) * scale));
views.get("label85").vw.setTop((int)((0.015 * height)));
views.get("label85").vw.setLeft((int)((0.003 * height)));
views.get("label85").vw.setWidth((int)((0.07 * height)));
views.get("panel37").vw.setWidth((int)((0.12 * width)));
views.get("panel37").vw.setHeight((int)((0.08 * height)));
views.get("panel37").vw.setLeft((int)((0.18 * width)));
views.get("panel37").vw.setTop((int)((0.626 * height)));
views.get("label37").vw.setWidth((int)((0.1 * width)));
views.get("label37").vw.setLeft((int)((0.01 * height)));
views.get("label37").vw.setTop((int)((0 - 4) * scale));
views.get("label86").vw.setTop((int)((0.015 * height)));
views.get("label86").vw.setLeft((int)((0.003 * height)));
views.get("label86").vw.setWidth((int)((0.07 * height)));
views.get("panel38").vw.setWidth((int)((0.12 * width)));
views.get("panel38").vw.setHeight((int)((0.08 * height)));
views.get("panel38").vw.setLeft((int)((0.31 * width)));
views.get("panel38").vw.setTop((int)((0.626 * height)));
views.get("label38").vw.setWidth((int)((0.1 * width)));
views.get("label38").vw.setLeft((int)((0.01 * height)));
views.get("label38").vw.setTop((int)((0 - 4) * scale));
views.get("label87").vw.setTop((int)((0.015 * height)));
views.get("label87").vw.setLeft((int)((0.003 * height)));
views.get("label87").vw.setWidth((int)((0.07 * height)));
views.get("panel39").vw.setWidth((int)((0.12 * width)));
views.get("panel39").vw.setHeight((int)((0.08 * height)));
views.get("panel39").vw.setLeft((int)((0.44 * width)));
views.get("panel39").vw.setTop((int)((0.626 * height)));
views.get("label39").vw.setWidth((int)((0.1 * width)));
views.get("label39").vw.setLeft((int)((0.01 * height)));
views.get("label39").vw.setTop((int)((0 - 4) * scale));
views.get("label88").vw.setTop((int)((0.015 * height)));
views.get("label88").vw.setLeft((int)((0.003 * height)));
views.get("label88").vw.setWidth((int)((0.07 * height)));
views.get("panel40").vw.setWidth((int)((0.12 * width)));
views.get("panel40").vw.setHeight((int)((0.08 * height)));
views.get("panel40").vw.setLeft((int)((0.57 * width)));
views.get("panel40").vw.setTop((int)((0.626 * height)));
views.get("label40").vw.setWidth((int)((0.1 * width)));
views.get("label40").vw.setLeft((int)((0.01 * height)));
views.get("label40").vw.setTop((int)((0 - 4) * scale));
views.get("label89").vw.setTop((int)((0.015 * height)));
views.get("label89").vw.setLeft((int)((0.003 * height)));
views.get("label89").vw.setWidth((int)((0.07 * height)));
views.get("panel41").vw.setWidth((int)((0.12 * width)));
views.get("panel41").vw.setHeight((int)((0.08 * height)));
views.get("panel41").vw.setLeft((int)((0.7 * width)));
views.get("panel41").vw.setTop((int)((0.626 * height)));
views.get("label41").vw.setWidth((int)((0.1 * width)));
views.get("label41").vw.setLeft((int)((0.01 * height)));
views.get("label41").vw.setTop((int)((0 - 4) * scale));
views.get("label90").vw.setTop((int)((0.015 * height)));
views.get("label90").vw.setLeft((int)((0.003 * height)));
views.get("label90").vw.setWidth((int)((0.07 * height)));
views.get("panel42").vw.setWidth((int)((0.12 * width)));
views.get("panel42").vw.setHeight((int)((0.08 * height)));
views.get("panel42").vw.setLeft((int)((0.83 * width)));
views.get("panel42").vw.setTop((int)((0.626 * height)));
views.get("label42").vw.setWidth((int)((0.1 * width)));
views.get("label42").vw.setLeft((int)((0.01 * height)));
views.get("label42").vw.setTop((int)((0 - 4) * scale));
views.get("label91").vw.setTop((int)((0.015 * height)));
views.get("label91").vw.setLeft((int)((0.003 * height)));
views.get("label91").vw.setWidth((int)((0.07 * height)));
// The sixth row at 0.711 holds only two cells, panel43 and panel44 in the first two columns; the
// remaining five column positions of that row receive no view.
views.get("panel43").vw.setWidth((int)((0.12 * width)));
views.get("panel43").vw.setHeight((int)((0.08 * height)));
views.get("panel43").vw.setLeft((int)((0.05 * width)));
views.get("panel43").vw.setTop((int)((0.711 * height)));
views.get("label43").vw.setWidth((int)((0.1 * width)));
views.get("label43").vw.setLeft((int)((0.01 * height)));
views.get("label43").vw.setTop((int)((0 - 4) * scale));
views.get("label92").vw.setTop((int)((0.015 * height)));
views.get("label92").vw.setLeft((int)((0.003 * height)));
views.get("label92").vw.setWidth((int)((0.07 * height)));
// panel44 is the last grid cell; its bottom edge lands at 0.711 + 0.08 = 0.791 of the height,
// about 379 pixels at height 480.
views.get("panel44").vw.setWidth((int)((0.12 * width)));
views.get("panel44").vw.setHeight((int)((0.08 * height)));
views.get("panel44").vw.setLeft((int)((0.18 * width)));
views.get("panel44").vw.setTop((int)((0.711 * height)));
// The last label pair, label44 and label93, follows the same offsets as every other cell.
views.get("label44").vw.setWidth((int)((0.1 * width)));
views.get("label44").vw.setLeft((int)((0.01 * height)));
views.get("label44").vw.setTop((int)((0 - 4) * scale));
views.get("label93").vw.setTop((int)((0.015 * height)));
views.get("label93").vw.setLeft((int)((0.003 * height)));
views.get("label93").vw.setWidth((int)((0.07 * height)));
// button1's left and top are both fractions of the height, so changing only the width of the
// layout does not move it; at height 480 it lands at 220, 350.
views.get("button1").vw.setLeft((int)((0.46 * height)));
views.get("button1").vw.setTop((int)((0.731 * height)));
// imageview48 is offset from button1 by 0.013 of the height to the right and 0.014 down; at height
// 480 it lands at 227, 357, 7 pixels right of and 7 pixels below button1.
views.get("imageview48").vw.setTop((int)((0.745 * height)));
views.get("imageview48").vw.setLeft((int)((0.473 * height)));
;

}

/**
 * Sets LayoutBuilder's scale rate and scales every view in the map in one pass, rather than
 * placing views one by one like the method above.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) {
// Two scale rates are set in a row with nothing between them, so scaleAll below runs after both of
// them.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.5);
;
// Applies LayoutBuilder's scaling to each entry of views together, so every view in the map is
// affected, not just named ones.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

}


}
