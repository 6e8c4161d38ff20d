/*
 * Exercises the create-tester form, reached from the toolbar's create action on the upload screen.
 * Each test signs in, shows the upload screen by posting a LaunchViewEvent, opens the form and
 * fills it through number-picker dialogs, which pick() closes by tapping their finish view. Rows
 * and buttons are found by child index around et_name's parent, so the row constants follow the
 * form's row order. Results are checked as row texts, as the create button's enabled state, and as
 * the tester the server stores, read through ApiService and as raw JSON.
 */
package com.jalratix.moments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalratix.moments.event.LaunchViewEvent;
import com.jalratix.moments.model.Tester;
import com.jalratix.moments.model.User;
import com.jalratix.moments.view.activity.AuthActivity;
import com.jalratix.moments.view.activity.CreateTesterActivity;
import com.jalratix.moments.view.activity.MainActivity;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 10: create a tester from the toolbar's create action on the upload screen. */
public class CreateTesterTest extends AppHarness {

    // Rows of the form, after the name field.
    private static final int GENDER = 1, BIRTH = 2, EXP = 3, EXP_YEAR = 4, EXP_HOUR = 5;

    @Test
    public void createdTesterIsStoredAndListed() throws Exception {
        Activity main = launch();
        openUploadScreen(main);
        // The create action shows even while signed out; selecting it then starts AuthActivity
        // instead of the form.
        assertTrue(createAction(main).isVisible());

        // Signed out, the action asks for an account first.
        main.onOptionsItemSelected(createAction(main));
        idle(1);
        assertEquals(AuthActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Only the stored user changes; the already running main screen checks sign-in when the
        // action is selected again.
        User user = signIn("Lee");
        Activity create = openCreateScreen(main);
        String name = "Tester " + System.nanoTime();
        ((TextView) create.findViewById(R.id.et_name)).setText(name);

        NumberPicker picker = openPicker(create, GENDER);
        assertArrayEquals(create.getResources().getStringArray(R.array.gender), picker.getDisplayedValues());
        pick(picker, 1);
        picker = openPicker(create, BIRTH);
        // The birth-year picker opens on 2019 and counts up from 1925, so index 1990 - 1925 = 65
        // selects 1990.
        assertEquals("2019", picker.getDisplayedValues()[picker.getValue()]);
        pick(picker, 1990 - 1925);
        picker = openPicker(create, EXP);
        assertArrayEquals(create.getResources().getStringArray(R.array.exp), picker.getDisplayedValues());
        pick(picker, 1);
        picker = openPicker(create, EXP_YEAR);
        // Thirty entries start at "1 年"; index 4 shows "5 年" and is sent as years 4, so the sent
        // value is the picker index, not the shown number.
        assertEquals(30, picker.getDisplayedValues().length);
        assertEquals("1 年", picker.getDisplayedValues()[0]);
        pick(picker, 4);
        picker = openPicker(create, EXP_HOUR);
        assertArrayEquals(create.getResources().getStringArray(R.array.exp_hour), picker.getDisplayedValues());
        pick(picker, 2);
        // Each row now shows the displayed text of the value picked in its dialog.
        assertEquals("女", value(create, GENDER));
        assertEquals("1990", value(create, BIRTH));
        assertEquals("有經驗", value(create, EXP));
        assertEquals("5 年", value(create, EXP_YEAR));
        assertEquals("2 - 3 小時", value(create, EXP_HOUR));

        // Button 1 is create; the form finishes once the server has answered.
        button(create, 1).performClick();
        waitFor(create::isFinishing);

        boolean stored = false;
        for (Tester tester : new App().api().fetchTesters(user.getId()).toBlocking().first()) {
            stored |= name.equals(tester.getName());
        }
        assertTrue(stored);
        JsonObject sent = storedTester(user.getId(), name);
        // Each sent field equals the picker index chosen above, except yearOfBirth, which holds
        // the year itself.
        assertEquals(1990, sent.get("yearOfBirth").getAsInt());
        assertEquals(1, sent.get("sex").getAsInt());
        assertEquals(1, sent.get("experience").getAsInt());
        assertEquals(4, sent.get("years").getAsInt());
        assertEquals(2, sent.get("hoursPerDay").getAsInt());

        // Back on the upload screen, and in the history list.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        // Resuming the main activity, as the system would once the form closes, lets the upload
        // screen show the new tester.
        waitFor(() -> shows(main, name));
        MainScreenTest.chooseInDrawer(main, MainScreenTest.HISTORY);
        waitFor(() -> shows(main, name));
    }

    /** isCompleted: name, gender and year always; experience answered; "yes" also needs years and hours. */
    @Test
    public void createIsEnabledOnlyForACompleteForm() throws Exception {
        User user = signIn("Ho");
        Activity main = launch();
        openUploadScreen(main);
        Activity create = openCreateScreen(main);
        View createButton = button(create, 1);

        assertFalse(createButton.isEnabled());
        ((TextView) create.findViewById(R.id.et_name)).setText("Ho");
        pick(openPicker(create, GENDER), 0);
        assertFalse(createButton.isEnabled());
        // Index 94 is 1925 + 94 = 2019, so the year is now answered.
        pick(openPicker(create, BIRTH), 94);
        assertFalse(createButton.isEnabled());
        pick(openPicker(create, EXP), 1);
        // Experience index 1 reveals the years and hours rows, and create stays disabled until
        // both are filled.
        assertEquals(View.VISIBLE, row(create, EXP_YEAR).getVisibility());
        assertFalse(createButton.isEnabled());
        pick(openPicker(create, EXP_YEAR), 0);
        assertFalse(createButton.isEnabled());
        pick(openPicker(create, EXP_HOUR), 0);
        assertTrue(createButton.isEnabled());

        // Switching experience back to index 0 hides and empties both extra rows, and the form is
        // still complete without them.
        pick(openPicker(create, EXP), 0);
        assertTrue(createButton.isEnabled());
        assertEquals(View.GONE, row(create, EXP_YEAR).getVisibility());
        assertEquals(View.GONE, row(create, EXP_HOUR).getVisibility());
        assertEquals("", value(create, EXP_YEAR));
        assertEquals("", value(create, EXP_HOUR));

        ((TextView) create.findViewById(R.id.et_name)).setText("");
        // Clearing the name disables create again once idle(0) has let the text change through.
        idle(0);
        assertFalse(createButton.isEnabled());

        // Cancel closes without sending.
        button(create, 0).performClick();
        idle(1);
        assertTrue(create.isFinishing());
        // The server holds no testers for this user, so cancel sent nothing.
        assertTrue(new App().api().fetchTesters(user.getId()).toBlocking().first().isEmpty());
    }

    /** The form's pickers leave alone the detection screen beneath, whose time picker was used. */
    @Test
    public void formPickersKeepTheDetectionTime() throws Exception {
        signIn("Wu");
        MainActivity main = launch();
        // tv_time opens the detection screen's time picker; cancelling it leaves its value as it
        // was.
        main.findViewById(R.id.tv_time).performClick();
        idle(1);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), string(R.string.cancel)).performClick();
        idle(1);
        openUploadScreen(main);
        pick(openPicker(openCreateScreen(main), GENDER), 1);

        main.getMindWaveVM().saveDraft();
        // saveDraft stores the duration the detection screen holds, which should still be 60 after
        // the gender pick in the form.
        assertEquals(60, new App().sessions().getDraftSession().getDuration());
    }

    /** Where a finished session goes next; reaching it by a recording belongs to the detection jobs. */
    private static void openUploadScreen(Activity main) {
        // This is posted on the default bus, which AppHarness replaces before each test, and it
        // switches the main activity to the upload screen.
        EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.UPLOAD_SESSION));
        idle(1);
    }

    private static MenuItem createAction(Activity main) {
        // AppCompat puts the options menu into the toolbar that is the action bar.
        return ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_create);
    }

    /** The create action; the system pauses the main screen while the form is up. */
    private Activity openCreateScreen(Activity main) throws Exception {
        main.onOptionsItemSelected(createAction(main));
        idle(1);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        // next() builds the activity from the intent that the create action started.
        Activity create = next(main);
        assertTrue(create instanceof CreateTesterActivity);
        return create;
    }

    private static ViewGroup row(Activity create, int index) {
        // Rows are children of et_name's parent and are counted as in the constants above.
        return (ViewGroup) ((ViewGroup) create.findViewById(R.id.et_name).getParent()).getChildAt(index);
    }

    private static String value(Activity create, int index) {
        // Child 1 of each row shows the chosen value; it is empty for a row that has been hidden.
        return ((TextView) row(create, index).getChildAt(1)).getText().toString();
    }

    /** 0 cancel, 1 create. */
    private static View button(Activity create, int index) {
        ViewGroup form = (ViewGroup) create.findViewById(R.id.et_name).getParent();
        // The cancel and create buttons sit in the third child of the form's parent.
        return ((ViewGroup) ((ViewGroup) form.getParent()).getChildAt(2)).getChildAt(index);
    }

    private static NumberPicker openPicker(Activity create, int index) {
        // Clicking a row shows its picker dialog; the NumberPicker is then looked up by
        // R.id.picker in the latest dialog.
        row(create, index).performClick();
        idle(0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().findViewById(R.id.picker);
    }

    /** Scrolls the picker to the value and taps its finish view. */
    private static void pick(NumberPicker picker, int value) {
        // setValue moves the picker without a scroll gesture, and tapping the finish view, found
        // by its text, hands the value to the row and closes the dialog.
        picker.setValue(value);
        ArrayList<View> finish = new ArrayList<>();
        picker.getRootView().findViewsWithText(finish, string(R.string.v_picker_dialog_finish), View.FIND_VIEWS_WITH_TEXT);
        finish.get(0).performClick();
        idle(0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static boolean shows(Activity activity, String text) {
        // Idles a second before each look, so waitFor's retries give the list time to load and
        // draw.
        idle(1);
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The stored tester as the server keeps it (the app's Tester model reads only id and name). */
    private JsonObject storedTester(String userId, String name) throws Exception {
        // Fetches every tester of the user from the server and returns the first with a matching
        // name; the names carry nanoTime, so one match is expected.
        URL url = new URL(server.baseUrl() + "testers/user/" + userId);
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            for (JsonElement tester : JsonParser.parseReader(in).getAsJsonArray()) {
                if (name.equals(tester.getAsJsonObject().get("name").getAsString())) {
                    return tester.getAsJsonObject();
                }
            }
        }
        // Reached when no stored tester has the name.
        throw new AssertionError("tester not stored");
    }
}
