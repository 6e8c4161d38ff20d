/*
 * Wraps one stored Session as a row in a session list: it formats the duration, conclusion, note,
 * time and mood, and opens the detail view for the session on click. Each getter substitutes a
 * default when no session was given.
 */
package com.jalratix.moments.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jalratix.moments.R;
import com.jalratix.moments.event.LaunchViewEvent;
import com.jalratix.moments.model.Session;

import org.greenrobot.eventbus.EventBus;

public class SessionsVM extends BaseVM {
    private Context context;
    private Session session;

    public SessionsVM(Context context, Session session) {
        this.context = context;
        this.session = session;
    }

    public String getDuration() {
        // Integer division by 60 turns the stored duration into whole minutes, so 150 gives "2"
        // plus the minutes label; without a session it shows 1.
        return (session != null ? session.getDuration() / 60 : 1) + " " + context.getString(R.string.minutes);
    }

    public int getConclusion() {
        return session != null ? session.getConclusion() : R.string.none;
    }

    public Drawable getConclusionIcon() {
        return session != null ? ContextCompat.getDrawable(context, session.getConclusionIcon()) : null;
    }

    public String getNote() {
        return session != null ? session.getNote() : "";
    }

    public long getTimeStamp() {
        // Without a session, the current time is shown.
        return session != null ? session.getCreationDate() : System.currentTimeMillis();
    }

    public String getEmoji() {
        // Indexes R.array.emoji by the stored emoji number, so 3 picks the fourth entry.
        return session != null
                ? context.getString(R.string.feeling) + context.getResources().getStringArray(R.array.emoji)[session.getEmoji()]
                : null;
    }

    public void onSessionClick(View view) {
        // Needs a non-null session, since getId is called directly; the session id travels with
        // the event.
        EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.SESSION, session.getId()));
    }
}
