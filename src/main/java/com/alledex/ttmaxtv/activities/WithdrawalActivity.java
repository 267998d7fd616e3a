/*
 * Shows the logged-in user's balance and the available account types, then posts a withdrawal
 * request when the submit button is tapped. On creation it queues two GET requests whose listeners
 * are handed this activity to fill its views. The submit click copies the form into public fields
 * and shows the progress wheel before posting. The user id is read from the application object.
 */
package com.alledex.ttmaxtv.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alledex.ttmaxtv.R;
import com.alledex.ttmaxtv.utils.AppController;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import app.ApiUrls;
import app.callbacks.WithdrawalBalanceListener;
import app.callbacks.WithdrawalErrorToastListener;
import app.callbacks.WithdrawalRequest;
import app.callbacks.WithdrawalResponseListener;
import app.callbacks.WithdrawalTypesListener;
import app.callbacks.WithdrawalVolleyErrorListener;

/**
 * The logged-in user's balance, and a withdrawal request of it to a chosen account.
 */
public class WithdrawalActivity extends AppCompatActivity {

    public TextView balanceText;
    public TextView statusText;
    public Button submitButton;
    public ProgressWheel progressWheel;
    public Spinner accountTypeSpinner;
    /**
     * Created with the activity so the list is never null, even before the types request answers.
     */
    public List<String> accountTypeList = new ArrayList<>();
    public EditText accountNameInput;
    public EditText commentInput;
    /**
     * Public so that helpers given this activity can reach them. The last three are set only in
     * the submit click.
     */
    public String userId, accountType, accountName, userComment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        balanceText = findViewById(R.id.tv_balance);
        statusText = findViewById(R.id.tv_status);
        submitButton = findViewById(R.id.btn_submit);
        progressWheel = findViewById(R.id.progress_wheel);
        accountTypeSpinner = findViewById(R.id.spinner_account_type);
        accountNameInput = findViewById(R.id.et_account_name);
        commentInput = findViewById(R.id.et_comment);
        // If no login was saved, this is null, and string concatenation puts the text "null" into
        // the balance URL.
        userId = ((AppController) getApplication()).userId;

        // The balance and types requests are independent and may answer in either order.
        AppController.getInstance().addToRequestQueue(new JsonArrayRequest(Request.Method.GET, ApiUrls.withdrawalBalanceUrl + "?user_id=" + userId + "&api_key=" + "YOUR_API_KEY", null, new WithdrawalBalanceListener(this), new WithdrawalErrorToastListener(this)));
        AppController.getInstance().addToRequestQueue(new JsonArrayRequest(Request.Method.GET, ApiUrls.withdrawalTypesUrl + "?api_key=" + "YOUR_API_KEY", null, new WithdrawalTypesListener(this), new WithdrawalErrorToastListener(this)));

        submitButton.setOnClickListener(v -> {
            // Values are read at tap time and trimmed. getSelectedItem returns null while the
            // spinner has no items.
            accountType = (String) accountTypeSpinner.getSelectedItem();
            accountName = accountNameInput.getText().toString().trim();
            userComment = commentInput.getText().toString().trim();
            progressWheel.setVisibility(View.VISIBLE);
            AppController.getInstance().addToRequestQueue(new WithdrawalRequest(this, Request.Method.POST, ApiUrls.withdrawalRequestUrl + "?api_key=" + "YOUR_API_KEY", new WithdrawalResponseListener(this), new WithdrawalVolleyErrorListener(this)));
        });
    }
}
