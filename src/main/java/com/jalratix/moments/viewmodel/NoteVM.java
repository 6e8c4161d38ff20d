/*
 * Collects a mood choice and a free-text note for the draft session and marks the form complete
 * only when both are present. Text changes arrive through noteUpdated and emoji clicks through the
 * five click handlers. Each private setter raises the change notice for every property it can
 * flip. onNextStepClick then writes both values into the draft that MindWaveVM.saveDraft stored
 * and launches the conclusion view.
 */
package com.jalratix.moments.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.jalratix.moments.BR;
import com.jalratix.moments.event.CancelUpdateClickedEvent;
import com.jalratix.moments.event.LaunchViewEvent;
import com.jalratix.moments.model.Session;

import org.greenrobot.eventbus.EventBus;

public class NoteVM extends BaseVM {

    public enum Emoji {
        NORMAL,
        ANXIOUS,
        SLOTH,
        CALM,
        TRANQUIL
    }

    // Note content
    private String note;
    // Session stage
    private NoteVM.Emoji selectedEmoji;

    @Bindable
    public boolean isHasNote() {
        // TextUtils.isEmpty is true for null and for an empty string, so the note counts as
        // present from its first character, even if that is a space.
        return !TextUtils.isEmpty(note);
    }

    @Bindable
    public boolean isCompleted() {
        return selectedEmoji != null && isHasNote();
    }

    @Bindable
    public boolean isAnxiousSelected() {
        return selectedEmoji == NoteVM.Emoji.ANXIOUS;
    }

    @Bindable
    public boolean isCalmSelected() {
        return selectedEmoji == NoteVM.Emoji.CALM;
    }

    @Bindable
    public boolean isNormalSelected() { return selectedEmoji == NoteVM.Emoji.NORMAL; }

    @Bindable
    public boolean isSlothSelected() {
        return selectedEmoji == NoteVM.Emoji.SLOTH;
    }

    @Bindable
    public boolean isTranquilSelected() {
        return selectedEmoji == NoteVM.Emoji.TRANQUIL;
    }

    /**
     * Has the shape of TextWatcher.onTextChanged; only the full text s is kept, and the range
     * arguments are ignored.
     */
    public void noteUpdated(CharSequence s, int start, int before, int count) {
        setNote(s.toString());
    }

    public void onAnxiousClick(View view) {
        selectEmoji(NoteVM.Emoji.ANXIOUS);
    }

    public void onCalmClick(View view) {
        selectEmoji(NoteVM.Emoji.CALM);
    }

    public void onNormalClick(View view) {
        selectEmoji(NoteVM.Emoji.NORMAL);
    }

    public void onSlothClick(View view) {
        selectEmoji(NoteVM.Emoji.SLOTH);
    }

    public void onTranquilClick(View view) {
        selectEmoji(NoteVM.Emoji.TRANQUIL);
    }

    public void onCancelClick(View view) {
        EventBus.getDefault().post(new CancelUpdateClickedEvent());
    }

    public void onNextStepClick(View view) {
        Session session = sessionManager.getDraftSession();
        // The emoji is stored as its position in Emoji, so NORMAL is 0 and TRANQUIL is 4, and
        // reordering the enum changes what stored numbers stand for.
        session.setEmoji(selectedEmoji.ordinal());
        session.setNote(note);
        sessionManager.setDraftSession(session);
        EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.CONCLUSION));


    }

    private void setNote(String note) {
        this.note = note;
        notifyPropertyChanged(BR.hasNote);
        notifyPropertyChanged(BR.completed);
    }

    /**
     * completed is notified too, because choosing the first emoji completes the form when a note
     * is already typed.
     */
    private void selectEmoji(NoteVM.Emoji emoji) {
        selectedEmoji = emoji;
        notifyPropertyChanged(BR.anxiousSelected);
        notifyPropertyChanged(BR.calmSelected);
        notifyPropertyChanged(BR.normalSelected);
        notifyPropertyChanged(BR.slothSelected);
        notifyPropertyChanged(BR.tranquilSelected);
        notifyPropertyChanged(BR.completed);
     }
}
