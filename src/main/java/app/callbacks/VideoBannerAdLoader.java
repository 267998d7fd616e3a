package app.callbacks;

import com.alledex.ttmaxtv.activities.MainActivity;
import com.alledex.ttmaxtv.activities.OneContentVideoActivity;
import com.alledex.ttmaxtv.utils.AppController;

import e.d.b.c.a.b_2;

public class VideoBannerAdLoader extends b_2 {

    public final OneContentVideoActivity videoActivity;

    @Override
    public void f() {
        if(!MainActivity.loginStatus.equals("Not Login")) {
            String userLoginStatus = MainActivity.loginStatus;
            String userId = ((AppController) videoActivity.getApplication()).userId;
            String userEmail = ((AppController) videoActivity.getApplication()).userEmail;
            videoActivity.postContentRequest(userLoginStatus, userId, "bannerAd", userEmail);
        }
    }

    public VideoBannerAdLoader(OneContentVideoActivity videoActivity) {
        this.videoActivity = videoActivity;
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
