/*
 * Tests LoginActivity against accounts read from a JSON file named by the firebase.auth.accounts
 * property, and the log-out path from the Academy account menu. Each test starts with one account
 * and nobody signed in, so the launcher shows its form. login fills both fields, clicks the button
 * and idles the looper so the completion listener runs. assertStays gathers all that must hold
 * when sign-in is refused.
 */
package com.jalrarix.playmedia.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.jalrarix.playmedia.R;
import com.jalrarix.playmedia.Support;
import com.jalrarix.playmedia.mainlist.MainListViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;


/** Sign-in from the launcher, and log-out from Academy. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void accounts() {
        // One account, written with single quotes; the success test reads back its uid.
        System.setProperty("firebase.auth.accounts", Support.file("[{'email': 'ana@example.com', 'password': 'secreta', 'uid': 'u-ana'}]"));
        FirebaseAuth.getInstance().signOut();
    }

    private static Activity login(String user, String password) {
        Activity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.user_input)).setText(user);
        ((EditText) screen.findViewById(R.id.passwordInput)).setText(password);
        screen.findViewById(R.id.userLogin).performClick();
        // Idling runs the sign-in completion callback on the main thread before the caller
        // asserts.
        shadowOf(getMainLooper()).idle();
        return screen;
    }

    private static void assertStays(Activity screen, int field) {
        // The named field shows an error, the spinner is hidden again, the screen stays open, no
        // activity was started and nobody is signed in.
        assertNotNull(((TextInputLayout) screen.findViewById(field)).getError());
        assertEquals(View.GONE, screen.findViewById(R.id.progressBarLayout).getVisibility());
        assertFalse(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void aListedAccountOpensTheChannelList() {
        Activity screen = login("ana@example.com", "secreta");
        // The intent for the next activity is only recorded, so the test checks its class name and
        // that the launcher finished.
        assertEquals(MainListViewActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertEquals("u-ana", FirebaseAuth.getInstance().getCurrentUser().getUid());
        // Once signed in, the launcher goes straight on.
        Activity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainListViewActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyFieldOrAWrongPasswordStaysWithAnError() {
        // An empty user is flagged on the user field; an empty or wrong password is flagged on the
        // password field.
        assertStays(login("", "secreta"), R.id.user);
        assertStays(login("ana@example.com", ""), R.id.password);
        assertStays(login("ana@example.com", "otra"), R.id.password);
    }

    @Test
    public void logOutFromAcademyReturnsToLogin() {
        FirebaseAuth.getInstance().signInWithEmailAndPassword("ana@example.com", "secreta");
        Support.database("{'channels': [{'name': 'Ventas', 'samples': [{'name': 'v', 'uri': 'u'}]}]}");
        Activity list = Support.listScreen().get();
        Support.click(list, "Mi cuenta");
        // Item 1 of the dialog opened from Mi cuenta is the log-out choice. After it nobody is
        // signed in, LoginActivity is started and the list finishes.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }
}
