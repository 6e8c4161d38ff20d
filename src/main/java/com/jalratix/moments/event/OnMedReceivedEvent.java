/*
 * Wraps one boxed Integer, possibly null, read back through getMed.
 */
package com.jalratix.moments.event;

public class OnMedReceivedEvent {
    private Integer med;

    public OnMedReceivedEvent(Integer med) {
        this.med = med;
    }

    public Integer getMed() {
        return med;
    }
}
