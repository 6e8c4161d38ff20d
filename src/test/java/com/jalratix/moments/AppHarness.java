package com.jalratix.moments;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.jalratix.moments.manager.SessionManager;
import com.jalratix.moments.manager.UserManager;
import com.jalratix.moments.model.Tester;
import com.jalratix.moments.model.User;
import com.jalratix.moments.networking.ApiBodyBuilder;
import com.jalratix.moments.networking.ApiService;
import com.jalratix.moments.viewmodel.BaseVM;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import rx.Observable;

import stubserver.MomentsApiServer;

/**
 * The host's part for runs and tests: the stand-in server (moments.api), the headset readings
 * (neurosky.readings), Bluetooth on, media info for the raw sounds, and the app started from the
 * manifest's launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {

    protected MomentsApiServer server;
    private ActivityController<?> controller;

    /** The managers and ApiService that every view model gets injected. */
    public static class App extends BaseVM {
        public ApiService api() {
            return apiService;
        }

        public UserManager users() {
            return userManager;
        }

        public SessionManager sessions() {
            return sessionManager;
        }
    }

    @Before
    public void startHost() throws Exception {
        server = MomentsApiServer.shared();
        System.setProperty("neurosky.readings", new File("src/test/resources/readings.txt").getAbsolutePath());
        // EventBus.getDefault() outlives a test; each test starts with a bus of its own.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // An hour long: the shadow player restarts a looping sound twice at each end, so a short
        // looping rain or bird doubles its pending events every loop and a recording never ends.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    @After
    public void stopApp() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Starts the activity that the manifest names as launcher, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(type, intent).setup();
        idle(2);
        return (T) controller.get();
    }

    /** Starts the activity that the given activity asked the system to start. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(1);
        return activity;
    }

    protected static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper until the condition holds; network calls answer on other threads. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    protected static String snackbar(Activity activity) {
        TextView text = activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** The screen shown in the main activity's content frame. */
    protected static Fragment top(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /** The first text view, depth first, that shows the text. */
    protected static TextView withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view and all views beneath it, depth first. */
    protected static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    /** The texts of the visible text views, depth first. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root)) {
            if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /** The y values of a chart's first line. */
    protected static List<Float> values(LineChart chart) {
        ILineDataSet set = chart.getLineData().getDataSetByIndex(0);
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            values.add(set.getEntryForIndex(i).getY());
        }
        return values;
    }

    /** The view model in the owner's field answers one ApiService call as given; the rest reach the server. */
    protected static void answer(Object owner, String field, String call, Observable<?> answer) throws Exception {
        Field vmField = owner.getClass().getDeclaredField(field);
        vmField.setAccessible(true);
        Object vm = vmField.get(owner);
        Field api = BaseVM.class.getDeclaredField("apiService");
        api.setAccessible(true);
        ApiService real = (ApiService) api.get(vm);
        api.set(vm, Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
                (proxy, method, args) -> method.getName().equals(call) ? answer : method.invoke(real, args)));
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Registers a new account on the server and returns it without signing in. */
    protected static User register(String name, String email, String password) {
        return new App().api().register(ApiBodyBuilder.getRegisterBody(email, password, "zh_TW", name))
                .toBlocking().first();
    }

    /** A new tester of the user's, stored on the server. */
    protected static Tester tester(User user, String name) {
        return new App().api().createTester(ApiBodyBuilder.getCreateTesterBody(user.getId(), 1990, 0, 0, name, 0, 0))
                .toBlocking().first();
    }

    /** Seconds of readings in the order Session.getData() sends them, from the given attention and meditation. */
    protected static JSONArray readings(int seconds, int att, int med) throws Exception {
        JSONArray rows = new JSONArray();
        for (int i = 0; i < seconds; i++) {
            rows.put(new JSONArray(new int[]{att + i % 10, med + i % 10, 900, 800, 700, 600, 500, 400, 300, 200}));
        }
        return rows;
    }

    /** A new account, signed in the way AuthVM stores it. */
    protected static User signIn(String name) {
        User user = register(name, name + System.nanoTime() + "@example.com", "secret");
        App app = new App();
        app.users().updateUser(user);
        app.users().saveToken(user.getId());
        return user;
    }
}
