/*
 * Backs the navigation menu: it shows either the signed-in user's name and mail or placeholder
 * strings, marks which screen is current, and turns menu clicks into LaunchViewEvent posts on the
 * EventBus. The user getters read userManager, which is inherited and not declared here, on every
 * binding. They only refresh in the view when updateUser raises their change notices.
 * setCurrentItem likewise raises all five visibility notices.
 */
package com.jalratix.moments.viewmodel;

import android.content.Context;
import android.databinding.Bindable;
import android.view.View;

import com.jalratix.moments.BR;
import com.jalratix.moments.R;
import com.jalratix.moments.event.LaunchViewEvent;

import org.greenrobot.eventbus.EventBus;

public class NavVM extends BaseVM {

    public enum Item {
        DETECTION,
        HISTORY,
        MINDWAVE_INSTRUCTION,
        MEASURE_INSTRUCTION,
        ABOUT,
        LOGOUT
    }

    /**
     * Used only to look up the fallback strings.
     */
    private Context context;
    /**
     * Null until setCurrentItem is called, and while it is null every visibility getter returns
     * false.
     */
    private Item currentItem;

    public NavVM(Context context) {
        this.context = context;
    }

    @Bindable
    public boolean isSigned() {
        return userManager.isSigned();
    }

    @Bindable
    public String getUserName() {
        // Falls back to R.string.new_user when no one is signed in, so getUser is only reached for
        // a signed-in user.
        return userManager.isSigned() ? userManager.getUser().getName() : context.getString(R.string.new_user);
    }

    @Bindable
    public String getUserMail() {
        return userManager.isSigned() ? userManager.getUser().getEmail() : context.getString(R.string.log_in);
    }

    @Bindable
    public boolean isDetectionVisible() {
        return currentItem == Item.DETECTION;
    }

    @Bindable
    public boolean isHistoryVisible() {
        return currentItem == Item.HISTORY;
    }

    @Bindable
    public boolean isMindWaveInstructionVisible() {
        return currentItem == Item.MINDWAVE_INSTRUCTION;
    }

    @Bindable
    public boolean isMeasureInstructionVisible() {
        return currentItem == Item.MEASURE_INSTRUCTION;
    }

    @Bindable
    public boolean isAboutVisible() {
        return currentItem == Item.ABOUT;
    }

    /**
     * All five notices are raised because one change hides the old item and shows the new one. For
     * example, going from HISTORY to ABOUT flips historyVisible to false and aboutVisible to true.
     * LOGOUT has no visibility getter, so setting it makes all five false.
     */
    public void setCurrentItem(Item item) {
        currentItem = item;
        notifyPropertyChanged(BR.detectionVisible);
        notifyPropertyChanged(BR.historyVisible);
        notifyPropertyChanged(BR.mindWaveInstructionVisible);
        notifyPropertyChanged(BR.measureInstructionVisible);
        notifyPropertyChanged(BR.aboutVisible);
    }

    /**
     * Does nothing for a signed-in user.
     */
    public void onAuthClick(View view) {
        if (!userManager.isSigned()) {
            EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.AUTH));
        }
    }

    public void onMindWaveInstructionClick(View view) {
        EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.MINDWAVE_INSTRUCTION));
    }

    public void onMeasureInstructionClick(View view) {
        EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.MEASURE_INSTRUCTION));
    }

    public void onDetectionClick(View view) {
        EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.DETECTION));
    }

    /**
     * Raises no change notices itself, so the signed state, name and mail on screen stay as they
     * were until updateUser is called.
     */
    public void onLogoutClick(View view) {
        userManager.signOut();
    }

    public void onSessionHistoryClick(View view) {
        // History needs a signed-in user; otherwise the sign-in view is launched instead.
        if (userManager.isSigned()) {
            EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.TESTER));
        } else {
            EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.AUTH));
        }
    }

    public void onAboutClick(View view) {
        EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.ABOUT));
    }

    public void updateUser() {
        notifyPropertyChanged(BR.signed);
        notifyPropertyChanged(BR.userName);
        notifyPropertyChanged(BR.userMail);
    }
}
