package app.callbacks;

import android.view.View;
import android.widget.Toast;

import com.alledex.ttmaxtv.activities.WithdrawalActivity;

import e.a.b.q.a;
import e.a.b.u;

public class WithdrawalErrorToastListener implements a {
    public final WithdrawalActivity withdrawalActivity;

    public WithdrawalErrorToastListener(WithdrawalActivity activity) {
        this.withdrawalActivity = activity;
    }

    @Override
    public void a(u error) {
        Toast.makeText(withdrawalActivity.getApplicationContext(), error.toString(), Toast.LENGTH_LONG).show();
        withdrawalActivity.progressWheel.setVisibility(View.GONE);
    }
}
