// Stand-in for the QuickAction library's ActionItem: one entry of a QuickAction3D pop-up.
package de.amberhome.quickaction;

import android.graphics.drawable.Drawable;

public class ActionItem {
    private int actionId;
    private String title;
    private boolean selected;

    /**
     * The icon is ignored in this stub, unlike the library, which shows it in the entry.
     */
    public void Initialize(int actionId, String title, Drawable icon) {
        this.actionId = actionId;
        this.title = title;
    }

    public String getTitle() { return title; }

    public int getActionId() { return actionId; }

    public void setSelected(boolean selected) { this.selected = selected; }
}
