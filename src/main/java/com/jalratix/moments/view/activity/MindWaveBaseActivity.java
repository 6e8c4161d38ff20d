/*
 * Base activity that owns the NeuroSky headset connection and turns its callbacks into EventBus
 * events: connection failures, signal-quality levels, attention and meditation values, and EEG
 * band readings. checkState starts a connection when Bluetooth is on and uses isConnecting to
 * prevent overlapping attempts. It runs on create, on resume and on each ConnectMindWaveEvent.
 * onPause clears the flag and disconnects, so the next resume connects again. MindWaveVM holds the
 * connection state and the loading flag for subclasses to bind.
 */
package com.jalratix.moments.view.activity;

import android.bluetooth.BluetoothAdapter;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jalratix.moments.R;
import com.jalratix.moments.event.ConnectMindWaveEvent;
import com.jalratix.moments.event.OnAttReceivedEvent;
import com.jalratix.moments.event.OnEEGReceivedEvent;
import com.jalratix.moments.event.OnMedReceivedEvent;
import com.jalratix.moments.event.OnMindWaveErrorCatchedEvent;
import com.jalratix.moments.event.OnSQStateChangedEvent;
import com.jalratix.moments.model.EEG;
import com.jalratix.moments.viewmodel.MindWaveVM;
import com.github.pwittchen.neurosky.library.NeuroSky;
import com.github.pwittchen.neurosky.library.listener.ExtendedDeviceMessageListener;
import com.github.pwittchen.neurosky.library.message.enums.BrainWave;
import com.github.pwittchen.neurosky.library.message.enums.Signal;
import com.github.pwittchen.neurosky.library.message.enums.State;

import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class MindWaveBaseActivity<T extends ViewDataBinding> extends BindingActivity<T> {

    /**
     * Null when the device has no Bluetooth, which checkState treats the same as Bluetooth being
     * off.
     */
    private BluetoothAdapter btAdapter;
    private NeuroSky neuroSky;
    private MindWaveVM mindWaveVM;

    /**
     * True while an attempt is in progress, so checkState won't open a second NeuroSky connection.
     * Cleared on failure and in onPause.
     */
    private boolean isConnecting;

    private int currentAtt, currentMed;

    private ExtendedDeviceMessageListener extendedDeviceMessageListener = new ExtendedDeviceMessageListener() {
        @Override
        public void onStateChange(State state) {

            // Monitoring starts only once the connection is up. Every failure state resets
            // isConnecting so a later checkState can retry.
            switch (state) {
                case CONNECTING:
                    mindWaveVM.setState(MindWaveVM.State.CONNECTING);
                    break;
                case CONNECTED:
                    mindWaveVM.setState(MindWaveVM.State.CONNECTED);
                    neuroSky.startMonitoring();
                    break;
                case DISCONNECTED:
                case NOT_FOUND:
                case NOT_PAIRED:
                    mindWaveVM.setState(MindWaveVM.State.DISCONNECT);
                    EventBus.getDefault().post(new OnMindWaveErrorCatchedEvent(R.string.error_mindwave_failed));
                    isConnecting = false;
                    break;
            }

        }

        @Override
        public void onSignalChange(Signal signal) {

            // Raw POOR_SIGNAL values map to levels in this order: exactly 200 is POOR, 55 or more
            // is MEDIUM, exactly 0 is GOOD, and anything else is NOT_DETECTED. For example, 80
            // gives MEDIUM and 30 gives NOT_DETECTED.
            switch (signal) {
                case POOR_SIGNAL:
                    if (signal.getValue() == 200) {
                        EventBus.getDefault().post(new OnSQStateChangedEvent(SQstate.POOR));
                    } else if (signal.getValue() >= 55) {
                        EventBus.getDefault().post(new OnSQStateChangedEvent(SQstate.MEDIUM));
                    } else if (signal.getValue() == 0) {
                        EventBus.getDefault().post(new OnSQStateChangedEvent(SQstate.GOOD));
                    } else {
                        EventBus.getDefault().post(new OnSQStateChangedEvent(SQstate.NOT_DETECTED));
                    }
                    break;
                case MEDITATION:
                    EventBus.getDefault().post(new OnMedReceivedEvent(signal.getValue()));
                    break;
                case ATTENTION:
                    EventBus.getDefault().post(new OnAttReceivedEvent(signal.getValue()));
                    break;
            }

        }

        @Override
        public void onBrainWavesChange(Set<BrainWave> set) {

            // A fresh EEG is built for each callback and filled only from the bands present in the
            // set; bands not listed below are skipped.
            EEG eeg = new EEG();

            for (BrainWave brainWave : set) {

                switch (brainWave) {
                    case DELTA:
                        eeg.setDelta(brainWave.getValue());
                        break;
                    case THETA:
                        eeg.setTheta(brainWave.getValue());
                        break;
                    case LOW_ALPHA:
                        eeg.setLowAlpha(brainWave.getValue());
                        break;
                    case HIGH_ALPHA:
                        eeg.setHighAlpha(brainWave.getValue());
                        break;
                    case LOW_BETA:
                        eeg.setLowBeta(brainWave.getValue());
                        break;
                    case HIGH_BETA:
                        eeg.setHighBeta(brainWave.getValue());
                        break;
                    case LOW_GAMMA:
                        eeg.setLowGamma(brainWave.getValue());
                        break;
                    case MID_GAMMA:
                        eeg.setMiddleGamma(brainWave.getValue());

                }
            }

            EventBus.getDefault().post(new OnEEGReceivedEvent(eeg));

        }

    };

    public MindWaveVM getMindWaveVM() {
        return mindWaveVM;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConnectMindWaveEvent event) {

        // Lets other screens ask for a reconnect; the request is ignored while an attempt is
        // already running.
        checkState();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        btAdapter = BluetoothAdapter.getDefaultAdapter();
        mindWaveVM = new MindWaveVM();

        initMindWave();
        // onResume calls checkState again right after this. isConnecting makes that second call do
        // nothing unless this attempt already failed.
        checkState();

    }

    @Override
    public void onResume() {

        super.onResume();

        checkState();

    }

    @Override
    public void onPause() {

        super.onPause();

        // Reset so that the checkState in the next onResume opens a new connection.
        isConnecting = false;

        mindWaveVM.setLoading(false);

        closeTgStreamReader();

    }

    private void initMindWave() {

    }

    private void checkState() {

        if (!isConnecting) {

            // Set before the Bluetooth check so a second call during connect is ignored; the else
            // branch clears it again.
            isConnecting = true;

            if (btAdapter != null && btAdapter.isEnabled()) {

                // A new NeuroSky instance is built for each attempt and replaces the previous
                // reference.
                neuroSky = new NeuroSky(extendedDeviceMessageListener);
                neuroSky.connect();
                mindWaveVM.setLoading(true);

            } else {

                mindWaveVM.setLoading(false);

                EventBus.getDefault().post(new OnMindWaveErrorCatchedEvent(R.string.error_bt_not_connect));
                isConnecting = false;

            }

        }

    }

    private void closeTgStreamReader() {

        // After this the instance is not reused, since checkState builds a new one.
        if (neuroSky != null) {
            neuroSky.disconnect();
            neuroSky.stopMonitoring();
        }

    }

    /**
     * Signal-quality levels carried by OnSQStateChangedEvent; MainActivity maps each one to a menu
     * icon.
     */
    public enum SQstate {GOOD, MEDIUM, POOR, NOT_DETECTED}

}
