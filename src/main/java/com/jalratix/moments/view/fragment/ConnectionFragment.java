/*
 * Device connection screen that shows a MindWaveVM passed in its arguments and reacts to bus
 * events about signal state. An error event clears the stored state. A changed state is stored and
 * then posts a LaunchViewEvent asking for the detection view, while a repeat of the current state
 * is ignored.
 */
package com.jalratix.moments.view.fragment;

import android.os.Bundle;

import com.jalratix.moments.R;
import com.jalratix.moments.databinding.FragmentConnectionBinding;
import com.jalratix.moments.event.LaunchViewEvent;
import com.jalratix.moments.event.OnMindWaveErrorCatchedEvent;
import com.jalratix.moments.event.OnSQStateChangedEvent;
import com.jalratix.moments.viewmodel.ConnectionVM;
import com.jalratix.moments.viewmodel.MindWaveVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConnectionFragment extends BindingFragment<FragmentConnectionBinding> {
    private ConnectionVM connectionVM;
    /**
     * Argument key under which newInstance() stores the MindWaveVM and initVM() reads it back.
     */
    private static final String BUNDLE_MINDWAVE_VM = "MINDWAVE";

    public static ConnectionFragment newInstance(MindWaveVM mindWaveVM) {
        ConnectionFragment fragment = new ConnectionFragment();
        Bundle bundle = new Bundle();
        // Stored as Serializable so the view model can go into the fragment's arguments Bundle.
        bundle.putSerializable(BUNDLE_MINDWAVE_VM, mindWaveVM);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnMindWaveErrorCatchedEvent event) {
        // Setting the state to null means the next OnSQStateChangedEvent always counts as a
        // change.
        connectionVM.setSqState(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnSQStateChangedEvent event) {
        // Repeated states return early, so the detection request is posted only when the state
        // changes.
        if (connectionVM.getSqState() == event.getSQstate()) {
            return;
        }
        connectionVM.setSqState(event.getSQstate());
        EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.DETECTION));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_connection;
    }

    @Override
    protected void launch() {
        initVM();
    }

    private void initVM() {
        // getArguments() must hold the MindWaveVM, which is why the fragment should be created
        // through newInstance().
        getBinding().setMwVM((MindWaveVM) getArguments().getSerializable(BUNDLE_MINDWAVE_VM));
        connectionVM = new ConnectionVM();
    }
}
