package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stands in for androidx.appcompat.widget.Toolbar (the appcompat library is not on the class
 * path): the platform android.widget.Toolbar under the appcompat name.
 */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
