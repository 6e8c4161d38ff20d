package com.jalratix.moments.networking;

import com.jalratix.moments.model.Analyzation;
import com.jalratix.moments.model.Session;
import com.jalratix.moments.model.Tester;
import com.jalratix.moments.model.User;
import com.jalratix.moments.model.Verified;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Retrofit endpoint definitions. Each call returns a cold Observable, so no request is sent until
 * something subscribes. createSession carries no payload and reports success only through
 * onCompleted.
 */
public interface ApiService {

    /* Session API's */

    /**
     * API to get analysis of any session
     */
    @POST("sessions/analyze2")
    Observable<Analyzation> analyzeSession(@Body RequestBody body);

    /**
     * API to create a new session in database
     */
    @POST("sessions")
    Observable<Void> createSession(@Body RequestBody body);

    /**
     * API to get list of all sessions of a given userTesterId.
     */
    @GET("sessions/tester/{userId}")
    Observable<ArrayList<Session>> fetchSessions(@Path("userId") String userTesterId);

    /**
     * API to get analysis of a given userTesterId.
     */
    @GET("sessions/analysis2/{userId}")
    Observable<Analyzation> fetchSession(@Path("userId") String userTesterId);


    /* User API's */

    /**
     * API to verify auth to user
     */
    @GET("users/validify/{userId}")
    Observable<Verified> verifyAccount(@Path("userId") String accessToken);


    /**
     * API to login already registered user
     */
    @POST("users/login")
    Observable<User> signin(@Body RequestBody signInBody);


    /**
     * API to register new user
     */

    @POST("users")
    Observable<User> register(@Body RequestBody requestBody);


    /**
     * API to fetch information of user
     */
    @GET("users/email/{mail}")
    Observable<User> fetchUser(@Path("mail") String email);


    /* Tester API's */

    /**
     * API to create a new tester
     */
    @POST("testers")
    Observable<Tester> createTester(@Body RequestBody requestBody);

    /**
     * API to fetch user tester accounts
     */
    @GET("testers/user/{token}")
    Observable<ArrayList<Tester>> fetchTesters(@Path("token") String token);
}
