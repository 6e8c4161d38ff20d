/*
 * Dialog carrying a Type tag, set by the caller, that tells which tester form picker it is
 * showing. It keeps no other state, and the type stays null until setType is called.
 */
package com.jalratix.moments.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class TesterDialog extends Dialog {

    private Type type;

    public TesterDialog(Context context) {
        super(context);
    }

    public TesterDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TesterDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setType(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    /**
     * One value for each picker that TesterVM requests through ShowTesterPickerEvent: gender,
     * birth year, experience, years and hours.
     */
    public enum Type {
        GENDER, YEAR_OF_BIRTH, EXP, EXP_YEAR, EXP_HOUR
    }
}
