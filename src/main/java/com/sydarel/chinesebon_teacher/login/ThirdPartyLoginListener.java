/*
 * Receives ShareSDK authorization callbacks for a third-party platform and turns them into login
 * outcomes posted to the given handler. On completion it reads the platform account's name, id,
 * gender and icon, maps the gender to a code, and passes these with loginType to
 * MobileApi.thirdPartyLogin. The reply goes to LoginUserResponseListener or LoginErrorListener,
 * and both post to this same handler. Cancel and error post LOGIN_CANCELLED and LOGIN_FAILED
 * directly.
 */
package com.sydarel.chinesebon_teacher.login;

import android.os.Handler;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.http.MobileApi;

import java.util.HashMap;

public class ThirdPartyLoginListener implements PlatformActionListener {

    /**
     * Sent to the server as given; only the value "0" also makes onComplete read a unionid.
     */
    String loginType;
    Handler handler;
    /**
     * Holds the throwable from the latest onError.
     */
    Throwable error;

    public ThirdPartyLoginListener(Handler handler, String loginType) {
        this.handler = handler;
        this.loginType = loginType;
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ChineseBon.logTest("Cancel");
        handler.sendEmptyMessage(LoginActivity.LOGIN_CANCELLED);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        ChineseBon.logTest("onComplete----");
        if (platform == null) {
            ChineseBon.logTest("onComplete---platform null-");
        } else {
            ChineseBon.logTest(platform.getDb().getUserName());
        }
        if (res == null) {
            ChineseBon.logTest("onComplete---res null--");
        } else {
            ChineseBon.logTest(res.toString() + "------");
        }

        String unionid = null;
        // Only loginType "0" reads a unionid from the platform database; every other type sends
        // null for it.
        if (loginType.equals("0"))
            unionid = platform.getDb().get("unionid");
        else
            unionid = null;

        String userName = platform.getDb().getUserName();
        ChineseBon.logTest(userName + "nickName--");
        String userId = platform.getDb().getUserId();
        String userGender = platform.getDb().getUserGender();
        String userIcon = platform.getDb().getUserIcon();
        String userSex;
        // Gender maps to "1" for "m" or "男"; any other value, including null, becomes "2", so "f"
        // gives "2".
        if ("m".equals(userGender) || "男".equals(userGender)) {
            userSex = "1";// 男
        } else {
            userSex = "2";// 女
        }
        ChineseBon.logTest(userName + "-" + userSex + "-" + userId + "-" + userIcon + "-" + platform.getName() + "-" + unionid);
        MobileApi.thirdPartyLogin(new LoginUserResponseListener(this),
                new LoginErrorListener(this), loginType, userName, userId,
                userSex, userIcon, unionid);

    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        ChineseBon.logTest("Error--" + throwable.getLocalizedMessage());
        throwable.printStackTrace();
        error = throwable;
        handler.sendEmptyMessage(LoginActivity.LOGIN_FAILED);
    }

}
