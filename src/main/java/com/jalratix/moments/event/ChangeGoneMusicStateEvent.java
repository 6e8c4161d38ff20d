/*
 * Carries one State value, START or STOP, fixed at construction because there is no setter.
 */
package com.jalratix.moments.event;

public class ChangeGoneMusicStateEvent {
    private State state;

    public ChangeGoneMusicStateEvent(State state) {
        this.state = state;
    }

    public State getState() {
        return state;
    }

    public enum State {
        START, STOP
    }
}
