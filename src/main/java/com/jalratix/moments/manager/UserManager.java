/*
 * Keeps the sign-in token and the current User, as Gson JSON, in one SharedPreferences file. A
 * stored non-empty TOKEN counts as signed in. getUser parses USER only while signed in and
 * otherwise, or when USER is missing, returns a new User. saveToken and signOut post a sticky
 * OnTokenUpdatedEvent after writing, so subscribers that register later still receive the latest
 * notice.
 */
package com.jalratix.moments.manager;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalratix.moments.event.OnTokenUpdatedEvent;
import com.jalratix.moments.model.User;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class UserManager {
    private static final String KEY_TOKEN = "TOKEN";
    private static final String KEY_USER = "USER";
    private final SharedPreferences prefs;

    public UserManager(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    // Return true when a TOKEN is stored
    public boolean isSigned() {
        return !TextUtils.isEmpty(getToken());
    }

    // 清空USER和TOKEN 记录
    public void signOut() {
        SharedPreferences.Editor editor = prefs.edit();
        // clear removes every key in this file, so both USER and TOKEN go.
        editor.clear();
        editor.apply();
        EventBus.getDefault().postSticky(new OnTokenUpdatedEvent());
    }

    // 保存TOKEN
    public void saveToken(String token) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(KEY_TOKEN, token);
        editor.apply();
        EventBus.getDefault().postSticky(new OnTokenUpdatedEvent());
    }

    public String getToken() {
        return prefs.getString(KEY_TOKEN, null);
    }

    // get USER from SharedPreferences
    public User getUser() {
        if (isSigned()) {
            Gson gson = new Gson();
            String json = prefs.getString(KEY_USER, "");
            if (!TextUtils.isEmpty(json)) {
                return gson.fromJson(json, User.class);
            } else {
                return new User();
            }
        } else {
            return new User();
        }
    }

    /**
     * Posts no event and writes even without a token; getUser ignores the stored value until
     * signed in.
     */
    public void updateUser(User user) {
        SharedPreferences.Editor editor = prefs.edit();
        String json = new Gson().toJson(user);
        editor.putString(KEY_USER, json);
        editor.apply();
    }
}
