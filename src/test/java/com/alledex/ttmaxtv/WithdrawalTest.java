/*
 * Checks the withdrawal screen. opened logs in, opens the screen and waits until the account
 * types, the balance and the hidden wheel are in. submit picks the second account type, fills in a
 * name and comment, and sends them. The tests cover a request the server accepts, a balance under
 * its minimum, and both an error answer and a dropped connection, each of which is toasted.
 */
package com.alledex.ttmaxtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alledex.ttmaxtv.activities.LoginActivity;
import com.alledex.ttmaxtv.activities.WithdrawalActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WithdrawalTest extends ServerTestBase {

    static WithdrawalActivity opened(String mobile, String password) throws InterruptedException {
        LoginActivity login = login(mobile, password);
        waitFor(login::isFinishing);
        WithdrawalActivity w = open(WithdrawalActivity.class, new Intent()).get();
        waitFor(() -> w.accountTypeSpinner.getAdapter() != null && w.balanceText.length() > 0 && gone(w.progressWheel));
        return w;
    }

    static void submit(WithdrawalActivity w, String accountName) {
        // Position 1 is the second of the two listed types, which the server then records as Bank.
        w.accountTypeSpinner.setSelection(1);
        w.accountNameInput.setText(accountName);
        w.commentInput.setText("Monthly");
        w.submitButton.performClick();
    }

    @Test
    public void showsTheBalanceAndTheTypesAndSendsAWithdrawal() throws Exception {
        WithdrawalActivity w = opened("01711111111", "rana123");
        assertEquals("Your balance: 250 coins = USD 2.50", w.balanceText.getText().toString());
        assertEquals(2, w.accountTypeSpinner.getCount());
        assertEquals("bKash", w.accountTypeSpinner.getItemAtPosition(0));
        submit(w, "01711111111");
        waitFor(() -> !w.submitButton.isEnabled() && gone(w.progressWheel));
        assertEquals("Withdrawal request sent successfully. Please wait while it is processed.", w.statusText.getText().toString());
        assertEquals("Bank", server.data.getJSONArray("withdrawals").getJSONObject(0).getString("withdrawal_account_type"));
        assertEquals("Monthly", server.data.getJSONArray("withdrawals").getJSONObject(0).getString("withdrawal_user_comment"));
        // The server subtracts the requested coins from the balance, so 0 left out of 250 shows
        // the screen asked for the whole balance.
        assertEquals(0, server.find("users", "user_id", "1").getInt("user_coin"));
    }

    @Test
    public void tooFewCoinsAreRefused() throws Exception {
        WithdrawalActivity w = opened("01822222222", "mita123");
        submit(w, "01822222222");
        waitFor(() -> !w.submitButton.isEnabled() && gone(w.progressWheel));
        // User 2 starts with 40 coins, under the server's minimum. The server answers
        // NotEnoughCoin, the screen shows this text, and no withdrawal is recorded.
        assertEquals("You have not enough coins to withdraw. Minimum coins required: 100", w.statusText.getText().toString());
        assertEquals(0, server.data.getJSONArray("withdrawals").length());
    }

    @Test
    public void anErrorAnswerOrAFailedRequestIsToasted() throws Exception {
        WithdrawalActivity w = opened("01711111111", "rana123");
        submit(w, "");
        // With an empty account name the server answers with its message, which the screen toasts
        // with an Error prefix. The form stays usable afterwards.
        waitForToast("Error: Account type and name are required");
        assertTrue(gone(w.statusText) && w.submitButton.isEnabled());
        // With the server stopped, Volley reports a NoConnectionError, and that error text is what
        // gets toasted.
        server.stop();
        submit(w, "01711111111");
        waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Error: com.android.volley.NoConnectionError") && gone(w.progressWheel));
    }
}
