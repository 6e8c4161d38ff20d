package com.github.pwittchen.neurosky.library.listener;

import com.github.pwittchen.neurosky.library.message.enums.BrainWave;
import com.github.pwittchen.neurosky.library.message.enums.Signal;
import com.github.pwittchen.neurosky.library.message.enums.State;

import java.util.Set;

/**
 * Stand-in for the NeuroSky MindWave SDK (com.github.pwittchen.neurosky), which is not served:
 * the callbacks through which NeuroSky reports the headset's state and readings, all on the main
 * thread.
 */
public interface ExtendedDeviceMessageListener {

    void onStateChange(State state);

    void onSignalChange(Signal signal);

    void onBrainWavesChange(Set<BrainWave> brainWaves);
}
