package com.alledex.ttmaxtv.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alledex.ttmaxtv.R;

/**
 * Offers the upgrade that removes ads. The app has no purchase path.
 */
public class AccountUpgrade extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView offer = new TextView(this);
        offer.setText(R.string.txt_upgrade_account);
        setContentView(offer);
    }
}
