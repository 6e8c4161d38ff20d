/*
 * Shows the session-note screen and binds a fresh NoteVM in launch. It also guards cancelling: a
 * CancelUpdateClickedEvent from EventBus opens a confirmation dialog, and only that dialog's
 * positive button posts a LaunchViewEvent for the detection view.
 */
package com.jalratix.moments.view.fragment;

import android.app.AlertDialog;

import com.jalratix.moments.R;
import com.jalratix.moments.databinding.FragmentNoteBinding;
import com.jalratix.moments.event.CancelUpdateClickedEvent;
import com.jalratix.moments.event.LaunchViewEvent;
import com.jalratix.moments.viewmodel.NoteVM;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Session note
 */
public class NoteFragment extends BindingFragment<FragmentNoteBinding> {

    public static NoteFragment newInstance() {
        return new NoteFragment();
    }

    /**
     * Runs on the main thread because it builds and shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CancelUpdateClickedEvent event) {
        showConfirmDialog();
    }

    /**
     * Ask for confirmation before cancelling the upload
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setMessage(R.string.confirm_cancel_update);
        // Confirming posts a DETECTION LaunchViewEvent rather than navigating here, so whichever
        // subscriber handles LaunchViewEvent decides what is shown.
        builder.setPositiveButton(getString(R.string.cancel_upload), (dialog, which) -> EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.DETECTION)));
        // A null listener means this button only dismisses the dialog and posts nothing.
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note;

    }

    @Override
    protected void launch() {
        getBinding().setNoteVM(new NoteVM());
    }
}
