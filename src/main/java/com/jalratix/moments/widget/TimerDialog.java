/*
 * Dialog that only adds a Type tag, DETECTION or WAITING, which the caller sets to tell which
 * timer view it is showing. getType returns null until setType has been called.
 */
package com.jalratix.moments.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class TimerDialog extends Dialog {

    private Type type;

    public TimerDialog(Context context) {
        super(context);
    }

    public TimerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TimerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public enum Type {
        DETECTION, WAITING
    }
}
