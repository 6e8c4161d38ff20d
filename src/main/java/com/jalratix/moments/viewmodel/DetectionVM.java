/*
 * Drives a detection screen: whether data is being received, the recording state, and the
 * detection and waiting times chosen with a picker. Each setter raises the binding ids whose
 * getters read the field it changed. getBtnState combines data arrival with the recording state to
 * pick the main button's label. Clicks record nothing themselves; they post EventBus events to
 * show or hide the picker, pass on its value, start or cancel detection, or open the auth view.
 * onDetectClick first verifies the signed-in account with the server.
 */
package com.jalratix.moments.viewmodel;

import android.databinding.Bindable;
import android.view.View;
import android.widget.NumberPicker;

import com.jalratix.moments.BR;
import com.jalratix.moments.R;
import com.jalratix.moments.app.Constant;
import com.jalratix.moments.event.DectectSataEvent;
import com.jalratix.moments.event.LaunchViewEvent;
import com.jalratix.moments.event.OnPickerSelectedEvent;
import com.jalratix.moments.event.SendServiceEmailEvent;
import com.jalratix.moments.event.ShowTimePickerEvent;
import com.jalratix.moments.model.Verified;
import com.jalratix.moments.networking.ApiSubscriber;
import com.jalratix.moments.view.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetectionVM extends BaseVM {

    private boolean isDataReceived;


    /**
     * WAITING and RECORDING both turn the main button into a cancel action; NO_RECORD and RECORDED
     * both make it a start action.
     */
    public enum RecordingState {
        NO_RECORD, RECORDING,RECORDED,WAITING
    }

    private BaseFragment fragment;
    /**
     * Both times start from Constant defaults and change only through their setters.
     */
    private int detectTime = Constant.DEFAULT_DETECT_TIME;
    private int waitingTime = Constant.DEFAULT_WAITING_TIME;
    private RecordingState recordingState = RecordingState.NO_RECORD;

    public DetectionVM(BaseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Bindable
    public boolean isDataReceived() {
        return isDataReceived;
    }

    @Bindable
    public boolean isRecording(){
        return recordingState == RecordingState.RECORDING;
    }

    @Bindable
    public boolean isRecorded(){
        return recordingState == RecordingState.RECORDED;
    }

    @Bindable
    public boolean isWaiting(){
        return recordingState == RecordingState.WAITING;
    }

    @Bindable
    public String getDetectTimeStr(){
        return String.valueOf(detectTime);
    }

    @Bindable
    public String getWaitingTimeStr(){
        // The waiting time with a seconds suffix, so 5 gives "5秒"; zero or a negative time gives
        // null.
        return waitingTime > 0 ? waitingTime  + "秒" : null;
    }

    @Bindable
    public boolean isHasWaitingTime(){
        return waitingTime > 0;
    }

    @Bindable
    public int getBtnState(){
        // Until data arrives the label stays at detecting, whatever the recording state.
        if(!isDataReceived){
            return R.string.detecting;
        }
        switch (recordingState){
            case NO_RECORD:
            case RECORDED:
                return R.string.start_detect;
            case RECORDING:
                return R.string.restart_detect;
            case WAITING:
                return R.string.cancel_waiting;
        }
        return R.string.start_detect;
    }

    public void setDataReceived(boolean dataReceived) {
        isDataReceived = dataReceived;
        notifyPropertyChanged(BR.dataReceived);
        // The button label depends on this flag, so btnState is raised along with dataReceived.
        notifyPropertyChanged(BR.btnState);
    }

    public void onPickerCancelClick(View v) {
        EventBus.getDefault().post(new ShowTimePickerEvent(View.GONE));
    }

    public void onPickerFinishClick(View v) {
        // Looks the picker up by id from the root view, so any view in the same hierarchy can
        // trigger this. If no picker is found, only the hide event is posted.
        NumberPicker timer = v.getRootView().findViewById(R.id.timer);
        if (timer != null) {
            EventBus.getDefault().post(new OnPickerSelectedEvent(timer.getValue()));
        }
        EventBus.getDefault().post(new ShowTimePickerEvent(View.GONE));
    }


    /**
     * Raises BR.btnState as setDataReceived does, because the button label depends on both.
     */
    public void setRecordingState(RecordingState r){
        recordingState = r;
        // detectTimeStr is raised on every state change, so its text is read again each time.
        notifyPropertyChanged(BR.detectTimeStr);
        notifyPropertyChanged(BR.btnState);
        notifyPropertyChanged(BR.waiting);
        notifyPropertyChanged(BR.recording);
        notifyPropertyChanged(BR.recorded);
    }

    public void setDetectTime(int time){
        detectTime = time;
        notifyPropertyChanged(BR.detectTimeStr);
    }

    public int getDetectTime(){
        return detectTime;
    }


    /**
     * Setting 0 hides the waiting label, because hasWaitingTime becomes false and waitingTimeStr
     * becomes null.
     */
    public void setWaitingTime(int time){
        waitingTime = time;
        notifyPropertyChanged(BR.hasWaitingTime);
        notifyPropertyChanged(BR.waitingTimeStr);
    }

    public int getWaitingTime(){
        return waitingTime;
    }

    public void onDetectClick(View v){
        // A user who is not signed in is sent to the auth view and no request is made.
        if(userManager.isSigned()){
            String token = userManager.getToken();
            // The request is added to the fragment's subscription, and nothing in this method
            // changes recordingState.
            fragment.getSubscription().add(apiService.verifyAccount(token)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ApiSubscriber<Verified>(fragment.getContext()) {
                                    @Override
                                    public void onCompleted() {
                                        super.onCompleted();
                                    }

                                    @Override
                                    public void onNext(Verified verified) {
                                        super.onNext(verified);
                                        // A valid account starts detection from NO_RECORD or
                                        // RECORDED and cancels it from WAITING or RECORDING,
                                        // matching the label getBtnState shows.
                                        if(verified.isValid()){
                                            if(isNoRecord() || isRecorded()){
                                                EventBus.getDefault().post(new DectectSataEvent(DectectSataEvent.DetectState.START));
                                            }else if(isWaiting() || isRecording()){
                                                notifyPropertyChanged(BR.detectTimeStr);
                                                EventBus.getDefault().post(new DectectSataEvent(DectectSataEvent.DetectState.CANCEL));
                                            }
                                        }else {
                                            // An invalid account gets either an email-not-verified
                                            // message or an account-invalid message whose action
                                            // posts SendServiceEmailEvent.
                                            if(verified.isMailNotVerified()){
                                                fragment.showSnackbar(R.string.email_not_verified);
                                            }else {
                                                fragment.showActionSnackbar(R.string.account_invalid, R.string.contact_us,
                                                        view -> EventBus.getDefault().post(new SendServiceEmailEvent()));
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                }));
        }else {
            EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.AUTH));
        }
    }

    public void onWaitingTimerClick(View v){
      // ShowTimePickerEvent carries which picker to show, and the variant built with View.GONE
      // hides it again.
      EventBus.getDefault().post(new ShowTimePickerEvent(ShowTimePickerEvent.Type.WAITING, 0));
    }

    public void onDetectTimerClick(View v){
        EventBus.getDefault().post(new ShowTimePickerEvent(ShowTimePickerEvent.Type.DETECTION, 0));
    }

    /**
     * Private counterpart to the bound state checks, used only by onDetectClick.
     */
    private boolean isNoRecord(){
        return recordingState == RecordingState.NO_RECORD;
    }
}
