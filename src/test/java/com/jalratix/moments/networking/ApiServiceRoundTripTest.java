/*
 * Runs one account's whole life against the server through the app's ApiService: lookup,
 * registration, sign-in and verification, then a tester, then a session that is created and read
 * back both as a list and as an analysis. Each call is made blocking with toBlocking(), so every
 * step sees the server state the previous step left. An unknown account and a wrong password both
 * come back as an empty body, which the helper checks as an EOFException.
 */
package com.jalratix.moments.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.jalratix.moments.AppHarness;
import com.jalratix.moments.app.Constant;
import com.jalratix.moments.model.Analyzation;
import com.jalratix.moments.model.Session;
import com.jalratix.moments.model.Tester;
import com.jalratix.moments.model.User;

import java.io.EOFException;
import java.time.Instant;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.junit.Test;

import rx.Observable;
import rx.observers.TestSubscriber;

/**
 * Account, tester and session jobs through the app's Dagger-built ApiService against the
 * stand-in server, which moments.api points the app at (AppHarness starts it first).
 */
public class ApiServiceRoundTripTest extends AppHarness {

    /** What AuthVM takes for "no such account": the empty body ends in an EOFException. */
    private static void assertEmptyBody(Observable<User> call) {
        // Waits up to 30 seconds for completion or an error, so a call that hangs fails the
        // assertion instead of blocking the test.
        TestSubscriber<User> subscriber = new TestSubscriber<>();
        call.subscribe(subscriber);
        subscriber.awaitTerminalEvent(30, TimeUnit.SECONDS);
        subscriber.assertError(EOFException.class);
    }

    @Test
    public void accountTesterAndSessionJobsRoundTrip() throws Exception {
        // The app must point at the server the harness started, or the calls below would go
        // elsewhere.
        assertEquals(server.baseUrl(), Constant.API_SERVER_PATH);
        ApiService api = new App().api();
        // nanoTime keeps the address unique, so the first lookup finds no account left over from
        // an earlier run.
        String email = "amy" + System.nanoTime() + "@example.com";

        assertEmptyBody(api.fetchUser(email));
        User registered = api.register(ApiBodyBuilder.getRegisterBody(email, "secret", "zh_TW", "小美"))
                .toBlocking().first();
        assertEquals(registered.getId(), api.fetchUser(email).toBlocking().first().getId());
        // A wrong password gives the same empty body as an unknown account.
        assertEmptyBody(api.signin(ApiBodyBuilder.getSigninBody(email, "wrong")));
        User user = api.signin(ApiBodyBuilder.getSigninBody(email, "secret")).toBlocking().first();
        assertEquals(registered.getId(), user.getId());
        assertEquals("小美", user.getName());
        assertTrue(api.verifyAccount(user.getId()).toBlocking().first().isValid());

        Tester tester = api.createTester(ApiBodyBuilder.getCreateTesterBody(user.getId(), 1990, 1, 3, "小明", 2, 1))
                .toBlocking().first();
        List<Tester> testers = api.fetchTesters(user.getId()).toBlocking().first();
        assertEquals(1, testers.size());
        assertEquals(tester.getId(), testers.get(0).getId());

        // The session is sent with duration 60, and readings' first argument is also 60; both the
        // stored duration and the 60 analysed points are checked below.
        JSONArray alert = readings(60, 85, 20);
        api.createSession(ApiBodyBuilder.getCreateSessionBody(user.getId(), tester.getId(), 60, 30, 80, alert, 2, "專注"))
                .toBlocking().subscribe();
        List<Session> sessions = api.fetchSessions(tester.getId()).toBlocking().first();
        assertEquals(1, sessions.size());
        Session session = sessions.get(0);
        assertEquals(60, session.getDuration());
        assertEquals(2, session.getEmoji());
        assertEquals("專注", session.getNote());
        // The stored creation date must fall within a minute of the test's clock.
        assertTrue(Math.abs(System.currentTimeMillis() - session.getCreationDate()) < 60_000);
        // The stored date is in 24-hour time: 12 is noon, not midnight.
        assertEquals(Instant.parse("2026-12-17T12:30:00Z").toEpochMilli(), new Gson()
                .fromJson("{\"creationDate\":\"2026-12-17T12:30:00.000Z\"}", Session.class).getCreationDate());

        // fetchSession returns the stored session's analysis, with its mood as the stage, while
        // analyzeSession analyses readings sent in the request body.
        Analyzation stored = api.fetchSession(session.getId()).toBlocking().first();
        Analyzation calm = api.analyzeSession(ApiBodyBuilder.getAnalyzeSession(readings(60, 20, 85))).toBlocking().first();
        assertEquals(2, stored.getStage());
        assertEquals("專注", stored.getNote());
        Analyzation.Stability alertStability = stored.getResult().getStability();
        Analyzation.Wakefulness alertWakefulness = stored.getResult().getWakefulness();
        assertEquals(60, alertStability.getData().size());
        assertEquals(60, calm.getWakefulness().getData().size());
        // The two reading sets are compared by direction only: the calm set scores higher on
        // stability, and the alert set scores higher on wakefulness.
        assertTrue(calm.getStability().getScore() > alertStability.getScore());
        assertTrue(alertWakefulness.getScore() > calm.getWakefulness().getScore());
        assertEquals(100, calm.getStability().getStableScore());
        assertEquals(100, alertStability.getActiveScore());
        assertEquals(100, alertWakefulness.getAwakeScore());
        assertEquals(100, calm.getWakefulness().getAsleepScore());
    }
}
