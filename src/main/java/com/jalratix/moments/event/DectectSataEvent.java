/*
 * Carries one DetectState, START or CANCEL, set by the constructor and read back through
 * getDetectState with no way to change it.
 */
package com.jalratix.moments.event;

public class DectectSataEvent {
    private DetectState detectState;

    public DectectSataEvent(DetectState detectState) {
        this.detectState = detectState;
    }

    public DetectState getDetectState() {
        return detectState;
    }

    public enum DetectState {
        START, CANCEL
    }
}
