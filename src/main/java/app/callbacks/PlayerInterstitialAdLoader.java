package app.callbacks;

import com.alledex.ttmaxtv.activities.JzPlayerActivity;
import com.alledex.ttmaxtv.activities.MainActivity;
import com.alledex.ttmaxtv.utils.AppController;

import e.d.b.c.a.b_2;

public class PlayerInterstitialAdLoader extends b_2 {
    public final JzPlayerActivity jzActivity;

    @Override
    public void q() {
        if(!MainActivity.loginStatus.equals("Not Login")) {
            String userLoginStatus = MainActivity.loginStatus;
            String userName = ((AppController) jzActivity.getApplication()).userName;
            String userToken = ((AppController) jzActivity.getApplication()).userToken;
            jzActivity.postContentRequest(userLoginStatus, userName, "interstitialAd", userToken);
        }
    }

    public PlayerInterstitialAdLoader(JzPlayerActivity jzPlayerActivity) {
        this.jzActivity = jzPlayerActivity;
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
