/*
 * Carries one MindWaveBaseActivity.SQstate value, given to the constructor and returned by
 * getSQstate; nothing in this class changes it afterwards.
 */
package com.jalratix.moments.event;

import com.jalratix.moments.view.activity.MindWaveBaseActivity;

public class OnSQStateChangedEvent {
    private MindWaveBaseActivity.SQstate SQstate;

    public OnSQStateChangedEvent(MindWaveBaseActivity.SQstate SQstate) {
        this.SQstate = SQstate;
    }

    public MindWaveBaseActivity.SQstate getSQstate() {
        return SQstate;
    }
}
