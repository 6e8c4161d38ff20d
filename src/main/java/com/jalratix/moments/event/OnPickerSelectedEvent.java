/*
 * Carries a selected position as a plain int, read back through getPickerPosition.
 */
package com.jalratix.moments.event;

public class OnPickerSelectedEvent {

    private int position;

    public OnPickerSelectedEvent(int position) {
        this.position = position;
    }

    public int getPickerPosition() {
        return position;
    }
}
