// Stand-in for the QuickAction library's QuickAction3D: a PopupWindow list anchored to a view; a tap raises <event>_click(position, actionItemId), then <event>_dismiss.
package de.amberhome.quickaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class QuickAction3D {
    private BA ba;
    private String eventName;
    private final ArrayList<ActionItem> items = new ArrayList<>();

    /**
     * The orientation argument is ignored here and the items always stack vertically, whereas the
     * library lays them out according to it.
     */
    public void Initialize(BA ba, String eventName, int orientation) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void AddActionItem(ActionItem item) { items.add(item); }

    public ActionItem GetActionItem(int position) { return items.get(position); }

    public void Show(View anchor) {
        Context ctx = anchor.getContext();
        LinearLayout list = new LinearLayout(ctx);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFF5F5F5);
        final PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0xFFF5F5F5));
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView entry = new TextView(ctx);
            entry.setText(items.get(i).getTitle());
            entry.setTextColor(Color.BLACK);
            entry.setTextSize(16);
            int pad = Common.DipToCurrent(12);
            entry.setPadding(pad, pad, pad * 2, pad);
            entry.setOnClickListener(v -> {
                popup.dismiss();
                ba.raiseEvent(this, eventName + "_click", position, items.get(position).getActionId());
                ba.raiseEvent(this, eventName + "_dismiss");
            });
            list.addView(entry);
        }
        popup.showAsDropDown(anchor);
    }
}
