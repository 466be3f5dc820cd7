// Stand-in for the chat SDK's (com.hyphenate, not served) EMMessage: one one-to-one chat message, made here by
// the create*SendMessage factories or by EMChatManager from the relay's records.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {
    /**
     * Only four kinds exist in this stub; the SDK's Type also has kinds such as VIDEO, FILE and
     * CMD.
     */
    public enum Type {TXT, IMAGE, VOICE, LOCATION}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    final String msgId;
    final String from;
    final String to;
    final Type type;
    final Direct direct;
    final EMMessageBody body;
    final Map<String, String> attributes = new HashMap<>();
    volatile long msgTime;
    /**
     * A new message starts as INPROGRESS in this stub. The SDK's Status also has CREATE, the state
     * of a message not yet sent, which this stub lacks.
     */
    volatile Status status = Status.INPROGRESS;
    volatile boolean unread;
    volatile boolean acked;
    volatile boolean listened;

    EMMessage(String msgId, String from, String to, Type type, Direct direct, EMMessageBody body) {
        this.msgId = msgId;
        this.from = from;
        this.to = to;
        this.type = type;
        this.direct = direct;
        this.body = body;
    }

    private static EMMessage createSendMessage(Type type, String to, EMMessageBody body) {
        EMMessage message = new EMMessage(UUID.randomUUID().toString(), EMClient.getInstance().getCurrentUser(), to,
                type, Direct.SEND, body);
        message.msgTime = System.currentTimeMillis();
        return message;
    }

    public static EMMessage createTxtSendMessage(String text, String to) {
        return createSendMessage(Type.TXT, to, new EMTextMessageBody(text));
    }

    public static EMMessage createVoiceSendMessage(String filePath, int seconds, String to) {
        return createSendMessage(Type.VOICE, to, new EMVoiceMessageBody(filePath, seconds));
    }

    /** The image is sent as it is, whatever sendOriginal says. */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginal, String to) {
        return createSendMessage(Type.IMAGE, to, new EMImageMessageBody(filePath));
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String address, String to) {
        return createSendMessage(Type.LOCATION, to, new EMLocationMessageBody(latitude, longitude, address));
    }

    public String getMsgId() {
        return msgId;
    }

    public String getFrom() {
        return from;
    }

    /** The other party: the conversation this message belongs to. */
    public String getUserName() {
        return direct == Direct.SEND ? to : from;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }

    /** The relay carries one-to-one chats only. */
    public ChatType getChatType() {
        return ChatType.Chat;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public String getStringAttribute(String key) throws HyphenateException {
        String value = attributes.get(key);
        if (value == null) {
            throw new HyphenateException("no attribute " + key);
        }
        return value;
    }

    public boolean isAcked() {
        return acked;
    }

    public void setAcked(boolean acked) {
        this.acked = acked;
    }

    public boolean isListened() {
        return listened;
    }

    /** Changes this message only; EMConversation.markAllMessagesAsRead also remembers it. */
    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
