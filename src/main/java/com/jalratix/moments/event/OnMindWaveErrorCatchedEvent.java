/*
 * Carries a primitive int error code, so unlike the boxed payloads it is never null.
 */
package com.jalratix.moments.event;

public class OnMindWaveErrorCatchedEvent {
    private int error;

    public OnMindWaveErrorCatchedEvent(int error) {
        this.error = error;
    }

    public int getError() {
        return error;
    }
}
