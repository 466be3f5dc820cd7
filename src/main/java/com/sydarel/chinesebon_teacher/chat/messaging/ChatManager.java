/*
 * Declares the chat operations the app uses, typed by message and conversation class, and hands
 * out one shared instance. getInstance creates a HyphenateChatManager on its first call and
 * returns that same object afterwards. That implementation registers its SDK listeners and stores
 * the Context in init, and later uses that Context to build notifications, so init should run
 * first. Login, history loading, read marking and sending all go through this abstract surface.
 */
package com.sydarel.chinesebon_teacher.chat.messaging;

import android.content.Context;

import com.sydarel.chinesebon_teacher.chat.messaging.hyphenate.HyphenateChatManager;

import java.util.List;

// InfoType: 消息类型数据类
// SessionType:会话类型数据类
public abstract class ChatManager<InfoType, SessionType> {
    // 单例对象
    private static ChatManager instance = null;

    /**
     * Synchronized so that two threads calling at the same moment cannot each create an instance.
     * The raw return type drops the generic parameters, so callers cast results themselves.
     */
    public static synchronized ChatManager getInstance() {
        if (instance == null) {
            instance = new HyphenateChatManager();
        }
        return instance;
    }



    // 初始化引擎和相关信息
    public abstract void init(Context context);

    // 注册回调监听器
    public abstract void registerListeners();

    //接收消息监听
    public abstract void addMessageListener(MessageListener messageProcessListener);

    // 移出消息监听
    public abstract void removeMessageListener(MessageListener messageProcessListener);

    // 登录
    public abstract void login(String userId, String password, LoginCallback callback);

    // 登出方法
    public abstract void logout();

    // 获取所有会话的集合
    public abstract List<SessionType> getConversations();

    // 拿到指定用户Id的会话
    public abstract SessionType getConversation(String conversationId);

    // 获取未读取的消息数量
    public abstract int getUnreadCount();

    // 获取所有好友列表
    public abstract List<String> getAllContacts();

    // 拿到会话的消息，不足时从本地数据库补充
    public abstract List<InfoType> loadMessages(String conversationId, int size);

    // 从本地数据库加载更多的消息
    public abstract List<InfoType> loadMoreMessages(String conversationId, String oldestMessageId, int size);

    // 移出所有监听者
    public abstract void unregisterListeners();

    // 将会话中未读取的消息变为已读取
    public abstract void markAsRead(String conversationId);

    // 发送文本消息
    public abstract void sendTextMessage(String conversationId, String text);

    // 发送语音消息
    public abstract void sendVoiceMessage(String toUser, String voiceFilePath, int voiceTimeLength);

    // 发送图片消息
    public abstract void sendImageMessage(String toUser, String imageFilePath);

    // 发送位置消息
    public abstract void sendLocationMessage(String toUser, double latitude, double longitude, String address);
}
