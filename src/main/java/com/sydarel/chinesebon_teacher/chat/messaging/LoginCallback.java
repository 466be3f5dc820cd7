package com.sydarel.chinesebon_teacher.chat.messaging;

/**
 * 在SDK登录服务器以后进行回调
 */
public interface LoginCallback {
    // 登录成功执行的函数
    void onSuccess();

    // 登录失败执行的函数
    void onError(int code, String error);
}
