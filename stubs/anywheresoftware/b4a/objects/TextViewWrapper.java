// Stand-in for the B4A runtime's TextViewWrapper: text, colour and size of labels, buttons and fields.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public void setText(CharSequence text) { getObject().setText(text); }

    public String getText() { return String.valueOf(getObject().getText()); }

    public void setTextColor(int color) { getObject().setTextColor(color); }

    public void setTextSize(float size) { getObject().setTextSize(size); }

    public void setTypeface(Typeface typeface) { getObject().setTypeface(typeface); }

    public void setGravity(int gravity) { getObject().setGravity(gravity); }
}
