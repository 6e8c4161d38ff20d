/*
 * Drives the end of a recording through the running activity: a saved draft session and a NOTE
 * launch event put the note screen on top, and each test then works that screen through its views,
 * found by shown text, content description or type. The note screen writes mood and note into the
 * draft. The conclusion screen shows what the server returns for that draft. The upload screen
 * posts the draft for one tester, which the last test checks by reading the server back.
 */
package com.jalratix.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.github.mikephil.charting.charts.LineChart;
import com.jalratix.moments.event.LaunchViewEvent;
import com.jalratix.moments.model.Session;
import com.jalratix.moments.model.Tester;
import com.jalratix.moments.model.User;
import com.jalratix.moments.view.activity.MainActivity;
import com.jalratix.moments.view.fragment.ConclusionFragment;
import com.jalratix.moments.view.fragment.DetectionFragment;
import com.jalratix.moments.view.fragment.NoteFragment;
import com.jalratix.moments.view.fragment.UploadSessionFragment;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Jobs 7-9: the note, the conclusion and the upload of a session, reached as after a finished
 * detection (a draft in place, then the NOTE event DetectionFragment posts).
 */
public class NoteConclusionUploadTest extends AppHarness {

    /** Note screen: next only with a mood and a note; cancel asks, then returns to detection. */
    @Test
    public void noteNeedsMoodAndNoteAndCancelAsksFirst() throws Exception {
        // A fresh sign-in and the four-second draft; the note screen must be on top before
        // anything is looked up in it.
        MainActivity activity = afterDetection(draft());
        View note = screen(activity, NoteFragment.class);
        Button next = (Button) withText(note, string(R.string.note_next));
        EditText text = editText(note);

        // Nothing is chosen yet, so next starts disabled.
        assertFalse(next.isEnabled());
        text.setText("有點分心");
        // Each check follows idle(1) so that the screen has reacted to the text change; the
        // clearing below needs no idle of its own because mood() idles after its tap.
        idle(1);
        assertFalse("a note without a mood", next.isEnabled());
        text.setText("");
        mood(note, R.string.note_emoji_sloth);
        assertFalse("a mood without a note", next.isEnabled());
        text.setText("有點分心");
        idle(1);
        // Only a mood and a note together enable next.
        assertTrue(next.isEnabled());

        withText(note, string(R.string.cancel)).performClick();
        idle(1);
        // Cancel first opens a confirmation dialog, and the latest dialog Robolectric recorded is
        // the one just shown.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.confirm_cancel_update), shadowOf(confirm).getMessage().toString());
        // The negative answer closes the dialog and keeps the note screen on top.
        confirm.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle(1);
        assertTrue(top(activity) instanceof NoteFragment);

        withText(note, string(R.string.cancel)).performClick();
        idle(1);
        // The positive answer leaves the note screen for detection.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(1);
        assertTrue(top(activity) instanceof DetectionFragment);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /**
     * Next stores mood and note in the draft; the conclusion shows what the server computed from
     * the draft's rows (see draft()), the mood and the note, one chart point per second; the info
     * buttons open their dialogs; next opens the upload screen.
     */
    @Test
    public void conclusionShowsTheServersAnalysisOfTheDraft() throws Exception {
        // Calm plus a note, then next, which stores both in the draft before the conclusion screen
        // opens.
        MainActivity activity = afterDetection(draft());
        View note = screen(activity, NoteFragment.class);
        mood(note, R.string.note_emoji_calm);
        editText(note).setText("呼吸很順");
        idle(1);
        withText(note, string(R.string.note_next)).performClick();
        idle(1);

        View conclusion = screen(activity, ConclusionFragment.class);
        LineChart stability = conclusion.findViewById(R.id.chart_att);
        LineChart wakefulness = conclusion.findViewById(R.id.chart_med);
        // The charts fill only when the server's analysis arrives, so the test waits until the
        // stability chart holds one point for each of the draft's four seconds.
        waitFor(() -> stability.getLineData().getEntryCount() == 4);
        idle(1);

        // Worked through draft(): med 100 gives 0.8*100+10 = 90 and med 25 gives 30; att 60 gives
        // 0.8*60+2 = 50 and att 10 gives 10.
        assertEquals(Arrays.asList(90f, 90f, 50f, 30f), values(stability));
        assertEquals(Arrays.asList(82f, 50f, 70f, 10f), values(wakefulness));
        // Each expected string below must equal one whole shown text, not just a part of one.
        List<String> texts = texts(conclusion);
        // stability 65 and wakefulness 53 are both in the middle range: the eagle
        for (String shown : new String[]{string(R.string.animal_eagle_name), string(R.string.animal_eagle_des),
                "65", string(R.string.excited) + " 25%", string(R.string.normal) + " 25%", string(R.string.stable) + " 50%",
                "53", string(R.string.distracted) + " 25%", string(R.string.awake) + " 50%", string(R.string.dream) + " 25%",
                string(R.string.feeling) + string(R.string.note_emoji_calm), "呼吸很順"}) {
            // The means are (90+90+50+30)/4 = 65 and (82+50+70+10)/4 = 53; each 25% is one of the
            // four seconds and each 50% is two of them.
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // Read back from the draft store: the calm mood is saved as emoji 3, and the two server
        // means are saved along with the note.
        Session draft = new App().sessions().getDraftSession();
        assertEquals(3, draft.getEmoji());
        assertEquals("呼吸很順", draft.getNote());
        assertEquals(65, draft.getStability());
        assertEquals(53, draft.getWakefulness());

        // The info buttons are found by content description, not by text; each tap replaces the
        // latest dialog, so the second check sees the wakefulness text.
        described(conclusion, string(R.string.stability)).performClick();
        assertEquals(string(R.string.about_stability), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        described(conclusion, string(R.string.wakefulness)).performClick();
        assertEquals(string(R.string.about_wakefulness), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        withText(conclusion, string(R.string.conclusion_next)).performClick();
        idle(1);
        assertTrue(top(activity) instanceof UploadSessionFragment);
    }

    /**
     * Upload screen: create action shown, the user's testers listed; a tapped tester is highlighted
     * and enables upload, which stores the draft for that tester and returns to detection.
     */
    @Test
    public void uploadStoresTheSessionForTheTappedTester() throws Exception {
        // Two testers under one user, so the test can check that the upload reaches only the
        // tapped one.
        User user = signIn("上傳者");
        Tester first = tester(user, "王小明");
        Tester second = tester(user, "李小華");
        Session draft = draft();
        // The draft already carries what the note and conclusion screens would add, so the upload
        // screen is opened directly by its event.
        draft.setEmoji(4);
        draft.setNote("很安詳");
        draft.setStability(65);
        draft.setWakefulness(53);
        new App().sessions().setDraftSession(draft);
        MainActivity activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The create action is hidden on the first screen and must appear once the upload screen
        // is on top.
        assertFalse(toolbar.getMenu().findItem(R.id.action_create).isVisible());
        EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.UPLOAD_SESSION));
        idle(1);

        View upload = screen(activity, UploadSessionFragment.class);
        assertTrue(toolbar.getMenu().findItem(R.id.action_create).isVisible());
        // Testers load from the server after the screen opens, so the test waits until the row it
        // will tap exists.
        waitFor(() -> withText(upload, "李小華") != null);
        idle(1);
        assertNotNull(withText(upload, "王小明"));
        Button action = (Button) withText(upload, string(R.string.upload_session_action));
        // Upload stays disabled until a tester is chosen.
        assertFalse(action.isEnabled());

        withText(upload, "李小華").performClick();
        idle(1);
        assertTrue(action.isEnabled());
        // The tapped row turns gray_a3 while the other row keeps gray_f7.
        assertEquals(color(R.color.gray_a3), background(withText(upload, "李小華")));
        assertEquals(color(R.color.gray_f7), background(withText(upload, "王小明")));

        action.performClick();
        // Upload finishes asynchronously; the success snackbar marks its end, after which
        // detection must be on top.
        waitFor(() -> string(R.string.create_session_success).equals(snackbar(activity)));
        idle(1);
        assertTrue(top(activity) instanceof DetectionFragment);
        // The server is read back directly: nothing for the untapped tester and exactly one
        // session for the tapped one.
        assertTrue(new App().api().fetchSessions(first.getId()).toBlocking().first().isEmpty());
        List<Session> stored = new App().api().fetchSessions(second.getId()).toBlocking().first();
        assertEquals(1, stored.size());
        Session session = stored.get(0);
        // Every field comes from the draft: duration 4, the preset scores 65 and 53, mood 4, the
        // note, and the per-second rows compared by their string form.
        assertEquals(4, session.getDuration());
        assertEquals(65, session.getStability());
        assertEquals(53, session.getWakefulness());
        assertEquals(4, session.getEmoji());
        assertEquals("很安詳", session.getNote());
        assertEquals(draft.getData().toString(), session.getData().toString());
    }

    /**
     * Four seconds as MindWaveVM.saveDraft stores them. Bands 10,10,20,5,5,0,0,0: alpha is half
     * of the band power, beta a tenth, so stability = 0.8 med + 10, wakefulness = 0.8 att + 2.
     */
    private static Session draft() {
        // Each list has four values, one per second, matching the duration of 4 that the chart and
        // upload checks count on.
        Session session = new Session();
        session.setDuration(4);
        session.setAttList(Arrays.asList(100, 60, 85, 10));
        session.setMedList(Arrays.asList(100, 100, 50, 25));
        session.setDeltaList(Arrays.asList(10, 10, 10, 10));
        session.setThetaList(Arrays.asList(10, 10, 10, 10));
        session.setLowAlphaList(Arrays.asList(20, 20, 20, 20));
        session.setHighAlphaList(Arrays.asList(5, 5, 5, 5));
        session.setLowBetaList(Arrays.asList(5, 5, 5, 5));
        session.setHighBetaList(Arrays.asList(0, 0, 0, 0));
        session.setLowGammaList(Arrays.asList(0, 0, 0, 0));
        session.setMiddleGammaList(Arrays.asList(0, 0, 0, 0));
        return session;
    }

    /** Signed in, the draft saved, and the note screen opened as at the end of a recording. */
    private MainActivity afterDetection(Session draft) throws Exception {
        // The draft is saved before launch so the note screen finds it; the NOTE event then opens
        // the note screen, as detection does when it finishes.
        signIn("冥想者");
        new App().sessions().setDraftSession(draft);
        MainActivity activity = launch();
        EventBus.getDefault().post(new LaunchViewEvent(LaunchViewEvent.Type.NOTE));
        idle(1);
        return activity;
    }

    /**
     * Fails with the top fragment's text when the wrong screen is on top, and otherwise returns
     * that fragment's root view for lookups.
     */
    private static View screen(MainActivity activity, Class<? extends Fragment> type) {
        Fragment fragment = top(activity);
        assertTrue(String.valueOf(fragment), type.isInstance(fragment));
        return fragment.getView();
    }

    /** Taps the box that holds a mood's label. */
    private static void mood(View screen, int label) {
        ((View) withText(screen, string(label)).getParent()).performClick();
        // Idles so that the mood's effect on the next button is visible to the caller.
        idle(1);
    }

    /**
     * Returns the first EditText in views() order, or null when the screen has none.
     */
    private static EditText editText(View root) {
        for (View view : views(root)) {
            if (view instanceof EditText) {
                return (EditText) view;
            }
        }
        return null;
    }

    /**
     * Matches clickable views only; String.valueOf turns a missing description into the text
     * "null", which none of the descriptions passed here equals.
     */
    private static View described(View root, String description) {
        for (View view : views(root)) {
            if (view.isClickable() && description.equals(String.valueOf(view.getContentDescription()))) {
                return view;
            }
        }
        return null;
    }

    /** The colour of a tester row (the name's parent). */
    private static int background(View name) {
        // The row's background must be a ColorDrawable, or the cast throws.
        return ((ColorDrawable) ((View) name.getParent()).getBackground()).getColor();
    }

    private static int color(int id) {
        // Resolves the colour resource through the Robolectric application so it can be compared
        // with the drawn background.
        return org.robolectric.RuntimeEnvironment.getApplication().getResources().getColor(id);
    }
}
