package com.github.pwittchen.neurosky.library.message.enums;

/**
 * Stand-in for the NeuroSky MindWave SDK (com.github.pwittchen.neurosky), which is not served:
 * the eight EEG band powers delivered together through onBrainWavesChange. Each constant carries
 * the latest power that NeuroSky set on it.
 */
public enum BrainWave {
    DELTA,
    THETA,
    LOW_ALPHA,
    HIGH_ALPHA,
    LOW_BETA,
    HIGH_BETA,
    LOW_GAMMA,
    MID_GAMMA;

    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
