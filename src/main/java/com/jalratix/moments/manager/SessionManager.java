/*
 * Persists one draft Session as Gson JSON under the SESSION key of the given SharedPreferences.
 * getDraftSession parses that string, or returns a new Session when nothing is stored.
 * setDraftSession overwrites it, and clear empties the whole preferences file, not just that key.
 */
package com.jalratix.moments.manager;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalratix.moments.model.Session;
import com.google.gson.Gson;

public class SessionManager {
    private static final String KEY_SESSION = "SESSION";
    private final SharedPreferences prefs;

    public SessionManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** get Draft Session from local prefs, or a new one*/
    public Session getDraftSession() {
        Gson gson = new Gson();
        String json = prefs.getString(KEY_SESSION, "");
        if (!TextUtils.isEmpty(json)) {
            return gson.fromJson(json, Session.class);
        } else {
            return new Session();
        }
    }

    /** Set Draft Session in local prefs*/
    public void setDraftSession(Session session) {
        SharedPreferences.Editor editor = prefs.edit();
        String json = new Gson().toJson(session);
        editor.putString(KEY_SESSION, json);
        // apply writes to disk in the background, but a getDraftSession right afterwards already
        // sees the new in-memory value.
        editor.apply();
    }

    /** Clear local prefs*/
    public void clear() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
    }
}
