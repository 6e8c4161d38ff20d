package com.github.pwittchen.neurosky.library.message.enums;

/**
 * Stand-in for the NeuroSky MindWave SDK (com.github.pwittchen.neurosky), which is not served:
 * the connection states that NeuroSky reports to its listener (MindWaveBaseActivity switches on
 * them). The stand-in device reports CONNECTING, CONNECTED, NOT_FOUND and DISCONNECTED.
 */
public enum State {
    CONNECTING,
    CONNECTED,
    NOT_FOUND,
    NOT_PAIRED,
    DISCONNECTED
}
