// Stand-in for the B4A runtime's HorizontalScrollViewWrapper: a horizontal scroll view around one panel.
package anywheresoftware.b4a.objects;

import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    public void Initialize(BA ba, int innerWidth, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
        getObject().addView(new BALayout(ba.context), new android.widget.FrameLayout.LayoutParams(innerWidth, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected HorizontalScrollView createView(BA ba) { return new HorizontalScrollView(ba.context); }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        p.setObject((android.view.ViewGroup) getObject().getChildAt(0));
        return p;
    }
}
