/*
 * Holds the connection state of a MindWave headset and collects ten streams of integer readings
 * for one detection session, exposing connection and loading flags to data binding. Readings are
 * appended one at a time through the add methods. getSession reports the newest value of each
 * stream. saveDraft packs every stream plus the detect time into a Session and hands it to
 * sessionManager as the draft that NoteVM later completes. The connection button only posts
 * ConnectMindWaveEvent on the EventBus, and this class changes its state only when setState or
 * setLoading is called.
 */
package com.jalratix.moments.viewmodel;

import android.databinding.Bindable;
import android.util.Log;
import android.view.View;

import com.jalratix.moments.BR;
import com.jalratix.moments.app.Constant;
import com.jalratix.moments.event.ConnectMindWaveEvent;
import com.jalratix.moments.model.Session;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MindWaveVM extends BaseVM implements Serializable {

    // MindWave status
    private boolean isLoading;
    /**
     * Stays null until setState is first called, so both binding getters below read false before
     * that.
     */
    private State state;
    public enum State {
        CONNECTED,
        DISCONNECT,
        CONNECTING
    }

    // Raw data list
    private ArrayList<Integer> attList = new ArrayList<>();
    private ArrayList<Integer> medList = new ArrayList<>();
    private ArrayList<Integer> deltaList = new ArrayList<>();
    private ArrayList<Integer> thetaList = new ArrayList<>();
    private ArrayList<Integer> lowAlphaList = new ArrayList<>();
    private ArrayList<Integer> lowBetaList = new ArrayList<>();
    private ArrayList<Integer> lowGammaList = new ArrayList<>();
    private ArrayList<Integer> highAlphaList = new ArrayList<>();
    private ArrayList<Integer> highBetaList = new ArrayList<>();
    private ArrayList<Integer> middleGammaList = new ArrayList<>();
    // Detect time
    private int detectTime = Constant.DEFAULT_DETECT_TIME;

    @Bindable
    public boolean isLoading() {
        return isLoading;
    }

    @Bindable
    public boolean isConnected() {
        // Both null and every state other than CONNECTED give false.
        return state != null && state == State.CONNECTED;
    }

    @Bindable
    public boolean isConnecting() {
        return state != null && state == State.CONNECTING;
    }

    public State getState() {
        return state;
    }


    /**
     * Setting a state also ends any loading indicator, because setLoading(false) raises the
     * loading notice; the connected notice is raised here.
     */
    public void setState(State state){
        this.state = state;
        setLoading(false);
        notifyPropertyChanged(BR.connected);
    }

    public void setLoading(boolean isLoading){
        this.isLoading = isLoading;
        notifyPropertyChanged(BR.loading);
    }

    //--------event click
    public void onConnectionClick(View view) {
        // Only posts the event; no state changes here, so the view keeps its current flags until
        // setState or setLoading is called.
        EventBus.getDefault().post(new ConnectMindWaveEvent());
    }

    public void addAtt(Integer value) {
        attList.add(value);
    }

    public void addMed(Integer value) {
        medList.add(value);
    }

    public void addDelta(Integer value) {
        deltaList.add(value);
    }

    public void addTheta(Integer value) {
        thetaList.add(value);
    }

    public void addLowAlpha(Integer value) {
        lowAlphaList.add(value);
    }

    public void addHighAlpha(Integer value) {
        highAlphaList.add(value);
        // Logs the running count of high alpha samples after each append.
        Log.i("jalratix-log", ", dada = " + highAlphaList.size());
    }

    public void addLowBeta(Integer value) {
        lowBetaList.add(value);
    }

    public void addHighBeta(Integer value) {
        highBetaList.add(value);
    }

    public void addLowGamma(Integer value) {
        lowGammaList.add(value);
    }

    public void addMiddleGamma(Integer value) {
        middleGammaList.add(value);
    }

    /**
     * Empties only the ten reading lists, so calling it before a new detection keeps old samples
     * out of getSession and saveDraft; the state, the loading flag and detectTime keep their
     * values.
     */
    public void clearSession(){

        attList.clear();
        medList.clear();
        deltaList.clear();
        thetaList.clear();
        lowAlphaList.clear();
        highAlphaList.clear();
        lowBetaList.clear();
        highBetaList.clear();
        lowGammaList.clear();
        middleGammaList.clear();
    }

    /**
     * Sets the value that saveDraft records as the session duration; it starts at
     * Constant.DEFAULT_DETECT_TIME and clearSession does not reset it.
     */
    public void setDetectTime(int time){

        detectTime=time;
    }

    /**
     * Builds a new Session from the current lists and detectTime and stores it as the draft
     * through sessionManager, which is inherited and not declared here. NoteVM.onNextStepClick
     * reads that draft back, so this has to run before the note step for the readings to reach it.
     */
    public void saveDraft(){
        Session session = new Session();
        session.setDuration(detectTime);
        session.setAttList(attList);
        session.setMedList(medList);
        session.setDeltaList(deltaList);
        session.setThetaList(thetaList);
        session.setLowAlphaList(lowAlphaList);
        session.setLowBetaList(lowBetaList);
        session.setLowGammaList(lowGammaList);
        session.setHighAlphaList(highAlphaList);
        session.setHighBetaList(highBetaList);
        session.setMiddleGammaList(middleGammaList);
        Log.i("jalratix-log", ", saveDraft = " + detectTime);
        sessionManager.setDraftSession(session);



    }

    // latest value of each data list, 0 when a list is empty
    public int[] getSession() {

        // The slots are fixed: 0 att, 1 med, 2 delta, 3 theta, 4 low alpha, 5 high alpha, 6 low
        // beta, 7 high beta, 8 low gamma, 9 middle gamma, and callers read by position. For
        // example, after addAtt(40) and then addAtt(55) with nothing else added, the result is
        // {55, 0, 0, 0, 0, 0, 0, 0, 0, 0}.
        int[] tmp =  new int[10];

            int att = 0;
            if (attList.size() > 0) {
                att = attList.get(attList.size() - 1);
            }
            tmp[0]= att;
            int med =0;
            if (medList.size() > 0) {
                med = medList.get(medList.size() - 1);
            }
            tmp[1]= med;
            int delta =0;
            if (deltaList.size() > 0) {
                delta = deltaList.get(deltaList.size() - 1);
            }
            tmp[2]= delta;
            int theta = 0;
            if (thetaList.size() > 0) {
                theta = thetaList.get(thetaList.size() - 1);
            }
            tmp[3]=theta;
            int lowalpha = 0;
            if (lowAlphaList.size() > 0) {
                lowalpha = lowAlphaList.get(lowAlphaList.size() - 1);
            }
            tmp[4]=lowalpha;
            int highalpha = 0;
            if (highAlphaList.size() > 0) {
                highalpha = highAlphaList.get(highAlphaList.size() - 1);
            }
            tmp[5]=highalpha;
            int lowBeta = 0;
            if (lowBetaList.size() > 0) {
                lowBeta = lowBetaList.get(lowBetaList.size() - 1);
            }
            tmp[6]=lowBeta;
            int highBeta = 0;
            if (highBetaList.size() > 0) {
                highBeta = highBetaList.get(highBetaList.size() - 1);
            }
            tmp[7]=highBeta;
            int lowGamma = 0;
            if (lowGammaList.size() > 0) {
                lowGamma = lowGammaList.get(lowGammaList.size() - 1);
            }
            tmp[8]=lowGamma;
            int middleGamma = 0;
            if (middleGammaList.size() > 0) {
                middleGamma = middleGammaList.get(middleGammaList.size() - 1);
            }
            tmp[9]=middleGamma;

        return tmp;
    }

}
