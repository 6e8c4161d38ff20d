/*
 * Holds a single EEG object from the constructor, returned as is by getEeg.
 */
package com.jalratix.moments.event;

import com.jalratix.moments.model.EEG;

public class OnEEGReceivedEvent {
    private EEG eeg;

    public OnEEGReceivedEvent(EEG eeg) {
        this.eeg = eeg;
    }

    public EEG getEeg() {
        return eeg;
    }
}
