package org.cyvolor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The TextView that the app's text widgets extend.
 */
public class BaseTextView extends TextView {

    /**
     * The three constructors let the view be built in code or inflated from XML, with or without a
     * style.
     */
    public BaseTextView(Context context) {
        super(context);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
