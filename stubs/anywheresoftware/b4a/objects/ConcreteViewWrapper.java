// Stand-in for the B4A runtime's ConcreteViewWrapper: a view of any kind (B4A's View type).
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

public class ConcreteViewWrapper extends ViewWrapper<View> {
    private TextView text() { return (TextView) getObject(); }

    public void setText(CharSequence text) { text().setText(text); }

    public String getText() { return String.valueOf(text().getText()); }

    public void setTextColor(int color) { text().setTextColor(color); }

    public void setTextSize(float size) { text().setTextSize(size); }

    public void setTypeface(Typeface typeface) { text().setTypeface(typeface); }
}
