package com.github.pwittchen.neurosky.library.message.enums;

/**
 * Stand-in for the NeuroSky MindWave SDK (com.github.pwittchen.neurosky), which is not served:
 * the single-value readings delivered through onSignalChange. Each constant carries the latest
 * value that NeuroSky set on it (poor signal 0..200, attention and meditation 0..100).
 */
public enum Signal {
    POOR_SIGNAL,
    ATTENTION,
    MEDITATION;

    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
