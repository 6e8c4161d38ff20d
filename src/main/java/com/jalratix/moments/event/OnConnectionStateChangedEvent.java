/*
 * Carries a MindWaveVM.State value given at construction; receivers read it through getState, and
 * no setter replaces it.
 */
package com.jalratix.moments.event;

import com.jalratix.moments.viewmodel.MindWaveVM;

public class OnConnectionStateChangedEvent {
    private MindWaveVM.State state;

    public OnConnectionStateChangedEvent(MindWaveVM.State state) {
        this.state = state;
    }

    public MindWaveVM.State getState() {
        return state;
    }
}
