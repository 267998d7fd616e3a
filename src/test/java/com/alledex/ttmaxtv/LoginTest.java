/*
 * Checks logging in against the local API server. The launcher screen's button opens the login
 * screen, and the withdrawal button stays hidden until a login succeeds. A successful login fills
 * the saved preferences, MainActivity's static login fields and the AppController's user fields. A
 * rerun of the application's onCreate restores the user from what was saved. A wrong password or
 * an empty field only shows a message.
 */
package com.alledex.ttmaxtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.alledex.ttmaxtv.activities.LoginActivity;
import com.alledex.ttmaxtv.activities.MainActivity;
import com.alledex.ttmaxtv.activities.WithdrawalActivity;
import com.alledex.ttmaxtv.utils.AppController;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class LoginTest extends ServerTestBase {

    /**
     * This is the Robolectric application that every screen in the test shares, so fields the
     * login screen sets can be read from it here.
     */
    final AppController app = (AppController) RuntimeEnvironment.getApplication();
    /**
     * This is the preferences file the login saves the mobile into, which is what the restart
     * check further down depends on.
     */
    final SharedPreferences saved = app.getSharedPreferences("USER_LOGIN", Context.MODE_PRIVATE);

    @Test
    public void theLauncherOffersLoginWhichSetsTheUserAndIsRestoredAtStart() throws Exception {
        ActivityController<MainActivity> main = open(MainActivity.class, new Intent());
        main.get().loginButton.performClick();
        assertEquals(LoginActivity.class.getName(), started(main.get()).getComponent().getClassName());
        assertTrue(gone(main.get().withdrawalButton));

        loginRana();
        assertEquals("01711111111", saved.getString("mobile", null));
        assertEquals("1", MainActivity.loginStatus);
        assertEquals("1", MainActivity.loginUserId);
        assertEquals("1", app.userId);
        assertEquals("Rana", app.userName);
        assertEquals("rana@example.com", app.userEmail);
        assertEquals("token-rana", app.playToken);
        assertEquals("0", app.userSubscription);
        // The buttons are checked only after a pause and resume of the launcher screen, the path
        // it takes when the login screen closes over it.
        main.pause().resume();
        assertTrue(gone(main.get().loginButton));
        main.get().withdrawalButton.performClick();
        assertEquals(WithdrawalActivity.class.getName(), started(main.get()).getComponent().getClassName());

        // Clearing the in-memory login before onCreate means the user id of 1 that comes back must
        // be restored from the saved preferences.
        MainActivity.loginStatus = MainActivity.loginUserId = "Not Login";
        app.userId = null;
        app.onCreate();
        assertEquals("1", MainActivity.loginUserId);
        assertEquals("1", app.userId);
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldIsSaidAndChangesNothing() throws Exception {
        LoginActivity wrong = login("01711111111", "nope");
        // The server answers a wrong password with this text, and the answer arrives
        // asynchronously, so the test waits. The empty-field message below is read at once, with
        // no waiting.
        waitFor(() -> wrong.errorText.getText().toString().equals("Wrong mobile or password"));
        LoginActivity empty = login("01711111111", "");
        assertEquals("Please fill in every field", empty.errorText.getText().toString());
        assertFalse(wrong.isFinishing() || empty.isFinishing());
        assertEquals("Not Login", MainActivity.loginUserId);
        assertNull(app.userId);
        assertNull(saved.getString("mobile", null));
    }
}
