/*
 * Builds the JSON request bodies for the API calls. Each public builder puts its arguments into a
 * new JSONObject under fixed keys and passes it to the private helper, which serializes it with
 * the application/json media type. If a JSONException occurs, the builder prints the stack trace
 * and returns null, so a caller can get a null body. The analyze body is the exception: it sends a
 * bare JSON array, serialized directly without going through the helper.
 */
package com.jalratix.moments.networking;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiBodyBuilder {

    /**
     * The session's rating integers, the emoji code and the note become top-level keys, and the
     * caller's array is nested whole under "data".
     */
    public static RequestBody getCreateSessionBody(String user, String tester, int duration, int stability,
                                                   int wakefulness, JSONArray jSessionData, int emoji, String note) {
        JSONObject jSession = new JSONObject();
        try {
            jSession.put("user", user);
            jSession.put("duration", duration);
            jSession.put("tester", tester);
            jSession.put("stability", stability);
            jSession.put("wakefulness", wakefulness);
            jSession.put("data", jSessionData);
            jSession.put("emoji", emoji);
            jSession.put("note", note);
            return getRequestBody(jSession);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static RequestBody getSigninBody(String email, String password) {
        JSONObject jSignInParams = new JSONObject();
        try {
            jSignInParams.put("email", email);
            jSignInParams.put("password", password);
            return getRequestBody(jSignInParams);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sends the same email and password keys as sign-in, plus locale and name.
     */
    public static RequestBody getRegisterBody(String email, String password, String locale, String name) {
        JSONObject jSignInParams = new JSONObject();
        try {
            jSignInParams.put("email", email);
            jSignInParams.put("password", password);
            jSignInParams.put("locale", locale);
            jSignInParams.put("name", name);
            return getRequestBody(jSignInParams);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The tester's owner id goes under "user", and every integer argument is written as a JSON
     * number.
     */
    public static RequestBody getCreateTesterBody(String userId, int yob, int sex, int years, String name,
                                                  int hoursPerDay, int experience) {
        JSONObject data = new JSONObject();
        try {
            data.put("user", userId);
            data.put("yearOfBirth", yob);
            data.put("sex", sex);
            data.put("years", years);
            data.put("name", name);
            data.put("hoursPerDay", hoursPerDay);
            data.put("experience", experience);
            return getRequestBody(data);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * There is no try/catch because nothing here calls put; a null jSessionData throws
     * NullPointerException at toString.
     */
    public static RequestBody getAnalyzeSession(JSONArray jSessionData) {
        return RequestBody.create(MediaType.parse("application/json"), jSessionData.toString());

    }

    /**
     * Shared by every object builder, so the media type is set in one place.
     */
    private static RequestBody getRequestBody(JSONObject body) {
        return RequestBody.create(MediaType.parse("application/json"), body.toString());
    }

}
