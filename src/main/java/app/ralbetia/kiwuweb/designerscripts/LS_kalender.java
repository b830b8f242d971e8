/*
 * Positions and sizes a fixed set of named views as fractions of the available width and height: a
 * top bar with two stacked images, a central panel, a header row, a seven-column grid of cells
 * with labels, and a few buttons and images near the bottom. Each view is looked up by its string
 * key in the views map passed in, so every key used must be present; a missing key makes
 * LinkedHashMap.get return null and the .vw access throw. LS_320x480_1 does the explicit placement
 * and branches once on the reported screen size. LS_general places nothing by name; it changes the
 * LayoutBuilder scale rate and hands the whole map to scaleAll. Neither method keeps state of its
 * own, so all effects land on the views held by the map and on LayoutBuilder's scale setting.
 */
package app.ralbetia.kiwuweb.designerscripts;

/**
 * Has no fields, so each call depends only on the map, the dimensions passed in and
 * LayoutBuilder's static settings.
 */
public class LS_kalender {

/**
 * Every position and size is a fraction of width or height, with scale used only for the day-label
 * offsets further down. Each value is computed in double and truncated toward zero by the int
 * cast: with width 320 and height 480, 0.8*height gives 384 and 0.285*height gives 136.8, stored
 * as 136. Some views are centred or bottom-aligned by subtracting their current width or height,
 * so those views must already have a size when this runs.
 */
public static void LS_320x480_1(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Only sets the rate on LayoutBuilder; nothing later in this method reads it, and the values below
// come straight from width, height and scale.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// top bar height depends on the physical screen size
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()<4) { 
views.get("pnlab").vw.setHeight((int)((0.05d*height)));
views.get("imageview3").vw.setTop((int)((0.05d*height)));
// imageview4 starts at the bar height plus 0.1*height, which is where imageview3 ends once its
// height is set to 0.1*height further down (0.05 + 0.1 = 0.15); the other branch keeps the same
// sum with 0.04 + 0.1 = 0.14.
views.get("imageview4").vw.setTop((int)((0.15d*height)));
 };
// The test is strictly greater than 4, so a reported size of exactly 4 matches neither branch and
// these three views keep the height and top they had before. Here the bar shrinks to 4%: 0.04*480
// = 19.2, stored as 19.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>4) { 
views.get("pnlab").vw.setHeight((int)((0.04d*height)));
views.get("imageview3").vw.setTop((int)((0.04d*height)));
views.get("imageview4").vw.setTop((int)((0.14d*height)));
 };
// Set outside both branches, so the bar spans the full width whichever screen-size case applied.
views.get("pnlab").vw.setWidth((int)((1d*width)));
// The centre panel takes 80% on both axes and is offset by 10% on each, leaving equal margins. At
// 320 by 480 it becomes 256 by 384 at (32, 48).
views.get("panel45").vw.setHeight((int)((0.8d*height)));
views.get("panel45").vw.setWidth((int)((0.8d*width)));
views.get("panel45").vw.setLeft((int)((0.1d*width)));
views.get("panel45").vw.setTop((int)((0.1d*height)));
// label54 takes its width and height from height but its top from width. At 320 by 480 it is 216
// wide and 96 tall, with top 0.81*320 = 259.2, stored as 259. Changing one screen dimension
// therefore changes both its size and its position.
views.get("label54").vw.setWidth((int)((0.45d*height)));
views.get("label54").vw.setLeft((int)((0.04d*width)));
views.get("label54").vw.setTop((int)((0.81d*width)));
views.get("label54").vw.setHeight((int)((0.2d*height)));
// Centres label47 on the vertical line x = 0.4*width: left = 128 - w/2 at width 320. The w/2 is
// integer division done before the double subtraction, so a width of 101 subtracts 50.
views.get("label47").vw.setLeft((int)((0.4d*width)-views.get("label47").vw.getWidth()/2));
// button2 is centred on the same line as label47. It is then bottom-aligned on y = 0.79*height by
// subtracting its own height: a 40-high button at height 480 gets top 379.2 - 40 = 339.2, stored
// as 339.
views.get("button2").vw.setLeft((int)((0.4d*width)-views.get("button2").vw.getWidth()/2));
views.get("button2").vw.setTop((int)((0.79d*height)-views.get("button2").vw.getHeight()));
// Sizing imageview4 here leaves the top chosen in the screen-size branch unchanged; only its width
// and height change.
views.get("imageview4").vw.setHeight((int)((1d*height)));
views.get("imageview4").vw.setWidth((int)((1d*width)));
// label45, monat and label46 share top 0.28*width (89 at width 320), forming one line above the
// grid. Their lefts use different bases: label45 uses 0.03*height, monat 0.15*height, and label46
// 0.8*width.
views.get("label45").vw.setLeft((int)((0.03d*height)));
views.get("label45").vw.setTop((int)((0.28d*width)));
views.get("monat").vw.setWidth((int)((0.5d*width)));
views.get("monat").vw.setLeft((int)((0.15d*height)));
views.get("monat").vw.setTop((int)((0.28d*width)));
// Centres ankeractionview on the point (width, 0.02*height), so half its width lies past the right
// edge. A 48-wide view at width 320 gets left 320 - 24 = 296.
views.get("ankeractionview").vw.setLeft((int)((1d*width)-views.get("ankeractionview").vw.getWidth()/2));
views.get("ankeractionview").vw.setTop((int)((0.02d*height)-views.get("ankeractionview").vw.getHeight()/2));
views.get("label46").vw.setLeft((int)((0.8d*width)));
views.get("label46").vw.setTop((int)((0.28d*width)));
// imageview3 spans the full width with a 10% height; its top was already chosen in the screen-size
// branch.
views.get("imageview3").vw.setWidth((int)((1d*width)));
views.get("imageview3").vw.setHeight((int)((0.1d*height)));
// Header row: panel1 to panel7 are each 0.12*width by 0.04*height at top 0.24*height. Their lefts
// step by 0.13*width from 0.05 to 0.83, leaving a 0.01*width gap between cells, and the last cell
// ends at 0.95*width. At width 320, panel1 is at 16 and panel2 at 57.6, stored as 57.
views.get("panel1").vw.setWidth((int)((0.12d*width)));
views.get("panel1").vw.setHeight((int)((0.04d*height)));
views.get("panel1").vw.setLeft((int)((0.05d*width)));
views.get("panel1").vw.setTop((int)((0.24d*height)));
// label1 is 0.09*width wide at left 0.015*width. Since 0.015 + 0.09 + 0.015 = 0.12, the cell
// width, it sits centred when measured from its cell's left edge. label2 to label7 repeat these
// values, and no top is set for any of them.
views.get("label1").vw.setWidth((int)((0.09d*width)));
views.get("label1").vw.setHeight((int)((0.04d*height)));
views.get("label1").vw.setLeft((int)((0.015d*width)));
views.get("panel2").vw.setWidth((int)((0.12d*width)));
views.get("panel2").vw.setHeight((int)((0.04d*height)));
views.get("panel2").vw.setTop((int)((0.24d*height)));
views.get("panel2").vw.setLeft((int)((0.18d*width)));
views.get("label2").vw.setWidth((int)((0.09d*width)));
views.get("label2").vw.setHeight((int)((0.04d*height)));
views.get("label2").vw.setLeft((int)((0.015d*width)));
views.get("panel3").vw.setWidth((int)((0.12d*width)));
views.get("panel3").vw.setHeight((int)((0.04d*height)));
views.get("panel3").vw.setTop((int)((0.24d*height)));
views.get("panel3").vw.setLeft((int)((0.31d*width)));
views.get("label3").vw.setWidth((int)((0.09d*width)));
views.get("label3").vw.setHeight((int)((0.04d*height)));
views.get("label3").vw.setLeft((int)((0.015d*width)));
views.get("panel4").vw.setWidth((int)((0.12d*width)));
views.get("panel4").vw.setHeight((int)((0.04d*height)));
views.get("panel4").vw.setTop((int)((0.24d*height)));
views.get("panel4").vw.setLeft((int)((0.44d*width)));
views.get("label4").vw.setWidth((int)((0.09d*width)));
views.get("label4").vw.setHeight((int)((0.04d*height)));
views.get("label4").vw.setLeft((int)((0.015d*width)));
views.get("panel5").vw.setWidth((int)((0.12d*width)));
views.get("panel5").vw.setHeight((int)((0.04d*height)));
views.get("panel5").vw.setTop((int)((0.24d*height)));
views.get("panel5").vw.setLeft((int)((0.57d*width)));
views.get("label5").vw.setWidth((int)((0.09d*width)));
views.get("label5").vw.setHeight((int)((0.04d*height)));
views.get("label5").vw.setLeft((int)((0.015d*width)));
views.get("panel6").vw.setWidth((int)((0.12d*width)));
views.get("panel6").vw.setHeight((int)((0.04d*height)));
views.get("panel6").vw.setTop((int)((0.24d*height)));
views.get("panel6").vw.setLeft((int)((0.7d*width)));
views.get("label6").vw.setWidth((int)((0.09d*width)));
views.get("label6").vw.setHeight((int)((0.04d*height)));
views.get("label6").vw.setLeft((int)((0.015d*width)));
views.get("panel7").vw.setWidth((int)((0.12d*width)));
views.get("panel7").vw.setHeight((int)((0.04d*height)));
views.get("panel7").vw.setTop((int)((0.24d*height)));
views.get("panel7").vw.setLeft((int)((0.83d*width)));
views.get("label7").vw.setWidth((int)((0.09d*width)));
views.get("label7").vw.setHeight((int)((0.04d*height)));
views.get("label7").vw.setLeft((int)((0.015d*width)));
// Day grid: panel8 to panel44 are 37 cells of 0.12*width by 0.08*height, placed row by row in the
// header's seven column positions. The header ends at 0.28*height and the first day row starts at
// 0.285. Rows then start at 0.37, 0.455, 0.541, 0.626 and 0.711 of height, about 0.085 apart,
// leaving a gap of roughly 0.005*height between rows.
views.get("panel8").vw.setWidth((int)((0.12d*width)));
views.get("panel8").vw.setHeight((int)((0.08d*height)));
views.get("panel8").vw.setLeft((int)((0.05d*width)));
views.get("panel8").vw.setTop((int)((0.285d*height)));
// Each day label is 0.1*width wide with left 0.01*height, so its horizontal offset follows the
// height. Its top is 0-(4*scale), an upward shift that grows with scale. The int cast truncates
// toward zero: scale 1.5 gives -6, and scale 1.125 gives -4.5, stored as -4.
views.get("label8").vw.setWidth((int)((0.1d*width)));
views.get("label8").vw.setLeft((int)((0.01d*height)));
views.get("label8").vw.setTop((int)(0-(4*scale)));
views.get("panel9").vw.setWidth((int)((0.12d*width)));
views.get("panel9").vw.setHeight((int)((0.08d*height)));
views.get("panel9").vw.setLeft((int)((0.18d*width)));
views.get("panel9").vw.setTop((int)((0.285d*height)));
views.get("label9").vw.setWidth((int)((0.1d*width)));
views.get("label9").vw.setLeft((int)((0.01d*height)));
views.get("label9").vw.setTop((int)(0-(4*scale)));
views.get("panel10").vw.setWidth((int)((0.12d*width)));
views.get("panel10").vw.setHeight((int)((0.08d*height)));
views.get("panel10").vw.setLeft((int)((0.31d*width)));
views.get("panel10").vw.setTop((int)((0.285d*height)));
views.get("label10").vw.setWidth((int)((0.1d*width)));
views.get("label10").vw.setLeft((int)((0.01d*height)));
views.get("label10").vw.setTop((int)(0-(4*scale)));
views.get("panel11").vw.setWidth((int)((0.12d*width)));
views.get("panel11").vw.setHeight((int)((0.08d*height)));
views.get("panel11").vw.setLeft((int)((0.44d*width)));
views.get("panel11").vw.setTop((int)((0.285d*height)));
views.get("label11").vw.setWidth((int)((0.1d*width)));
views.get("label11").vw.setLeft((int)((0.01d*height)));
views.get("label11").vw.setTop((int)(0-(4*scale)));
views.get("panel12").vw.setWidth((int)((0.12d*width)));
views.get("panel12").vw.setHeight((int)((0.08d*height)));
views.get("panel12").vw.setLeft((int)((0.57d*width)));
views.get("panel12").vw.setTop((int)((0.285d*height)));
views.get("label12").vw.setWidth((int)((0.1d*width)));
views.get("label12").vw.setLeft((int)((0.01d*height)));
views.get("label12").vw.setTop((int)(0-(4*scale)));
views.get("panel13").vw.setWidth((int)((0.12d*width)));
views.get("panel13").vw.setHeight((int)((0.08d*height)));
views.get("panel13").vw.setLeft((int)((0.7d*width)));
views.get("panel13").vw.setTop((int)((0.285d*height)));
views.get("label13").vw.setWidth((int)((0.1d*width)));
views.get("label13").vw.setLeft((int)((0.01d*height)));
views.get("label13").vw.setTop((int)(0-(4*scale)));
views.get("panel14").vw.setWidth((int)((0.12d*width)));
views.get("panel14").vw.setHeight((int)((0.08d*height)));
views.get("panel14").vw.setLeft((int)((0.83d*width)));
views.get("panel14").vw.setTop((int)((0.285d*height)));
views.get("label14").vw.setWidth((int)((0.1d*width)));
views.get("label14").vw.setLeft((int)((0.01d*height)));
views.get("label14").vw.setTop((int)(0-(4*scale)));
// The second day row starts here: panel15 to panel21 reuse the column lefts at top 0.37*height,
// 177.6 stored as 177 at height 480.
views.get("panel15").vw.setWidth((int)((0.12d*width)));
views.get("panel15").vw.setHeight((int)((0.08d*height)));
views.get("panel15").vw.setLeft((int)((0.05d*width)));
views.get("panel15").vw.setTop((int)((0.37d*height)));
views.get("label15").vw.setWidth((int)((0.1d*width)));
views.get("label15").vw.setLeft((int)((0.01d*height)));
views.get("label15").vw.setTop((int)(0-(4*scale)));
views.get("panel16").vw.setWidth((int)((0.12d*width)));
views.get("panel16").vw.setHeight((int)((0.08d*height)));
views.get("panel16").vw.setLeft((int)((0.18d*width)));
views.get("panel16").vw.setTop((int)((0.37d*height)));
views.get("label16").vw.setWidth((int)((0.1d*width)));
views.get("label16").vw.setLeft((int)((0.01d*height)));
views.get("label16").vw.setTop((int)(0-(4*scale)));
views.get("panel17").vw.setWidth((int)((0.12d*width)));
views.get("panel17").vw.setHeight((int)((0.08d*height)));
views.get("panel17").vw.setLeft((int)((0.31d*width)));
views.get("panel17").vw.setTop((int)((0.37d*height)));
views.get("label17").vw.setWidth((int)((0.1d*width)));
views.get("label17").vw.setLeft((int)((0.01d*height)));
views.get("label17").vw.setTop((int)(0-(4*scale)));
views.get("panel18").vw.setWidth((int)((0.12d*width)));
views.get("panel18").vw.setHeight((int)((0.08d*height)));
views.get("panel18").vw.setLeft((int)((0.44d*width)));
views.get("panel18").vw.setTop((int)((0.37d*height)));
views.get("label18").vw.setWidth((int)((0.1d*width)));
views.get("label18").vw.setLeft((int)((0.01d*height)));
views.get("label18").vw.setTop((int)(0-(4*scale)));
views.get("panel19").vw.setWidth((int)((0.12d*width)));
views.get("panel19").vw.setHeight((int)((0.08d*height)));
views.get("panel19").vw.setLeft((int)((0.57d*width)));
views.get("panel19").vw.setTop((int)((0.37d*height)));
views.get("label19").vw.setWidth((int)((0.1d*width)));
views.get("label19").vw.setLeft((int)((0.01d*height)));
views.get("label19").vw.setTop((int)(0-(4*scale)));
views.get("panel20").vw.setWidth((int)((0.12d*width)));
views.get("panel20").vw.setHeight((int)((0.08d*height)));
views.get("panel20").vw.setLeft((int)((0.7d*width)));
views.get("panel20").vw.setTop((int)((0.37d*height)));
views.get("label20").vw.setWidth((int)((0.1d*width)));
views.get("label20").vw.setLeft((int)((0.01d*height)));
views.get("label20").vw.setTop((int)(0-(4*scale)));
views.get("panel21").vw.setWidth((int)((0.12d*width)));
views.get("panel21").vw.setHeight((int)((0.08d*height)));
views.get("panel21").vw.setLeft((int)((0.83d*width)));
views.get("panel21").vw.setTop((int)((0.37d*height)));
views.get("label21").vw.setWidth((int)((0.1d*width)));
views.get("label21").vw.setLeft((int)((0.01d*height)));
views.get("label21").vw.setTop((int)(0-(4*scale)));
// Third day row at 0.455*height, 218.4 stored as 218 at height 480.
views.get("panel22").vw.setWidth((int)((0.12d*width)));
views.get("panel22").vw.setHeight((int)((0.08d*height)));
views.get("panel22").vw.setLeft((int)((0.05d*width)));
views.get("panel22").vw.setTop((int)((0.455d*height)));
views.get("label22").vw.setWidth((int)((0.1d*width)));
views.get("label22").vw.setLeft((int)((0.01d*height)));
views.get("label22").vw.setTop((int)(0-(4*scale)));
views.get("panel23").vw.setWidth((int)((0.12d*width)));
views.get("panel23").vw.setHeight((int)((0.08d*height)));
views.get("panel23").vw.setLeft((int)((0.18d*width)));
views.get("panel23").vw.setTop((int)((0.455d*height)));
views.get("label23").vw.setWidth((int)((0.1d*width)));
views.get("label23").vw.setLeft((int)((0.01d*height)));
views.get("label23").vw.setTop((int)(0-(4*scale)));
views.get("panel24").vw.setWidth((int)((0.12d*width)));
views.get("panel24").vw.setHeight((int)((0.08d*height)));
views.get("panel24").vw.setLeft((int)((0.31d*width)));
views.get("panel24").vw.setTop((int)((0.455d*height)));
views.get("label24").vw.setWidth((int)((0.1d*width)));
views.get("label24").vw.setLeft((int)((0.01d*height)));
views.get("label24").vw.setTop((int)(0-(4*scale)));
views.get("panel25").vw.setWidth((int)((0.12d*width)));
views.get("panel25").vw.setHeight((int)((0.08d*height)));
views.get("panel25").vw.setLeft((int)((0.44d*width)));
views.get("panel25").vw.setTop((int)((0.455d*height)));
views.get("label25").vw.setWidth((int)((0.1d*width)));
views.get("label25").vw.setLeft((int)((0.01d*height)));
views.get("label25").vw.setTop((int)(0-(4*scale)));
views.get("panel26").vw.setWidth((int)((0.12d*width)));
views.get("panel26").vw.setHeight((int)((0.08d*height)));
views.get("panel26").vw.setLeft((int)((0.57d*width)));
views.get("panel26").vw.setTop((int)((0.455d*height)));
views.get("label26").vw.setWidth((int)((0.1d*width)));
views.get("label26").vw.setLeft((int)((0.01d*height)));
views.get("label26").vw.setTop((int)(0-(4*scale)));
views.get("panel27").vw.setWidth((int)((0.12d*width)));
views.get("panel27").vw.setHeight((int)((0.08d*height)));
views.get("panel27").vw.setLeft((int)((0.7d*width)));
views.get("panel27").vw.setTop((int)((0.455d*height)));
views.get("label27").vw.setWidth((int)((0.1d*width)));
views.get("label27").vw.setLeft((int)((0.01d*height)));
views.get("label27").vw.setTop((int)(0-(4*scale)));
views.get("panel28").vw.setWidth((int)((0.12d*width)));
views.get("panel28").vw.setHeight((int)((0.08d*height)));
views.get("panel28").vw.setLeft((int)((0.83d*width)));
views.get("panel28").vw.setTop((int)((0.455d*height)));
views.get("label28").vw.setWidth((int)((0.1d*width)));
views.get("label28").vw.setLeft((int)((0.01d*height)));
views.get("label28").vw.setTop((int)(0-(4*scale)));
// Fourth day row at 0.541*height; its step from the previous row is 0.086, one thousandth more
// than the other steps.
views.get("panel29").vw.setWidth((int)((0.12d*width)));
views.get("panel29").vw.setHeight((int)((0.08d*height)));
views.get("panel29").vw.setLeft((int)((0.05d*width)));
views.get("panel29").vw.setTop((int)((0.541d*height)));
views.get("label29").vw.setWidth((int)((0.1d*width)));
views.get("label29").vw.setLeft((int)((0.01d*height)));
views.get("label29").vw.setTop((int)(0-(4*scale)));
views.get("panel30").vw.setWidth((int)((0.12d*width)));
views.get("panel30").vw.setHeight((int)((0.08d*height)));
views.get("panel30").vw.setLeft((int)((0.18d*width)));
views.get("panel30").vw.setTop((int)((0.541d*height)));
views.get("label30").vw.setWidth((int)((0.1d*width)));
views.get("label30").vw.setLeft((int)((0.01d*height)));
views.get("label30").vw.setTop((int)(0-(4*scale)));
views.get("panel31").vw.setWidth((int)((0.12d*width)));
views.get("panel31").vw.setHeight((int)((0.08d*height)));
views.get("panel31").vw.setLeft((int)((0.31d*width)));
views.get("panel31").vw.setTop((int)((0.541d*height)));
views.get("label31").vw.setWidth((int)((0.1d*width)));
views.get("label31").vw.setLeft((int)((0.01d*height)));
views.get("label31").vw.setTop((int)(0-(4*scale)));
views.get("panel32").vw.setWidth((int)((0.12d*width)));
views.get("panel32").vw.setHeight((int)((0.08d*height)));
views.get("panel32").vw.setLeft((int)((0.44d*width)));
views.get("panel32").vw.setTop((int)((0.541d*height)));
views.get("label32").vw.setWidth((int)((0.1d*width)));
views.get("label32").vw.setLeft((int)((0.01d*height)));
views.get("label32").vw.setTop((int)(0-(4*scale)));
views.get("panel33").vw.setWidth((int)((0.12d*width)));
views.get("panel33").vw.setHeight((int)((0.08d*height)));
views.get("panel33").vw.setLeft((int)((0.57d*width)));
views.get("panel33").vw.setTop((int)((0.541d*height)));
views.get("label33").vw.setWidth((int)((0.1d*width)));
views.get("label33").vw.setLeft((int)((0.01d*height)));
views.get("label33").vw.setTop((int)(0-(4*scale)));
views.get("panel34").vw.setWidth((int)((0.12d*width)));
views.get("panel34").vw.setHeight((int)((0.08d*height)));
views.get("panel34").vw.setLeft((int)((0.7d*width)));
views.get("panel34").vw.setTop((int)((0.541d*height)));
views.get("label34").vw.setWidth((int)((0.1d*width)));
views.get("label34").vw.setLeft((int)((0.01d*height)));
views.get("label34").vw.setTop((int)(0-(4*scale)));
views.get("panel35").vw.setWidth((int)((0.12d*width)));
views.get("panel35").vw.setHeight((int)((0.08d*height)));
views.get("panel35").vw.setLeft((int)((0.83d*width)));
views.get("panel35").vw.setTop((int)((0.541d*height)));
views.get("label35").vw.setWidth((int)((0.1d*width)));
views.get("label35").vw.setLeft((int)((0.01d*height)));
views.get("label35").vw.setTop((int)(0-(4*scale)));
// Fifth day row at 0.626*height, 300.48 stored as 300 at height 480.
views.get("panel36").vw.setWidth((int)((0.12d*width)));
views.get("panel36").vw.setHeight((int)((0.08d*height)));
views.get("panel36").vw.setLeft((int)((0.05d*width)));
views.get("panel36").vw.setTop((int)((0.626d*height)));
views.get("label36").vw.setWidth((int)((0.1d*width)));
views.get("label36").vw.setLeft((int)((0.01d*height)));
views.get("label36").vw.setTop((int)(0-(4*scale)));
views.get("panel37").vw.setWidth((int)((0.12d*width)));
views.get("panel37").vw.setHeight((int)((0.08d*height)));
views.get("panel37").vw.setLeft((int)((0.18d*width)));
views.get("panel37").vw.setTop((int)((0.626d*height)));
views.get("label37").vw.setWidth((int)((0.1d*width)));
views.get("label37").vw.setLeft((int)((0.01d*height)));
views.get("label37").vw.setTop((int)(0-(4*scale)));
views.get("panel38").vw.setWidth((int)((0.12d*width)));
views.get("panel38").vw.setHeight((int)((0.08d*height)));
views.get("panel38").vw.setLeft((int)((0.31d*width)));
views.get("panel38").vw.setTop((int)((0.626d*height)));
views.get("label38").vw.setWidth((int)((0.1d*width)));
views.get("label38").vw.setLeft((int)((0.01d*height)));
views.get("label38").vw.setTop((int)(0-(4*scale)));
views.get("panel39").vw.setWidth((int)((0.12d*width)));
views.get("panel39").vw.setHeight((int)((0.08d*height)));
views.get("panel39").vw.setLeft((int)((0.44d*width)));
views.get("panel39").vw.setTop((int)((0.626d*height)));
views.get("label39").vw.setWidth((int)((0.1d*width)));
views.get("label39").vw.setLeft((int)((0.01d*height)));
views.get("label39").vw.setTop((int)(0-(4*scale)));
views.get("panel40").vw.setWidth((int)((0.12d*width)));
views.get("panel40").vw.setHeight((int)((0.08d*height)));
views.get("panel40").vw.setLeft((int)((0.57d*width)));
views.get("panel40").vw.setTop((int)((0.626d*height)));
views.get("label40").vw.setWidth((int)((0.1d*width)));
views.get("label40").vw.setLeft((int)((0.01d*height)));
views.get("label40").vw.setTop((int)(0-(4*scale)));
views.get("panel41").vw.setWidth((int)((0.12d*width)));
views.get("panel41").vw.setHeight((int)((0.08d*height)));
views.get("panel41").vw.setLeft((int)((0.7d*width)));
views.get("panel41").vw.setTop((int)((0.626d*height)));
views.get("label41").vw.setWidth((int)((0.1d*width)));
views.get("label41").vw.setLeft((int)((0.01d*height)));
views.get("label41").vw.setTop((int)(0-(4*scale)));
views.get("panel42").vw.setWidth((int)((0.12d*width)));
views.get("panel42").vw.setHeight((int)((0.08d*height)));
views.get("panel42").vw.setLeft((int)((0.83d*width)));
views.get("panel42").vw.setTop((int)((0.626d*height)));
views.get("label42").vw.setWidth((int)((0.1d*width)));
views.get("label42").vw.setLeft((int)((0.01d*height)));
views.get("label42").vw.setTop((int)(0-(4*scale)));
// The last row holds only panel43 and panel44, in the first two columns, at 0.711*height (341.28,
// stored as 341 at height 480). With 0.08*height cells this row ends at 0.791*height.
views.get("panel43").vw.setWidth((int)((0.12d*width)));
views.get("panel43").vw.setHeight((int)((0.08d*height)));
views.get("panel43").vw.setLeft((int)((0.05d*width)));
views.get("panel43").vw.setTop((int)((0.711d*height)));
views.get("label43").vw.setWidth((int)((0.1d*width)));
views.get("label43").vw.setLeft((int)((0.01d*height)));
views.get("label43").vw.setTop((int)(0-(4*scale)));
views.get("panel44").vw.setWidth((int)((0.12d*width)));
views.get("panel44").vw.setHeight((int)((0.08d*height)));
views.get("panel44").vw.setLeft((int)((0.18d*width)));
views.get("panel44").vw.setTop((int)((0.711d*height)));
views.get("label44").vw.setWidth((int)((0.1d*width)));
views.get("label44").vw.setLeft((int)((0.01d*height)));
views.get("label44").vw.setTop((int)(0-(4*scale)));
views.get("button1").vw.setLeft((int)((0.46d*height)));
views.get("button1").vw.setTop((int)((0.731d*height)));
views.get("imageview48").vw.setTop((int)((0.745d*height)));
views.get("imageview48").vw.setLeft((int)((0.473d*height)));
return;
}
/**
 * Scales instead of placing: no view is touched by name, and width, height and scale are not read.
 */
public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Follows the 0.3 call directly with nothing in between, so 0.5 is the latest rate set when
// scaleAll runs.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.5d);
// Receives the whole views map rather than single entries, so no key lookup here can fail on a
// missing name.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
return;
}
}
