/*
 * Drives the sign-in screen end to end against the shared test server. Each test starts the main
 * activity, reaches the auth activity through the drawer header, types into the form's inputs by
 * position and clicks the sign-in button. It then waits for a snackbar text or for the activity to
 * finish. The helpers find views by child index inside known containers, so reordering those
 * layouts breaks them. Emails carry System.nanoTime() so that repeated runs do not reuse an
 * account already stored on the server.
 */
package com.jalratix.moments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalratix.moments.model.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import rx.Observable;

/** Jobs 3, 4 and 5: sign in, register and log out, from the drawer header. */
public class AuthTest extends AppHarness {

    @Test
    public void signInShowsTheUserInTheDrawerHeader() throws Exception {
        // The account is registered through the API before launch, so the app starts signed out.
        User user = register("Mei", "mei" + System.nanoTime() + "@example.com", "secret");
        Activity main = launch();
        Activity auth = openAuth(main);

        type(auth, 1, user.getEmail());
        type(auth, 2, "wrong");
        auth.findViewById(R.id.btn_signin).performClick();
        // A wrong password shows the incorrect-account snackbar and leaves the auth screen open.
        waitFor(() -> string(R.string.error_incorrent_account_pwd).equals(snackbar(auth)));
        assertTrue(!auth.isFinishing());

        type(auth, 2, "secret");
        auth.findViewById(R.id.btn_signin).performClick();
        waitFor(auth::isFinishing);
        // Gives the main activity a second to update the drawer header after the auth screen has
        // closed.
        idle(1);
        assertEquals("Mei", header(main, 0));
        assertEquals(user.getEmail(), header(main, 1));
    }

    @Test
    public void registerReturnsToLoginAndRefusesATakenEmail() throws Exception {
        Activity auth = openAuth(launch());
        // tv_hint switches the form to register mode: the name input at index 0 appears and the
        // toolbar shows the back icon instead of close.
        auth.findViewById(R.id.tv_hint).performClick();
        idle(1);
        assertEquals(View.VISIBLE, field(auth, 0).getVisibility());
        assertEquals(R.drawable.ic_toolbar_back, homeIcon(auth));

        String email = "new" + System.nanoTime() + "@example.com";
        type(auth, 0, "Chen");
        type(auth, 1, email);
        type(auth, 2, "secret");
        auth.findViewById(R.id.btn_signin).performClick();
        waitFor(() -> string(R.string.register_success).equals(snackbar(auth)));
        // A successful registration puts the form back in login mode, hiding the name input and
        // restoring the close icon.
        assertEquals(View.GONE, field(auth, 0).getVisibility());
        assertEquals(R.drawable.ic_toolbar_close, homeIcon(auth));
        assertEquals("Chen", new App().api().fetchUser(email).toBlocking().first().getName());

        // The inputs are not typed again, so switching back to register mode resubmits the same
        // email and the server refuses it.
        auth.findViewById(R.id.tv_hint).performClick();
        idle(3);
        auth.findViewById(R.id.btn_signin).performClick();
        waitFor(() -> string(R.string.error_account_already_register).equals(snackbar(auth)));

        // A lookup that completes with no user, rather than an empty body, also means a free email.
        String other = "other" + System.nanoTime() + "@example.com";
        // Only fetchUser is answered for the view model in the activity's authVM field; register
        // still reaches the server, which is why the new account can be fetched afterwards.
        answer(auth, "authVM", "fetchUser", Observable.just(null));
        type(auth, 1, other);
        auth.findViewById(R.id.btn_signin).performClick();
        waitFor(() -> string(R.string.register_success).equals(snackbar(auth)));
        assertEquals("Chen", new App().api().fetchUser(other).toBlocking().first().getName());
    }

    @Test
    public void logOutBringsBackTheNewUserHeader() throws Exception {
        // Stores the account as signed in before launch, so the header shows the user as soon as
        // the app starts.
        signIn("Wang");
        Activity main = launch();
        assertEquals("Wang", header(main, 0));

        MainScreenTest.chooseInDrawer(main, MainScreenTest.LOGOUT);
        // After log out the header shows the new-user and log-in texts, and the user manager no
        // longer reports a signed-in user.
        assertEquals(string(R.string.new_user), header(main, 0));
        assertEquals(string(R.string.log_in), header(main, 1));
        assertTrue(!new App().users().isSigned());
    }

    /** onSigninClick checks email, then password, then (register mode) name; each stops before sending. */
    @Test
    public void invalidFormsShowTheirSnackbarAndSendNothing() throws Exception {
        Activity auth = openAuth(launch());

        // An email without a valid domain fails the first check, even though the password is
        // valid.
        type(auth, 1, "mei@example");
        type(auth, 2, "secret");
        auth.findViewById(R.id.btn_signin).performClick();
        idle(1);
        assertEquals(string(R.string.error_invalid_account), snackbar(auth));

        type(auth, 1, "mei@example.com");
        // With a valid email, an empty password fails the second check.
        type(auth, 2, "");
        auth.findViewById(R.id.btn_signin).performClick();
        idle(1);
        assertEquals(string(R.string.error_invalid_pwd), snackbar(auth));

        // Register mode adds the name check; the name input stays empty while email and password
        // are valid.
        auth.findViewById(R.id.tv_hint).performClick();
        type(auth, 2, "secret");
        auth.findViewById(R.id.btn_signin).performClick();
        idle(1);
        assertEquals(string(R.string.error_invalid_name), snackbar(auth));
        // Every request path shows the progress dialog first.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Opens the drawer, taps its header and builds the activity that the click asked the system to
     * start.
     */
    private Activity openAuth(Activity main) throws Exception {
        openDrawer(main);
        main.findViewById(R.id.ll_header).performClick();
        idle(1);
        return next(main);
    }

    /** The form's inputs in ll_input: 0 name, 1 email, 2 password. */
    private static EditText field(Activity auth, int index) {
        return (EditText) ((ViewGroup) auth.findViewById(R.id.ll_input)).getChildAt(index);
    }

    private static void type(Activity auth, int index, String text) {
        field(auth, index).setText(text);
        // idle(0) runs the tasks already queued on the main looper, so anything reacting to the
        // text change has done so before the next step.
        idle(0);
    }

    private static int homeIcon(Activity auth) {
        Toolbar toolbar = auth.findViewById(R.id.toolbar);
        // Reads back the drawable resource the navigation icon was created from, so the tests can
        // compare resource ids.
        return shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId();
    }

    /** The header's two lines: 0 name, 1 email. */
    private static String header(Activity main, int line) {
        // The header's second child holds its two text lines.
        ViewGroup texts = (ViewGroup) ((ViewGroup) main.findViewById(R.id.ll_header)).getChildAt(1);
        return ((TextView) texts.getChildAt(line)).getText().toString();
    }

    /** Opens the drawer without its slide (Robolectric draws no animation frames). */
    private static void openDrawer(Activity main) {
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        idle(1);
    }
}
