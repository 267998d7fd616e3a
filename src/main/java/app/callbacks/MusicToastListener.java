package app.callbacks;

import android.widget.Toast;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;

import e.a.b.q.b_2;

public class MusicToastListener implements b_2 {

    public final OneContentMusicActivity musicActivity;

    public MusicToastListener(OneContentMusicActivity playerActivity) {
        this.musicActivity = playerActivity;
    }

    @Override
    public void a(Object response) {
        String msg = (String) response;
        if (!msg.toString().equals("")) {
            Toast.makeText(musicActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
