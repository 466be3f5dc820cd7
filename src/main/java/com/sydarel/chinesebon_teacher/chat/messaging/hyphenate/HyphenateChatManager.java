/*
 * Implements ChatManager on the Hyphenate EMClient SDK: it configures the SDK, logs in, sends
 * text, voice, image and location messages, and reads conversations and message history. It also
 * listens to the SDK itself. Each batch of incoming messages is first checked for text messages
 * from three fixed sender ids, then handed to every registered MessageListener. The batch becomes
 * a system notification when neither the chat screen nor the chat list is visible. The Context
 * saved in init is used for the notification and the contact lookup, so init must run before
 * messages arrive.
 */
package com.sydarel.chinesebon_teacher.chat.messaging.hyphenate;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.util.Pair;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.Contact;
import com.sydarel.chinesebon_teacher.chat.HomeChatFragment;
import com.sydarel.chinesebon_teacher.chat.contact2.ContactDao;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.sydarel.chinesebon_teacher.chat.messaging.LoginCallback;
import com.sydarel.chinesebon_teacher.chat.messaging.MessageListener;
import com.sydarel.chinesebon_teacher.chat.message.ChatActivity;
import com.sydarel.chinesebon_teacher.splash.SplashActivity;
import com.hyphenate.EMContactListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registered with the SDK as both the contact listener and the message listener in
 * registerListeners; the contact callbacks are all empty.
 */
public class HyphenateChatManager extends ChatManager implements EMContactListener, EMMessageListener {

    /**
     * Listeners are notified in the order they were added. Duplicates are ignored, see
     * addMessageListener.
     */
    private List<MessageListener> listeners = new ArrayList<>();
    /**
     * Set at the end of init; showNotification uses it for the contact database, the notification
     * service and the launch intent.
     */
    private Context context;

    // 对会话集合进行排序，按照最新消息的时间排序
    private void sortConversations(List<Pair<Long, EMConversation>> conversationList) {
        // Sorts the list in place, newest last-message time first.
        Collections.sort(conversationList, new ConversationComparator(this));
    }

    // 过滤接收到的消息：来自指定用户且以英文字母开头的文本消息，从会话中删除
    private List<EMMessage> filterMessages(List<EMMessage> data) {
        // 需要检测消息的用户Id
        String systemUserIds[] = {"148", "149", "150"};
        // 定义对象
        EMConversation conversation = null;
        EMMessage emMessage;
        EMMessage.Type type;
        // 开始遍历
        for (int i = 0; i < data.size(); i++) {
            // 取出每个消息
            emMessage = data.get(i);
            String from = emMessage.getFrom();
            for (String systemUserId : systemUserIds) {
                // 如果消息来自这些用户，则进行检测
                if (systemUserId.equals(from)) {
                    // 取出会话对象
                    conversation = findConversation(from);
                    // 取出消息的类型
                    type = emMessage.getType();
                    // 根据消息的类型判断
                    switch (type) {
                        // Only text messages are examined; messages of other types from these
                        // senders pass through.
                        case TXT:
                            EMTextMessageBody textBody = (EMTextMessageBody) emMessage.getBody();
                            // 拿到消息的内容
                            String msg = textBody.getMessage();
                            // 取出消息内容的第一个字符
                            String firstChar = msg.substring(0, 1);
                            // 匹配是不是英文字母
                            Pattern pattern = Pattern.compile("[a-zA-Z]");
                            Matcher matcher = pattern.matcher(firstChar);
                            // For example, a text that starts with 'H' matches and is removed from
                            // the stored conversation, while one that starts with a digit or a
                            // Chinese character stays.
                            if (matcher.matches()) {
                                // 从会话中移除该消息
                                conversation.removeMessage(emMessage.getMsgId());
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Returns the same list object. Removal affects only the stored conversation, so listeners
        // and the notification still receive every message of the batch.
        return data;
    }

    @Override
    public void sendTextMessage(String conversationId, String text) {
        // 创建文本消息，传入数据的内容和目标用户
        EMMessage message = EMMessage.createTxtSendMessage(text, conversationId);
        // 设置消息的时间
        message.setMsgTime(System.currentTimeMillis());
        // 发送消息
        if (message != null) {
            EMClient.getInstance().chatManager().sendMessage(message);
        }
    }

    @Override
    public void sendVoiceMessage(String toUser, String voiceFilePath, int voiceTimeLength) {
        // 发送消息，需要语音文件保存位置、语音的时长、目标用户id
        EMMessage message = EMMessage.createVoiceSendMessage(voiceFilePath, voiceTimeLength, toUser);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    @Override
    public void sendImageMessage(String toUser, String imageFilePath) {
        // 创建一个图片消息
        EMMessage message = EMMessage.createImageSendMessage(imageFilePath, false, toUser);
        // The false argument means the original full-size image is not sent.
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    @Override
    public void sendLocationMessage(String toUser, double latitude, double longitude, String address) {
        // address--地址信息
        EMMessage message = EMMessage.createLocationSendMessage(latitude, longitude, address, toUser);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Adds this object as the SDK's contact and message listener; init calls it and
     * unregisterListeners undoes it.
     */
    @Override
    public void registerListeners() {
        // 注册好友监听者
        EMClient.getInstance().contactManager().setContactListener(this);
        // 注册消息监听者
        EMClient.getInstance().chatManager().addMessageListener(this);
    }

    // 登录环信服务器，然后进行回调
    @Override
    public void login(String userId, String password, LoginCallback callback) {
        // The SDK reports back through HyphenateLoginCallback, which loads groups and
        // conversations before it calls the app's callback.
        EMClient.getInstance().login(userId, password, new HyphenateLoginCallback(this, callback));
    }

    /**
     * Called after a successful login; it fills the SDK's memory so that getConversations and
     * findConversation see stored data.
     */
    public void loadAllData() {
        // 加载所有群组到内存中
        EMClient.getInstance().groupManager().loadAllGroups();
        // 加载所有会话到内存中
        EMClient.getInstance().chatManager().loadAllConversations();
    }

    @Override
    public void unregisterListeners() {
        // 移出好友监听者
        EMClient.getInstance().contactManager().removeContactListener(this);
        // 移出消息监听者
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void logout() {
        // true asks the SDK to unbind the device's push token as part of logging out.
        EMClient.getInstance().logout(true);
    }

    @Override
    public List<EMConversation> getConversations() {
        // 拿到所有的会话
        Map<String, EMConversation> conversations = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> conversationList = new ArrayList<>();
        // 遍历会话
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // 过滤会话中空数据
                if (conversation.getAllMessages().size() != 0) {
                    conversationList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(),
                            conversation));
                }
            }
        }
        // 开始排序
        try {
            // A sort failure is only logged; the list then keeps the map's iteration order.
            sortConversations(conversationList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 重新将数据拿出来
        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> emConversationPair : conversationList) {
            list.add(emConversationPair.second);
        }

        return list;
    }

    @Override
    public int getUnreadCount() {
        return EMClient.getInstance().chatManager().getUnreadMsgsCount();
    }

    @Override
    public List<String> getAllContacts() {
        List<String> allContacts = null;
        try {
            // A blocking server request; on HyphenateException the method returns null rather than
            // an empty list.
            allContacts = EMClient.getInstance().contactManager().getAllContactsFromServer();
        } catch (HyphenateException e) {
        }
        return allContacts;
    }

    @Override
    public List<EMMessage> loadMessages(String conversationId, int size) {
        // 根据id拿到聊天实例
        EMConversation conversation = findConversation(conversationId);
        // 判断会话是否为空
        if (conversation == null) {
            return new ArrayList<>();
        }
        // 拿出内存中的消息记录
        List<EMMessage> messages = conversation.getAllMessages();
        int msgCount = messages != null ? messages.size() : 0;
        // The database is read only when memory holds fewer messages than both the stored total
        // and the requested size. For example, with 1 message in memory (see init), 50 stored and
        // size 20, it loads 19 older ones.
        if (msgCount < conversation.getAllMsgCount() && msgCount < size) {
            String msgId = null;
            if (messages != null && messages.size() > 0) {
                // 拿到第一个消息
                msgId = messages.get(0).getMsgId();
            }
            // Loads size - msgCount messages older than the first one in memory and puts them in
            // front, which keeps the list in oldest-first order.
            List<EMMessage> olderMessages = conversation.loadMoreMsgFromDB(msgId, size - msgCount);
            olderMessages.addAll(messages);
            messages = olderMessages;
        }
        return messages;
    }


    /**
     * Precondition: the conversation must exist, because the result is used without a null check.
     * oldestMessageId is the earliest message the caller already has, and up to size older
     * messages come back.
     */
    @Override
    public List<EMMessage> loadMoreMessages(String conversationId, String oldestMessageId, int size) {
        // 根据id拿到会话
        EMConversation conversation = findConversation(conversationId);
        // 加载本地数据库的数据
        return conversation.loadMoreMsgFromDB(oldestMessageId, size);
    }

    @Override
    public Object getConversation(String conversationId) {
        return findConversation(conversationId);
    }

    public EMConversation findConversation(String conversationId) {
        return EMClient.getInstance().chatManager().getConversation(conversationId);
    }


    @Override
    public void addMessageListener(MessageListener messageProcessListener) {
        // The contains check makes a repeated add do nothing, so each listener is called once per
        // batch.
        if (listeners != null && !listeners.contains(messageProcessListener)) {
            listeners.add(messageProcessListener);
        }
    }

    @Override
    public void removeMessageListener(MessageListener messageProcessListener) {
        listeners.remove(messageProcessListener);
    }

    /**
     * Must run before login. It makes each conversation start with one message in memory, which is
     * why loadMessages tops up from the database, then registers the listeners and saves the
     * Context.
     */
    @Override
    public void init(Context context) {
        // 创建SDK配置项
        EMOptions options = new EMOptions();
        // 自动接受好友邀请
        options.setAcceptInvitationAlways(true);
        // 设置每个会话初始加载的消息数
        options.setNumberOfMessagesLoaded(1);
        // 开始初始化
        EMClient.getInstance().init(context, options);
        // 设置调试模式
        EMClient.getInstance().setDebugMode(true);
        // 注册监听者对象
        registerListeners();
        // 初始化上下文对象
        this.context = context;
    }

    @Override
    public void markAsRead(String conversationId) {
        EMConversation conversation = findConversation(conversationId);
        // An unknown conversation id is ignored.
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // 收到消息
        Log.e("TAG", "收到消息了-" + list.get(0).getFrom());
        // 过滤消息
        list = filterMessages(list);
        // 通知整个APP的监听
        if (listeners != null && listeners.size() > 0) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onMessagesReceived(list);
            }
        }
        // 判断是否在聊天界面，如果不在则在通知栏显示
        if (!ChatActivity.isForeground && !HomeChatFragment.visible) {
            // 显示最新的一条消息通知
            showNotification(list);
        }
    }

    /**
     * 显示通知
     *
     * @param list 消息列表
     */
    private void showNotification(List<EMMessage> list) {
        // Only the first message of the batch becomes the notification; the other messages are not
        // shown.
        if (list != null && list.size() > 0) {
            // 拿到最新到达的一条消息
            EMMessage message = list.get(0);
            EMMessage.Type type = message.getType();
            String text = null;
            // 决定显示最新消息结果
            switch (type) {
                // 文本消息
                case TXT:
                    EMTextMessageBody body = (EMTextMessageBody) message.getBody();
                    text = body.getMessage();
                    break;
                // 语音消息
                case VOICE:
                    text = "[语音]";
                    break;
                // 图片消息
                case IMAGE:
                    text = "[图片]";
                    break;
                // Location messages and any other types fall back to a generic label.
                default:
                    text = "新消息";
                    break;
            }
            // 根据消息发送方拿到人名
            Contact contact = ContactDao.getContact(context, message.getFrom());
            String name;
            if (contact != null) {
                name = contact.getNick();
            } else {
                name = "陌生人";
            }
            // 显示消息
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Tapping the notification opens the splash screen rather than the conversation.
            // Notification id 0 and request code 0 are fixed, so each new notification replaces
            // the previous one.
            Intent intent = new Intent(context, SplashActivity.class);
            // 延时意图
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    0,
                    intent,
                    0
            );
            // 显示通知，点击后打开启动页
            manager.notify(
                    0,     // 通知Id
                    new NotificationCompat.Builder(context)
                            .setSmallIcon(R.mipmap.icon)
                            .setContentIntent(pendingIntent)
                            .setContentTitle(name)
                            .setContentText(text)
                            .setDefaults(-1)
                            .setAutoCancel(true)
                            .build()
            );
        }
    }

    /**
     * Command messages, receipts and message changes are received but ignored.
     */
    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageReadAckReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageDeliveryAckReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {

    }

    /**
     * Contact events are ignored; invitations are accepted automatically by the option set in
     * init.
     */
    @Override
    public void onContactAdded(String username) {

    }

    @Override
    public void onContactDeleted(String username) {

    }

    @Override
    public void onContactInvited(String username, String reason) {

    }

    @Override
    public void onContactAgreed(String username) {

    }

    @Override
    public void onContactRefused(String username) {

    }
}
