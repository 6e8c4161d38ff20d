/*
 * Asks for the tester picker to be shown or hidden. The boolean constructor sets only visibility
 * and leaves type null. The Type constructor always sets visible to true, so a non-null type
 * implies visible.
 */
package com.jalratix.moments.event;

import com.jalratix.moments.widget.TesterDialog;

public class ShowTesterPickerEvent {
    private boolean visible;
    private TesterDialog.Type type;

    public ShowTesterPickerEvent(boolean visible) {
        this.visible = visible;
    }

    public ShowTesterPickerEvent(TesterDialog.Type type) {
        this.type = type;
        this.visible = true;
    }

    public TesterDialog.Type getType() {
        return type;
    }

    public boolean isVisible() {
        return visible;
    }
}
