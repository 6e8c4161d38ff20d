/*
 * Holds one MindWaveBaseActivity.SQstate value behind a plain getter and setter, and it raises no
 * binding notifications.
 */
package com.jalratix.moments.viewmodel;

import com.jalratix.moments.view.activity.MindWaveBaseActivity;

public class ConnectionVM extends BaseVM {

    private MindWaveBaseActivity.SQstate sqState;


    public ConnectionVM() {
        super();
    }

    public MindWaveBaseActivity.SQstate getSqState() {
        return sqState;
    }

    public void setSqState(MindWaveBaseActivity.SQstate sqState) {
        this.sqState = sqState;
    }

}
