/*
 * Exposes one analysis result to data binding and links it to the draft session kept by
 * sessionManager. analyzeData sends the draft's data for analysis and hands the result to the
 * caller's subscriber on the main thread. That method stores nothing itself: setAnalyzation is the
 * only place a result is kept, and it raises every bound id at once. Until a result is set, the
 * getters fall back to a none string, null, or a 0% score. The two info clicks open a dismissible
 * dialog built from the context passed in.
 */
package com.jalratix.moments.viewmodel;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jalratix.moments.BR;
import com.jalratix.moments.R;
import com.jalratix.moments.model.Analyzation;
import com.jalratix.moments.model.Session;
import com.jalratix.moments.networking.ApiBodyBuilder;
import com.jalratix.moments.networking.ApiSubscriber;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AnalyzationVM extends BaseVM {
    /**
     * Null until setAnalyzation runs, and every getter checks it before reading any score.
     */
    private Analyzation analyzation;
    /**
     * Used for string, array and drawable lookups and as the dialog's parent, which AlertDialog
     * requires to be an Activity context.
     */
    private Context context;

    public AnalyzationVM(Context context) {
        this.context = context;
    }

    /**
     * Stores a new analysis result and syncs it with the draft session. The stability and
     * wakefulness scores go into the draft, which is saved back before the result is kept. The
     * note and the mood go the other way, from the draft onto the result. A null analyzation, or
     * one without stability or wakefulness, throws before any field changes.
     */
    public void setAnalyzation(Analyzation analyzation) {
        Session draftSession = sessionManager.getDraftSession();
        draftSession.setStability(analyzation.getStability().getScore());
        draftSession.setWakefulness(analyzation.getWakefulness().getScore());
        sessionManager.setDraftSession(draftSession);
        this.analyzation = analyzation;
        // The note is copied after the draft is saved, so getNote shows the draft's note rather
        // than any note the result arrived with. The mood likewise: analyze2 returns none.
        analyzation.setNote(draftSession.getNote());
        analyzation.setEmoji(draftSession.getEmoji());
        notifyPropertyChanged(BR.conclusion);
        notifyPropertyChanged(BR.conclusionIcon);
        notifyPropertyChanged(BR.conclusionDesc);
        notifyPropertyChanged(BR.stability);
        notifyPropertyChanged(BR.wakefulness);
        notifyPropertyChanged(BR.activeScore);
        notifyPropertyChanged(BR.normalScore);
        notifyPropertyChanged(BR.stableScore);
        notifyPropertyChanged(BR.assleepScore);
        notifyPropertyChanged(BR.awakeScore);
        notifyPropertyChanged(BR.dreamScore);
        notifyPropertyChanged(BR.emoji);
        notifyPropertyChanged(BR.note);
    }

    @Bindable
    public int getConclusion(){
        // Returns a string resource id, not text; R.string.none stands in before any result.
        return analyzation != null ?  analyzation.getConclusion() : R.string.none;
    }

    @Bindable
    public Drawable getConclusionIcon(){
        // Resolves the drawable again on each call from the resource id the result supplies.
        return analyzation != null ? ContextCompat.getDrawable(context, analyzation.getConclusionIcon()) : null;
    }

    @Bindable
    public int getConclusionDesc(){
        return analyzation != null ? analyzation.getConclusionDesc() : R.string.none;
    }

    @Bindable
    public String getWakefulness() {
        // The whole wakefulness score as text, or null before a result.
        return analyzation != null ? String.valueOf(analyzation.getWakefulness().getScore()) : null;
    }

    @Bindable
    public String getStability() {
        return analyzation != null ? String.valueOf(analyzation.getStability().getScore()) : null;
    }

    @Bindable
    public String getActiveScore() {
        // Builds label, space, number and percent sign: an active score of 42 gives the excited
        // label followed by " 42%". Before a result the number is 0.
        return context.getString(R.string.excited) + " " + (analyzation != null ? String.valueOf(analyzation.getStability().getActiveScore()) : 0) + "%";
    }

    @Bindable
    public String getNormalScore() {
        return context.getString(R.string.normal) +" " + (analyzation != null ? String.valueOf(analyzation.getStability().getNormalScore()) : 0) + "%";
    }

    @Bindable
    public String getStableScore() {
        return context.getString(R.string.stable) + " " + (analyzation != null ? String.valueOf(analyzation.getStability().getStableScore()) : 0) + "%";
    }

    @Bindable
    public String getAssleepScore() {
        // Pairs the distracted label with the wakefulness part's asleep score; the awake and dream
        // lines follow the same pattern.
        return context.getString(R.string.distracted) + " " + (analyzation != null ? String.valueOf(analyzation.getWakefulness().getAsleepScore()) : 0) + "%";
    }

    @Bindable
    public String getAwakeScore() {
        return context.getString(R.string.awake) +" " + (analyzation != null ? String.valueOf(analyzation.getWakefulness().getAwakeScore()) : 0) + "%" ;
    }

    @Bindable
    public String getDreamScore() {
        return context.getString(R.string.dream) +" " + (analyzation != null ? String.valueOf(analyzation.getWakefulness().getDramScore()) : 0) + "%";
    }

    @Bindable
    public String getEmoji() {
        // Joins the feeling label and the emoji array entry at the stored index with no space
        // between them. An index outside the array throws ArrayIndexOutOfBoundsException.
        return analyzation != null ? context.getString(R.string.feeling) + context.getResources().getStringArray(R.array.emoji)[analyzation.getEmoji()] : null;
    }

    @Bindable
    public String getNote() {
        return analyzation != null ? analyzation.getNote() : null;
    }

    public Subscription analyzeData(ApiSubscriber<Analyzation> subscriber) {
        // The draft is read when this is called, so data added to it later is not sent. The
        // request runs on the io scheduler and callbacks arrive on the main thread. Unsubscribing
        // the returned Subscription stops delivery.
        Session draftSession = sessionManager.getDraftSession();
        return apiService.analyzeSession(ApiBodyBuilder.getAnalyzeSession(draftSession.getData()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
    }

    public Subscription fetchSessions(String userId, ApiSubscriber<ArrayList<Session>> subscriber) {
        // Uses the same threading as analyzeData and touches neither the draft nor the shown
        // result.
        return apiService.fetchSessions(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void onStabilityInfoClick(View v){
        showInfoDialog(R.string.stability, R.string.about_stability);
    }

    public void onWakefulnessInfoClick(View v){
        showInfoDialog(R.string.wakefulness, R.string.about_wakefulness);
    }

    /**
     * Both arguments are string resource ids. The positive button has no listener, so it only
     * closes the dialog; setCancelable lets back close it too.
     */
    private void showInfoDialog(int title, int message){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setCancelable(true);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.i_know), null);
        builder.show();
    }

}
