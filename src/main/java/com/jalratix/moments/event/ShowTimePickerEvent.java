package com.jalratix.moments.event;

public class ShowTimePickerEvent {
    private int visible;
    private Type type;

    /**
     * With this constructor type stays null, so getType callers must handle null.
     */
    public ShowTimePickerEvent(int visible) {
        this.visible = visible;
    }

    public ShowTimePickerEvent(Type type, int visible) {
        this.type = type;
        this.visible = visible;
    }

    /** Define if the TimePicker should be displayed*/
    public int getVisible() {
        return visible;
    }

    /** Detection Stage or Waiting Stage*/
    public Type getType() {
        return type;
    }

    public enum Type {
        DETECTION, WAITING
    }
}
