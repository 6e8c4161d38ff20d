/*
 * Holds a single Tester reference from the constructor and returns that same reference from
 * getTester.
 */
package com.jalratix.moments.event;

import com.jalratix.moments.model.Tester;

public class OnTesterSelectedEvent {
    private Tester tester;

    public OnTesterSelectedEvent(Tester tester) {
        this.tester = tester;
    }

    public Tester getTester() {
        return tester;
    }
}
