/*
 * Checks MainActivity's start state, the drawer's destinations and the back key. Its static
 * helpers, which HistoryTest also uses, reach the activity's data binding through the first child
 * of the content view. They open the drawer with the toolbar button found by content description
 * and draw frames while advancing the main looper, so the drawer slide completes before anything
 * is asserted.
 */
package com.jalratix.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalratix.moments.databinding.ActivityMainBinding;
import com.jalratix.moments.view.activity.AuthActivity;
import com.jalratix.moments.view.fragment.AboutFragment;
import com.jalratix.moments.view.fragment.DetectionFragment;
import com.jalratix.moments.view.fragment.MeasureInstructionFragment;
import com.jalratix.moments.view.fragment.MindWaveInstructionFragment;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;

/** Start, the drawer's destinations and back, through MainActivity as the manifest starts it. */
public class MainScreenTest extends AppHarness {

    /** Rows of v_nav_body, in layout order. */
    static final int DETECTION = 0, HISTORY = 1, MINDWAVE = 2, MEASURE = 3, ABOUT = 4, LOGOUT = 5;

    static ActivityMainBinding main(Activity activity) {
        // The layout's binding sits on the first child of android.R.id.content.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static View navRow(Activity activity, int row) {
        // Indexed by the row constants above, so their order must follow v_nav_body.
        return ((ViewGroup) main(activity).vNavBody.getRoot()).getChildAt(row);
    }

    /** Opens the drawer with the toolbar's menu button and taps one of its rows. */
    static void chooseInDrawer(Activity activity, int row) {
        ArrayList<View> buttons = new ArrayList<>();
        main(activity).vToolbar.toolbar.findViewsWithText(buttons, string(R.string.nav_open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // The first view carrying the nav_open description is the menu button; the drawer must be
        // open before a row can be tapped.
        buttons.get(0).performClick();
        frames(activity);
        assertTrue(main(activity).drawerLayout.isDrawerOpen(Gravity.START));
        navRow(activity, row).performClick();
        frames(activity);
    }

    /** The drawer slides as the screen is drawn; this draws a second of frames. */
    static void frames(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        // Twenty 50 ms steps, each followed by a draw, so the slide advances with the clock.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            screen.draw(new Canvas());
        }
    }

    static String title(Activity activity) {
        return ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString();
    }

    /** A drawer item is marked by its label's colour and its icon's selected state. */
    static boolean marked(Activity activity, int row) {
        ViewGroup item = (ViewGroup) navRow(activity, row);
        int blue = ContextCompat.getColor(activity, R.color.light_blue);
        // Child 0 is the icon and child 1 the label.
        return item.getChildAt(0).isSelected() && ((TextView) item.getChildAt(1)).getCurrentTextColor() == blue;
    }

    @Test
    public void startShowsToolbarDetectionScreenAndDrawer() throws Exception {
        AppCompatActivity activity = launch();

        assertEquals(string(R.string.app_name), title(activity));
        assertTrue(top(activity) instanceof DetectionFragment);
        // The header's second child holds the name and sign-in texts that a signed-out user sees.
        ViewGroup names = (ViewGroup) main(activity).vNavHeader.llHeader.getChildAt(1);
        assertEquals(string(R.string.new_user), ((TextView) names.getChildAt(0)).getText().toString());
        assertEquals(string(R.string.log_in), ((TextView) names.getChildAt(1)).getText().toString());
        int[] labels = {R.string.v_nav_body_detection, R.string.session_history, R.string.mindwave_instruction,
                R.string.measure_instruction, R.string.about};
        // The row number indexes labels, so labels must follow the constants' order.
        for (int row = DETECTION; row <= ABOUT; row++) {
            View item = navRow(activity, row);
            assertEquals(View.VISIBLE, item.getVisibility());
            assertEquals(string(labels[row]), ((TextView) ((ViewGroup) item).getChildAt(1)).getText().toString());
        }
        // Logout is hidden while signed out.
        assertEquals(View.GONE, navRow(activity, LOGOUT).getVisibility());
        assertTrue(marked(activity, DETECTION));
    }

    @Test
    public void drawerDestinationsAndBack() throws Exception {
        AppCompatActivity activity = launch();
        DrawerLayout drawer = main(activity).drawerLayout;

        // Each entry holds a drawer row, the fragment class it shows and its title string.
        Object[][] destinations = {
                {MEASURE, MeasureInstructionFragment.class, R.string.measure_instruction},
                {MINDWAVE, MindWaveInstructionFragment.class, R.string.mindwave_instruction},
                {ABOUT, AboutFragment.class, R.string.about}};
        for (Object[] destination : destinations) {
            chooseInDrawer(activity, (Integer) destination[0]);
            assertFalse(drawer.isDrawerOpen(Gravity.START));
            assertEquals(destination[1], top(activity).getClass());
            assertEquals(string((Integer) destination[2]), title(activity));
            assertTrue(marked(activity, (Integer) destination[0]));
            assertFalse(marked(activity, DETECTION));
            // A root screen replaces the one before it.
            assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        }

        // History needs an account: signed out it opens the sign-in screen.
        chooseInDrawer(activity, HISTORY);
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), signIn.getComponent().getClassName());
        // The sign-in screen is a separate activity, so the About screen stays on top.
        assertTrue(top(activity) instanceof AboutFragment);

        // Back closes an open drawer first, then finishes on a root screen.
        drawer.openDrawer(Gravity.START);
        frames(activity);
        activity.onBackPressed();
        frames(activity);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // The first back press only closes the drawer; the second, on a root screen, finishes the
        // activity.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
