/*
 * Presents one analysed session by holding an Analyzation and turning it into conclusion text and
 * icon, stability and wakefulness scores, the note and the mood line for data binding.
 * fetchSession loads an Analyzation through apiService and delivers it to the caller's subscriber.
 * The view model itself changes only when setAnalyzation is called, which refreshes every bound
 * property at once. Until then each getter returns a fallback instead. The two info handlers open
 * a plain dialog that explains a score.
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
import com.jalratix.moments.networking.ApiSubscriber;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SessionVM extends BaseVM {

    private Context context;
    /**
     * Null until setAnalyzation is called; every getter checks it first.
     */
    private Analyzation analyzation;

    public SessionVM(Context context) {
        this.context = context;
    }

    /**
     * Passing null brings every getter back to its fallback value.
     */
    public void setAnalyzation(Analyzation analyzation) {
        this.analyzation = analyzation;
        // update data bindings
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
        // emojiDes and emojiIcon: this view model has no emoji property.
        notifyPropertyChanged(BR.emojiDes);
        notifyPropertyChanged(BR.emojiIcon);
        notifyPropertyChanged(BR.note);
    }

    @Bindable
    public int getConclusion() {
        // Returns a string resource id, not text, and R.string.none when nothing is loaded.
        return analyzation != null ? analyzation.getConclusion() : R.string.none;
    }

    @Bindable
    public Drawable getConclusionIcon() {
        // analyzation supplies a drawable resource id, which is resolved here against context.
        return analyzation != null ? ContextCompat.getDrawable(context, analyzation.getConclusionIcon()) : null;
    }

    @Bindable
    public int getConclusionDesc() {
        return analyzation != null ? analyzation.getConclusionDesc() : R.string.none;
    }

    @Bindable
    public String getWakefulness() {
        // Turns the score into text, or gives null when nothing is loaded.
        return analyzation != null ? String.valueOf(analyzation.getResult().getWakefulness().getScore()) : null;
    }

    @Bindable
    public String getStability() {
        return analyzation != null ? String.valueOf(analyzation.getResult().getStability().getScore()) : null;
    }

    @Bindable
    public String getActiveScore() {
        // Builds the label, a space, the score and a percent sign. For example, an active score of
        // 40 gives the excited label followed by " 40%", and with nothing loaded the score part is
        // 0, giving " 0%". The five getters below follow the same pattern.
        return context.getString(R.string.excited) + " " +
                (analyzation != null ? String.valueOf(analyzation.getResult().getStability().getActiveScore()) : 0) +
                "%";
    }

    @Bindable
    public String getNormalScore() {
        return context.getString(R.string.normal) + " " +
                (analyzation != null ? String.valueOf(analyzation.getResult().getStability().getNormalScore()) : 0) +
                "%";
    }

    @Bindable
    public String getStableScore() {
        return context.getString(R.string.stable) + " " +
                (analyzation != null ? String.valueOf(analyzation.getResult().getStability().getStableScore()) : 0) +
                "%";
    }

    @Bindable
    public String getAssleepScore() {
        return context.getString(R.string.distracted) + " " +
                (analyzation != null ? String.valueOf(analyzation.getResult().getWakefulness().getAsleepScore()) : 0) +
                "%";
    }

    @Bindable
    public String getAwakeScore() {
        return context.getString(R.string.awake) + " " +
                (analyzation != null ? String.valueOf(analyzation.getResult().getWakefulness().getAwakeScore()) : 0) +
                "%";
    }

    @Bindable
    public String getDreamScore() {
        return context.getString(R.string.dream) + " " +
                (analyzation != null ? String.valueOf(analyzation.getResult().getWakefulness().getDramScore()) : 0) +
                "%";
    }

    @Bindable
    public String getNote() {
        return analyzation != null ? analyzation.getNote() : null;
    }

    @Bindable
    public String getEmojiDes() {
        // The feeling label is joined to the mood name with no space. The mood is picked from
        // R.array.emoji by analyzation.getStage(), so a stage of 2 picks the third entry, and a
        // stage past the end of the array throws ArrayIndexOutOfBoundsException.
        return analyzation != null
                ? context.getString(R.string.feeling) + context.getResources().getStringArray(R.array.emoji)[analyzation.getStage()]
                : null;
    }

    @Bindable
    public Drawable getEmojiIcon() {
        return analyzation != null
                ? ContextCompat.getDrawable(context, analyzation.getEmojiIcon())
                : null;
    }

    /**
     * Runs the request on the io scheduler and calls the subscriber on the main thread, so the
     * subscriber may touch views. The returned Subscription lets the caller unsubscribe, for
     * example when the screen closes, so that a late result is dropped.
     */
    public Subscription fetchSession(String sessionId, ApiSubscriber<Analyzation> subscriber) {
        return apiService.fetchSession(sessionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    public void onStabilityInfoClick(View view) {
        showInfoDialog(R.string.stability, R.string.about_stability);
    }

    public void onWakefulnessInfoClick(View view) {
        showInfoDialog(R.string.wakefulness, R.string.about_wakefulness);
    }

    /**
     * title and message are string resource ids. setCancelable lets the back key dismiss the
     * dialog, and the button has no listener, so pressing it only closes the dialog.
     */
    private void showInfoDialog(int title, int message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                context);
        builder.setTitle(title);
        builder.setCancelable(true);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.i_know), null);
        builder.show();
    }
}
