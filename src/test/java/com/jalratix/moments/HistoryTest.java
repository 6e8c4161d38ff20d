/*
 * Walks the history screens reached from the drawer: the tester list, one tester's sessions and
 * one session's analysis. Data is made through the app's ApiService before launch. upload has the
 * server analyze generated readings, then creates a session carrying the returned scores, so the
 * screens can be compared against that same Analyzation. rows waits for a screen's progress dialog
 * to close and draws frames before reading the list's children. shown fetches the data binding of
 * the fragment on top.
 */
package com.jalratix.moments;

import static com.jalratix.moments.MainScreenTest.chooseInDrawer;
import static com.jalratix.moments.MainScreenTest.frames;
import static com.jalratix.moments.MainScreenTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.jalratix.moments.databinding.FragmentSessionBinding;
import com.jalratix.moments.databinding.FragmentSessionsBinding;
import com.jalratix.moments.databinding.FragmentTestersBinding;
import com.jalratix.moments.databinding.ItemSessionBinding;
import com.jalratix.moments.model.Analyzation;
import com.jalratix.moments.model.Tester;
import com.jalratix.moments.model.User;
import com.jalratix.moments.networking.ApiBodyBuilder;
import com.jalratix.moments.networking.ApiService;
import com.jalratix.moments.view.fragment.SessionsFragment;
import com.jalratix.moments.view.fragment.TestersFragment;
import com.jalratix.moments.widget.list.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Session history from the drawer: testers, a tester's sessions, one session's analysis. */
public class HistoryTest extends AppHarness {

    /** Uploads readings the way the upload screen does: with the scores analyze2 gives them. */
    private Analyzation upload(User user, Tester tester, int seconds, int att, int med, int emoji, String note)
            throws Exception {
        ApiService api = new App().api();
        // readings builds the rows from the duration and the two levels given.
        JSONArray rows = readings(seconds, att, med);
        // Blocking calls run both requests on the test thread, so the session exists before the
        // activity launches.
        Analyzation analysis = api.analyzeSession(ApiBodyBuilder.getAnalyzeSession(rows)).toBlocking().first();
        api.createSession(ApiBodyBuilder.getCreateSessionBody(user.getId(), tester.getId(), seconds,
                analysis.getStability().getScore(), analysis.getWakefulness().getScore(), rows, emoji, note))
                .toBlocking().subscribe();
        return analysis;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T shown(AppCompatActivity activity) {
        // Unchecked cast: the caller's binding type must match the top fragment's layout, or the
        // assignment throws ClassCastException.
        return (T) DataBindingUtil.getBinding(top(activity).getView());
    }

    /** Waits for the screen's server call (its progress dialog closes), then lays out the rows. */
    private static List<View> rows(AppCompatActivity activity, SuperRecyclerView list) throws Exception {
        // The latest dialog is taken before waiting; if the screen showed none it is null and the
        // wait passes at once.
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> progress == null || !progress.isShowing());
        frames(activity);
        RecyclerView recycler = list.getRecyclerView();
        List<View> rows = new ArrayList<>();
        // Only children the RecyclerView has laid out, not every adapter item.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(recycler.getChildAt(i));
        }
        return rows;
    }

    private static View described(View root, int description) {
        ArrayList<View> views = new ArrayList<>();
        // Matches content descriptions, not visible text; the first match is used, and get(0)
        // throws when nothing matches.
        root.findViewsWithText(views, string(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return views.get(0);
    }

    @Test
    public void historyWalksFromTestersToOneSession() throws Exception {
        User user = signIn("小美");
        Tester ming = tester(user, "阿明");
        tester(user, "阿華");
        // 125 seconds appears as "2" minutes and 90 as "1", so durations are shown in whole
        // minutes rounded down (125 / 60 = 2.08, 90 / 60 = 1.5).
        Analyzation calm = upload(user, ming, 125, 20, 85, 3, "呼吸很順");
        upload(user, ming, 90, 85, 20, 1, "有點分心");
        AppCompatActivity activity = launch();

        chooseInDrawer(activity, MainScreenTest.HISTORY);
        assertEquals(string(R.string.session_history), title(activity));
        assertTrue(MainScreenTest.marked(activity, MainScreenTest.HISTORY));
        FragmentTestersBinding testers = shown(activity);
        List<View> testerRows = rows(activity, testers.rvTester);
        List<String> names = new ArrayList<>();
        for (View row : testerRows) {
            names.addAll(texts(row));
        }
        assertEquals(List.of("阿明", "阿華"), names);

        ((ViewGroup) testerRows.get(0)).getChildAt(0).performClick();
        idle(1);
        FragmentSessionsBinding sessions = shown(activity);
        List<View> sessionRows = rows(activity, sessions.rvTester);
        // Rows appear in upload order, so the first row is the calm session.
        assertEquals(2, sessionRows.size());
        ItemSessionBinding first = DataBindingUtil.getBinding(sessionRows.get(0));
        ItemSessionBinding second = DataBindingUtil.getBinding(sessionRows.get(1));
        assertEquals("2 " + string(R.string.minutes), first.tvDuration.getText().toString());
        assertEquals("1 " + string(R.string.minutes), second.tvDuration.getText().toString());
        assertEquals(string(R.string.feeling) + "平靜", first.tvEmoji.getText().toString());
        assertEquals(string(R.string.feeling) + "焦慮", second.tvEmoji.getText().toString());
        assertEquals("呼吸很順", first.tvNote.getText().toString());
        assertEquals("有點分心", second.tvNote.getText().toString());
        // The sessions were uploaded moments before, so both show the relative "just now" text.
        assertEquals(string(com.github.curioustechizen.ago.R.string.just_now), first.timestamp.getText().toString());
        // Stability 78 and wakefulness 24 make a koala; the alert readings a sheep.
        assertEquals(R.drawable.ic_koala_48, shadowOf(first.ivAnimal.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.ic_sheep_48, shadowOf(second.ivAnimal.getBackground()).getCreatedFromResId());

        sessionRows.get(0).performClick();
        idle(1);
        FragmentSessionBinding session = shown(activity);
        Dialog progress = ShadowDialog.getLatestDialog();
        // The session screen runs its own load; its dialog must close before the report is read.
        waitFor(() -> !progress.isShowing());
        idle(1);
        View report = session.vSession.getRoot();
        List<String> shown = texts(report);
        assertEquals(R.drawable.ic_koala_48,
                shadowOf(described(report, R.string.history_animal).getBackground()).getCreatedFromResId());
        Analyzation.Stability stability = calm.getStability();
        Analyzation.Wakefulness wakefulness = calm.getWakefulness();
        assertTrue(shown.containsAll(List.of(
                string(R.string.animal_koala_name), string(R.string.animal_koala_des),
                String.valueOf(stability.getScore()), String.valueOf(wakefulness.getScore()),
                string(R.string.excited) + " " + stability.getActiveScore() + "%",
                string(R.string.normal) + " " + stability.getNormalScore() + "%",
                string(R.string.stable) + " " + stability.getStableScore() + "%",
                string(R.string.distracted) + " " + wakefulness.getAsleepScore() + "%",
                string(R.string.awake) + " " + wakefulness.getAwakeScore() + "%",
                string(R.string.dream) + " " + wakefulness.getDramScore() + "%",
                string(R.string.feeling) + "平靜", "呼吸很順")));
        // Chart values are compared as integers against the analysis data.
        assertChart(session.vSession.chartAtt, stability.getData());
        assertChart(session.vSession.chartMed, wakefulness.getData());

        ArrayList<View> infoButtons = new ArrayList<>();
        // Both info buttons share one content description and are taken in layout order: stability
        // first, then wakefulness.
        report.findViewsWithText(infoButtons, string(R.string.history_info), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        int[] infos = {R.string.about_stability, R.string.about_wakefulness};
        for (int i = 0; i < infos.length; i++) {
            infoButtons.get(i).performClick();
            AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(string(infos[i]), shadowOf(info).getMessage().toString());
            info.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(1);
            assertFalse(info.isShowing());
        }

        // Back steps session to sessions to testers, and the history title returns.
        activity.onBackPressed();
        idle(1);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof SessionsFragment);
        activity.onBackPressed();
        idle(1);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof TestersFragment);
        assertEquals(string(R.string.session_history), title(activity));
    }

    @Test
    public void testerWithoutSessionsAndSignedOutShowEmptyLists() throws Exception {
        User user = signIn("小華");
        tester(user, "阿強");
        AppCompatActivity activity = launch();

        chooseInDrawer(activity, MainScreenTest.HISTORY);
        FragmentTestersBinding testers = shown(activity);
        List<View> testerRows = rows(activity, testers.rvTester);
        assertEquals(List.of("阿強"), texts(testerRows.get(0)));
        ((ViewGroup) testerRows.get(0)).getChildAt(0).performClick();
        idle(1);
        FragmentSessionsBinding sessions = shown(activity);
        // Both the laid-out rows and the adapter's item count are checked, so an empty list is not
        // mistaken for one not yet drawn.
        assertEquals(0, rows(activity, sessions.rvTester).size());
        assertEquals(0, sessions.rvTester.getRecyclerView().getAdapter().getItemCount());

        activity.onBackPressed();
        idle(1);
        // Signing out keeps the testers screen and the same binding, but empties its list.
        chooseInDrawer(activity, MainScreenTest.LOGOUT);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fl_content) instanceof TestersFragment);
        assertEquals(0, rows(activity, testers.rvTester).size());
        assertEquals(0, testers.rvTester.getRecyclerView().getAdapter().getItemCount());
    }

    private static void assertChart(LineChart chart, List<Integer> expected) {
        // Chart floats are cut to ints before comparing, so any fractional part is dropped.
        assertEquals(expected, values(chart).stream().map(Float::intValue).collect(Collectors.toList()));
    }
}
