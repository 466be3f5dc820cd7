package com.sydarel.chinesebon_teacher.chat.messaging;

import java.util.List;

/**
 * 实时接收消息回调
 */
public interface MessageListener<T> {
    //收到消息时执行的方法
    void onMessagesReceived(List<T> messages);
}
