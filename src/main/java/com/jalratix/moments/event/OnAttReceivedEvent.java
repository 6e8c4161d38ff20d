/*
 * Wraps one boxed Integer, which may be null, returned unchanged.
 */
package com.jalratix.moments.event;

public class OnAttReceivedEvent {
    private Integer att;

    public OnAttReceivedEvent(Integer att) {
        this.att = att;
    }

    public Integer getAtt() {
        return att;
    }
}
