/*
 * Adapts the chat SDK's login callback to the app's LoginCallback and logs each stage. On success
 * it first loads groups and conversations into memory through the manager, and only then tells the
 * caller, so the caller can read conversations right away. A null caller callback is allowed on
 * both outcomes.
 */
package com.sydarel.chinesebon_teacher.chat.messaging.hyphenate;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.chat.messaging.LoginCallback;
import com.hyphenate.EMCallBack;

/*环信登录回调*/
class HyphenateLoginCallback implements EMCallBack {

    final LoginCallback callback;
    final HyphenateChatManager manager;

    HyphenateLoginCallback(HyphenateChatManager manager, LoginCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    //登录失败
    @Override
    public void onError(int code, String error) {
        ChineseBon.printDebug("环信登录失败");
        if (callback != null) {
            callback.onError(code, error);
        }
    }

    //登录进行中
    @Override
    public void onProgress(int progress, String status) {
        ChineseBon.printDebug("环信登录ing  " + progress + " % " + status);
    }

    //登录成功
    @Override
    public void onSuccess() {
        ChineseBon.printDebug("环信登录成功");
        manager.loadAllData();
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
