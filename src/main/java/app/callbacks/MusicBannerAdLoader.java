package app.callbacks;

import com.alledex.ttmaxtv.activities.MainActivity;
import com.alledex.ttmaxtv.activities.OneContentMusicActivity;
import com.alledex.ttmaxtv.utils.AppController;

import e.d.b.c.a.b_2;

public class MusicBannerAdLoader extends b_2{

    public final OneContentMusicActivity musicActivity;

    @Override
    public void f() {
        if(!MainActivity.loginStatus.equals("Not Login")) {
            String userLoginStatus = MainActivity.loginStatus;
            String userId = ((AppController) musicActivity.getApplication()).userId;
            String userEmail = ((AppController) musicActivity.getApplication()).userEmail;
            musicActivity.requestMusicPlay(userLoginStatus, userId, "bannerAd", userEmail);
        }
    }

    public MusicBannerAdLoader(OneContentMusicActivity musicActivity) {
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
    public void q() {}
}
