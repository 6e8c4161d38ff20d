/*
 * Exercises MainActivity's headset connection and detection screen under Robolectric, with the
 * headset's readings coming from the text file named by the "neurosky.readings" system property.
 * Each test sets up that property, the Bluetooth adapter's state or a signed-in account before
 * launch, then steps the main looper. It then checks the toolbar's signal icon, the timer button's
 * label, both charts, the background sounds and the saved draft session. A MediaPlayer create
 * listener, registered before each test, lets sound() find any player by its raw resource. Helpers
 * at the end drive the timer pickers and read values back from the views.
 */
package com.jalratix.moments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.example.toasterlibrary.brainwaveAnalysis;
import com.jalratix.moments.model.Session;
import com.jalratix.moments.view.activity.AuthActivity;
import com.jalratix.moments.view.activity.MainActivity;
import com.jalratix.moments.view.fragment.ConnectionFragment;
import com.jalratix.moments.view.fragment.DetectionFragment;
import com.jalratix.moments.view.fragment.NoteFragment;
import com.jalratix.moments.widget.TextFloatingButton;

import java.io.File;
import java.net.ConnectException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import rx.Observable;

/** Headset connection, the signal icon and the detection screen, driven through MainActivity. */
public class DetectionTest extends AppHarness {

    /**
     * Drawable ids for the toolbar's signal item; signalIcon reads the created-from resource id
     * off the icon's shadow, so results compare directly against these.
     */
    private static final int HIGH = R.drawable.ic_signal_high;
    private static final int MIDDLE = R.drawable.ic_signal_middle;
    private static final int LOW = R.drawable.ic_signal_low;
    private static final int NON = R.drawable.ic_signal_non;

    /**
     * Players in creation order; JUnit builds a new test instance for each test, so the list
     * starts empty every time.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void watchSounds() {
        // Set before launch so the players the activity creates while starting are caught as well.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @Test
    public void connectsAndSignalIconFollowsReadings() throws Exception {
        MainActivity activity = launch();

        // The readings property is already set when the test begins (the retry test saves and
        // restores it), so launch connects with no setup here.
        assertTrue(activity.getMindWaveVM().isConnected());
        assertTrue(top(activity) instanceof DetectionFragment);
        assertTrue(button(activity).isEnabled());
        // One pass of readings.txt: 200 on lines 15-16, 80 on line 25, 30 on line 33, else 0.
        assertEquals(Arrays.asList(HIGH, LOW, HIGH, MIDDLE, HIGH, NON, HIGH), iconsOver(activity, 36));
    }

    @Test
    public void failuresShowConnectionScreenWhoseButtonRetries() throws Exception {
        // The path is kept for the last retry; with no readings file and Bluetooth off, the first
        // connection attempt fails.
        String readings = System.getProperty("neurosky.readings");
        System.clearProperty("neurosky.readings");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        MainActivity activity = launch();

        assertTrue(top(activity) instanceof ConnectionFragment);
        assertEquals(string(R.string.error_bt_not_connect), snackbar(activity));

        // Turning the adapter on while the property is still cleared moves the failure on: the
        // retry now reports the headset error instead of the Bluetooth one.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        activity.findViewById(R.id.btn_connect).performClick();
        idle(1);
        assertTrue(top(activity) instanceof ConnectionFragment);
        assertEquals(string(R.string.error_mindwave_failed), snackbar(activity));

        // With the path restored, the second retry connects, the connection screen gives way to
        // detection and the first reading shows the high icon.
        System.setProperty("neurosky.readings", readings);
        activity.findViewById(R.id.btn_connect).performClick();
        idle(2);
        assertTrue(activity.getMindWaveVM().isConnected());
        assertTrue(top(activity) instanceof DetectionFragment);
        assertEquals(HIGH, signalIcon(activity));
    }

    @Test
    public void detectionRecordsIntoDraftAndOpensNote() throws Exception {
        // An account is needed, or start opens the sign-in screen as startNeedsAValidAccount
        // shows.
        signIn("detector");
        // Must run before launch so the property already points at the trimmed file when the
        // headset connects.
        List<int[]> rows = goodReadings();
        MainActivity activity = launch();
        TextView time = activity.findViewById(R.id.tv_time);
        // Waiting index 1 gives the 10-second wait asserted below; detection index 0 gives the
        // 60-second run that the chart and draft sizes confirm.
        pick(floatingButton(activity), 1);
        pick(time, 0);
        assertEquals("10秒", floatingButton(activity).getText().toString());

        button(activity).performClick();
        // The first countdown label is awaited rather than assumed after a fixed idle step.
        waitFor(() -> (string(R.string.cancel_waiting) + " 10 秒").equals(button(activity).getText().toString()));
        idle(1);
        assertEquals(string(R.string.cancel_waiting) + " 9 秒", button(activity).getText().toString());
        // Ten seconds of waiting in all: the label turns to restart and both ambient sounds are
        // already playing.
        idle(9);
        assertEquals(string(R.string.restart_detect), button(activity).getText().toString());
        assertTrue(sound(R.raw.rain).isPlaying() && sound(R.raw.bird).isPlaying());

        // The time counts down and both charts take one point a second, until the last second.
        List<Float> stability = values(activity.findViewById(R.id.chart_stability));
        List<Float> wakefulness = values(activity.findViewById(R.id.chart_wakefulness));
        // Ends once the time shows "0"; each pass advances one second and checks the countdown
        // fell by exactly one and each chart gained exactly one point.
        while (!"0".equals(time.getText().toString())) {
            int shown = Integer.parseInt(time.getText().toString());
            int count = values(activity.findViewById(R.id.chart_stability)).size();
            idle(1);
            assertEquals(String.valueOf(shown - 1), time.getText().toString());
            stability = values(activity.findViewById(R.id.chart_stability));
            wakefulness = values(activity.findViewById(R.id.chart_wakefulness));
            assertEquals(count + 1, stability.size());
            assertEquals(count + 1, wakefulness.size());
            // Checked only when the new time leaves remainder 1 mod 3 (59 to 58: 58 % 3 = 1) and
            // there are at least four earlier points. With count 4 the list has 5, so newest3 with
            // back 2 reads indexes 2, 1 and 0.
            if ((shown - 1) % 3 == 1 && count >= 4) {
                // Two seconds after each new target the sounds reach it: the volumes of the three
                // values before.
                float[] target = brainwaveAnalysis.soundVolumes(newest3(stability, 2), newest3(wakefulness, 2));
                // Only the left channel is compared, within 1e-5 to allow for float rounding.
                assertEquals(target[0], shadowOf(sound(R.raw.rain)).getLeftVolume(), 1e-5);
                assertEquals(target[1], shadowOf(sound(R.raw.bird)).getLeftVolume(), 1e-5);
            }
        }
        // One point per second of the 60-second detection time.
        assertEquals(60, stability.size());
        // Zero is allowed as well as each value the library computes from the 14 rows. Columns 1
        // to 10 are the reading; column 0, the signal value, is left out, matching the line layout
        // written in signalValuesMapToIcons.
        Set<Float> stabilities = new HashSet<>(Arrays.asList(0f));
        Set<Float> wakefulnesses = new HashSet<>(Arrays.asList(0f));
        for (int[] row : rows) {
            int[] reading = Arrays.copyOfRange(row, 1, 11);
            stabilities.add((float) brainwaveAnalysis.stabilityValue(reading));
            wakefulnesses.add((float) brainwaveAnalysis.wakefulnessValue(reading));
        }
        assertTrue(stabilities.containsAll(stability) && wakefulnesses.containsAll(wakefulness));

        // Two seconds past zero the run ends: the gong plays, rain stops and the note screen
        // opens.
        idle(2);
        assertTrue(sound(R.raw.gong).isPlaying());
        assertFalse(sound(R.raw.rain).isPlaying());
        assertTrue(top(activity) instanceof NoteFragment);
        // The draft holds 60 seconds of the headset's readings, in the order they came.
        Session draft = new App().sessions().getDraftSession();
        JSONArray data = draft.getData();
        assertEquals(60, draft.getDuration());
        assertEquals(60, data.length());
        // Finds which of the 14 rows the draft starts with by matching its first and third values
        // against columns 1 and 3; with no break, the last matching row wins.
        int first = -1;
        for (int i = 0; i < rows.size(); i++) {
            if (data.getJSONArray(0).getInt(0) == rows.get(i)[1] && data.getJSONArray(0).getInt(2) == rows.get(i)[3]) {
                first = i;
            }
        }
        // Rows wrap modulo 14 because 60 seconds pass through the 14-line file more than four
        // times; with first at 10 and i at 5 the expected row is 15 % 14 = 1.
        for (int i = 0; i < data.length(); i++) {
            int[] row = rows.get((first + i) % rows.size());
            for (int j = 0; j < 10; j++) {
                assertEquals(row[j + 1], data.getJSONArray(i).getInt(j));
            }
        }
    }

    @Test
    public void cancelWhileWaitingOrRecordingKeepsNothing() throws Exception {
        signIn("canceller");
        goodReadings();
        MainActivity activity = launch();
        pick(floatingButton(activity), 1);

        button(activity).performClick();
        waitFor(() -> (string(R.string.cancel_waiting) + " 10 秒").equals(button(activity).getText().toString()));
        // Cancelled two seconds into the 10-second wait.
        idle(2);
        button(activity).performClick();
        waitFor(() -> string(R.string.start_detect).equals(button(activity).getText().toString()));
        // Twelve more seconds run past where the wait would have ended, showing that nothing
        // started.
        idle(12);
        assertEquals(string(R.string.start_detect), button(activity).getText().toString());
        assertTrue(values(activity.findViewById(R.id.chart_stability)).isEmpty());

        button(activity).performClick();
        waitFor(() -> (string(R.string.cancel_waiting) + " 10 秒").equals(button(activity).getText().toString()));
        // Ten seconds of waiting plus four of recording, so the charts have points before the
        // second cancel.
        idle(14);
        assertEquals(string(R.string.restart_detect), button(activity).getText().toString());
        assertFalse(values(activity.findViewById(R.id.chart_stability)).isEmpty());
        button(activity).performClick();
        waitFor(() -> string(R.string.start_detect).equals(button(activity).getText().toString()));

        assertTrue(values(activity.findViewById(R.id.chart_stability)).isEmpty());
        assertTrue(values(activity.findViewById(R.id.chart_wakefulness)).isEmpty());
        assertFalse(sound(R.raw.rain).isPlaying());
        // The headset view model's session is reset to ten zeros.
        assertArrayEquals(new int[10], activity.getMindWaveVM().getSession());
        // A whole detection length later, no note screen or draft data has appeared.
        idle(60);
        assertTrue(top(activity) instanceof DetectionFragment);
        assertTrue(values(activity.findViewById(R.id.chart_stability)).isEmpty());
        assertEquals(0, new App().sessions().getDraftSession().getData().length());
    }

    @Test
    public void startNeedsAValidAccount() throws Exception {
        // Signed out, the first click starts the sign-in activity instead of a detection.
        MainActivity activity = launch();
        button(activity).performClick();
        Intent auth = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());

        // Signed in under an id that the server does not know.
        new App().users().saveToken("no-such-user");
        button(activity).performClick();
        waitFor(() -> string(R.string.account_invalid).equals(snackbar(activity)));
        TextView action = activity.findViewById(android.support.design.R.id.snackbar_action);
        assertEquals(string(R.string.contact_us), action.getText().toString());
        // The contact action starts a mailto intent and leaves the button at start, so no
        // detection began.
        action.performClick();
        idle(1);

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals(string(R.string.start_detect), button(activity).getText().toString());

        // A check that cannot reach the server shows the connection error.
        answer(top(activity), "detectionVM", "verifyAccount", Observable.error(new ConnectException()));
        button(activity).performClick();
        // A failure to reach the server shows a toast, not the snackbar used for an unknown
        // account.
        waitFor(() -> string(R.string.error_connection).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(string(R.string.start_detect), button(activity).getText().toString());
    }

    @Test
    public void signalValuesMapToIcons() throws Exception {
        // One reading per line: the signal value, then ten fixed values.
        File file = File.createTempFile("signal", ".txt");
        file.deleteOnExit();
        // Zeros around each nonzero value make it a separate change; 16 seconds reach the 199 at
        // index 14 and the zero after it, and the four leading zeros collapse into one high icon.
        int[] signals = {0, 0, 0, 0, 200, 0, 55, 0, 54, 0, 1, 0, 250, 0, 199, 0, 0, 0, 0, 0};
        List<String> lines = new ArrayList<>();
        for (int signal : signals) {
            lines.add(signal + " 50 50 1 1 1 1 1 1 1 1");
        }
        Files.write(file.toPath(), lines);
        System.setProperty("neurosky.readings", file.getAbsolutePath());
        MainActivity activity = launch();

        // 200 poor, 55 and up medium, 0 good, 1..54 not detected.
        assertEquals(Arrays.asList(HIGH, LOW, HIGH, MIDDLE, HIGH, NON, HIGH, NON, HIGH, MIDDLE, HIGH, MIDDLE, HIGH),
                iconsOver(activity, 16));
    }

    /** Native graphics: the framework's own NumberPicker, whose wheel reads the displayed values. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickerIndexesMapToTimes() throws Exception {
        MainActivity activity = launch();
        TextView time = activity.findViewById(R.id.tv_time);
        String[] waiting = activity.getResources().getStringArray(R.array.waiting_timer_str);
        String[] detect = activity.getResources().getStringArray(R.array.detect_timer_str);

        // Waiting index 0 leaves the label empty and shows a left drawable instead of a time.
        assertArrayEquals(waiting, pick(floatingButton(activity), 0));
        assertEquals("", floatingButton(activity).getText().toString());
        assertNotNull(floatingButton(activity).getCompoundDrawables()[0]);
        // From the 5 waiting entries at the first one to the 15 detection entries, and back.
        assertArrayEquals(detect, pick(time, 14));
        assertEquals("3600", time.getText().toString());
        assertArrayEquals(waiting, pick(floatingButton(activity), 4));
        assertEquals("300秒", floatingButton(activity).getText().toString());

        // Changing the value and then pressing cancel must leave the shown time at 3600.
        time.performClick();
        idle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((NumberPicker) dialog.findViewById(R.id.timer)).setValue(2);
        withText(dialog.getWindow().getDecorView(), string(R.string.cancel)).performClick();
        idle(1);
        assertFalse(dialog.isShowing());
        assertEquals("3600", time.getText().toString());
    }

    /** Opens a timer picker through its view, picks the index, taps finish; returns the choices. */
    private static String[] pick(View opener, int index) {
        opener.performClick();
        idle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        NumberPicker picker = dialog.findViewById(R.id.timer);
        String[] shown = picker.getDisplayedValues();
        // The wheel's range covers exactly the displayed values, so any index from 0 to length
        // minus 1 is valid.
        assertEquals(shown.length - 1, picker.getMaxValue());
        picker.setValue(index);
        withText(dialog.getWindow().getDecorView(), string(R.string.v_timer_dialog_finish)).performClick();
        idle(1);
        assertFalse(dialog.isShowing());
        return shown;
    }

    /** The all-good first lines of readings.txt become the headset's readings; returns them. */
    private static List<int[]> goodReadings() throws Exception {
        // Only the first 14 lines; the temp file is removed when the JVM exits.
        List<String> lines = Files.readAllLines(new File("src/test/resources/readings.txt").toPath()).subList(0, 14);
        File file = File.createTempFile("good", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), lines);
        System.setProperty("neurosky.readings", file.getAbsolutePath());
        List<int[]> rows = new ArrayList<>();
        for (String line : lines) {
            // Each line is trimmed and split on runs of whitespace; column 0 is the signal value
            // and columns 1 to 10 are the reading.
            rows.add(Arrays.stream(line.trim().split("\\s+")).mapToInt(Integer::parseInt).toArray());
        }
        return rows;
    }

    /**
     * The last matching player wins, so a sound created twice returns its newest player; the test
     * fails if there is none.
     */
    private MediaPlayer sound(int rawId) {
        MediaPlayer found = null;
        for (MediaPlayer player : players) {
            if (shadowOf(player).getSourceResId() == rawId) {
                found = player;
            }
        }
        assertNotNull(found);
        return found;
    }

    /** Three chart values, newest first, ending the given number of points before the last. */
    private static int[] newest3(List<Float> values, int back) {
        // Needs at least back + 3 values; with 10 values and back 2, last is 7 and the result is
        // values 7, 6 and 5.
        int last = values.size() - 1 - back;
        return new int[]{values.get(last).intValue(), values.get(last - 1).intValue(), values.get(last - 2).intValue()};
    }

    private static TextFloatingButton floatingButton(MainActivity activity) {
        // Searches only the direct children of the top fragment's root view.
        ViewGroup root = (ViewGroup) top(activity).getView();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i) instanceof TextFloatingButton) {
                return (TextFloatingButton) root.getChildAt(i);
            }
        }
        throw new AssertionError("no floating button");
    }

    /** The signal icons in turn, each change once, over the given seconds. */
    private static List<Integer> iconsOver(MainActivity activity, int seconds) {
        List<Integer> icons = new ArrayList<>();
        // Samples every 100 ms, so 36 seconds gives 360 samples; a value is added only when it
        // differs from the last one added, so a steady icon counts once.
        for (int ms = 0; ms < seconds * 1000; ms += 100) {
            int icon = signalIcon(activity);
            if (icons.isEmpty() || icons.get(icons.size() - 1) != icon) {
                icons.add(icon);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return icons;
    }

    private static Button button(MainActivity activity) {
        return top(activity).getView().findViewById(R.id.btn_timer);
    }

    private static int signalIcon(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar menu's signal item, read as the resource its icon was created from.
        return shadowOf(toolbar.getMenu().findItem(R.id.action_signal).getIcon()).getCreatedFromResId();
    }
}
