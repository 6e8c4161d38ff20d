/*
 * Holds only the next-button handler, which posts a LaunchViewEvent asking for the upload-session
 * view.
 */
package com.jalratix.moments.viewmodel;

import android.view.View;

import com.jalratix.moments.event.LaunchViewEvent;

import org.greenrobot.eventbus.EventBus;

public class ConclusionVM extends BaseVM {

    public void onNextClick(View v){
        EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.UPLOAD_SESSION));
    }
}
