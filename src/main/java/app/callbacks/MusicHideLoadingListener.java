package app.callbacks;

import android.view.View;

import com.alledex.ttmaxtv.activities.OneContentMusicActivity;

import e.a.b.q.a;
import e.a.b.u;

public class MusicHideLoadingListener implements a {
    public final OneContentMusicActivity musicActivity;

    public MusicHideLoadingListener(OneContentMusicActivity musicActivity) {
        this.musicActivity = musicActivity;
    }

    @Override
    public void a(u error) {
        musicActivity.progressWheel.setVisibility(View.GONE);
    }
}
