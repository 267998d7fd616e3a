package app.callbacks;

import com.alledex.ttmaxtv.activities.MainActivity;
import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.alledex.ttmaxtv.utils.AppController;

import e.d.b.c.a.b_2;

public class MusicInterstitialAdLoader extends b_2 {
    public final OneContentMusicActivity musicActivity;

    @Override
    public void q() {
        if(!MainActivity.loginStatus.equals("Not Login")) {
            String userLoginStatus = MainActivity.loginStatus;
            String userName = ((AppController) musicActivity.getApplication()).userName;
            String userToken = ((AppController) musicActivity.getApplication()).userToken;
            musicActivity.requestMusicPlay(userLoginStatus, userName, "interstitialAd", userToken);
        }
    }

    public MusicInterstitialAdLoader(OneContentMusicActivity musicActivity) {
        this.musicActivity = musicActivity;
    }

    @Override
    public void a() {}

    @Override
    public void b(int i) {}

    @Override
    public void d() {}

    @Override
    public void e() {}

    @Override
    public void f() {}
}
