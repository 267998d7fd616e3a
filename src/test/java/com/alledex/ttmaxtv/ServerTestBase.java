/*
 * Base for the screen tests. Each test gets a new API server, seeded from the JSON data file on
 * the base URL's port and stopped after the test. It also gives helpers that open activities, read
 * the intents they start, log in through the login screen, and run the main looper while waiting
 * for asynchronous answers.
 */
package com.alledex.ttmaxtv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alledex.ttmaxtv.activities.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;
import app.ApiUrls;

/** Runs each test against a fresh API stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        // The server is built fresh for each test, so coins, reviews or withdrawals changed in one
        // test never reach the next.
        server = new ApiServer(Paths.get("stubs/api-data.json"), ApiUrls.BASE_URL);
    }

    @After
    public void stopServer() {
        // Stopping the server frees the port, so the next test's server can bind it.
        server.stop();
    }

    /** Runs the main looper, where Volley delivers, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // After 10 seconds the wait fails with a timed-out assertion instead of hanging.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Each round runs what is queued on the main looper, then sleeps 10 ms so the
            // background network threads can make progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    protected static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** The next activity the given one started. */
    protected static Intent started(Activity activity) {
        // Robolectric removes the intent it returns, so a second call gives the next one, or null
        // when none are left.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void waitForToast(String text) throws InterruptedException {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    /** Logs in through the login screen; it finishes on success. */
    protected static LoginActivity login(String mobile, String password) throws InterruptedException {
        LoginActivity login = open(LoginActivity.class, new Intent()).get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((Button) login.findViewById(R.id.btn_login)).performClick();
        // This returns without waiting; callers then wait for the error text or for the screen to
        // finish.
        return login;
    }

    /** Logs in as the seeded user 1, Rana. */
    protected static void loginRana() throws InterruptedException {
        LoginActivity login = login("01711111111", "rana123");
        waitFor(login::isFinishing);
    }

    protected static boolean gone(View view) {
        return view.getVisibility() == View.GONE;
    }
}
