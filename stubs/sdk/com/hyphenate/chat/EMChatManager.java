// Stand-in for the chat SDK's (com.hyphenate, not served) EMChatManager: the signed-in user's conversations,
// filled at login from the stand-in relay's history and kept up to date by EMClient's poll; sending goes
// through the relay (files are uploaded first).
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMMessageListener;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    /** Ids of the messages held, so the poll skips what is already here. */
    private final Set<String> known = Collections.synchronizedSet(new HashSet<String>());
    /** "read:", "listened:" and "gone:" marks by message id, kept per user in a file (the relay keeps none). */
    private final Set<String> marks = Collections.synchronizedSet(new HashSet<String>());
    private File marksFile;
    private String user;
    private long lastSeq;
    /** One thread, so messages reach the relay in the order they were sent. */
    private final ExecutorService sender = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "EMChatManager-send");
        thread.setDaemon(true);
        return thread;
    });

    // ---- called by EMClient ----

    /** Signs user in on this side: reads the marks file and the relay's whole history. */
    void open(String user, File dir) throws IOException {
        close();
        dir.mkdirs();
        synchronized (marks) {
            marksFile = new File(dir, user + ".marks");
            if (marksFile.exists()) {
                marks.addAll(Arrays.asList(new String(Files.readAllBytes(marksFile.toPath()), "UTF-8").split("\n")));
            }
        }
        synchronized (conversations) {
            this.user = user;
        }
        fetch(user);
    }

    void close() {
        synchronized (conversations) {
            conversations.clear();
            known.clear();
            user = null;
            lastSeq = 0;
        }
        synchronized (marks) {
            marks.clear();
            marksFile = null;
        }
    }

    /** Adds the relay's messages newer than the last seen; returns those another user sent to user. */
    List<EMMessage> fetch(String user) throws IOException {
        List<EMMessage> fresh = new ArrayList<>();
        long seq = lastSeq;
        for (JsonElement element : Relay.call("messages?user=" + Relay.enc(user) + "&after=" + seq, null, null)
                .getAsJsonArray("messages")) {
            JsonObject o = element.getAsJsonObject();
            seq = Math.max(seq, Relay.num(o, "seq").longValue());
            String id = Relay.str(o, "msgId");
            if (!known.contains(id) && !marks.contains("gone:" + id)) {
                fresh.add(toMessage(o, user));
            }
        }
        List<EMMessage> received = new ArrayList<>();
        synchronized (conversations) {
            if (!user.equals(this.user)) return received;
            lastSeq = seq;
            for (EMMessage message : fresh) {
                if (!known.add(message.msgId)) continue;
                conversation(message.getUserName()).add(message);
                if (message.direct == EMMessage.Direct.RECEIVE) received.add(message);
            }
        }
        return received;
    }

    void deliver(List<EMMessage> received) {
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(received);
        }
    }

    private EMMessage toMessage(JsonObject o, String user) {
        EMMessage.Type type = EMMessage.Type.valueOf(Relay.str(o, "type"));
        EMMessageBody body;
        if (type == EMMessage.Type.TXT) {
            body = new EMTextMessageBody(Relay.str(o, "text"));
        } else if (type == EMMessage.Type.IMAGE) {
            body = new EMImageMessageBody(null);
        } else if (type == EMMessage.Type.VOICE) {
            body = new EMVoiceMessageBody(null, Relay.num(o, "length").intValue());
        } else {
            body = new EMLocationMessageBody(Relay.num(o, "latitude").doubleValue(),
                    Relay.num(o, "longitude").doubleValue(), Relay.str(o, "text"));
        }
        String from = Relay.str(o, "from");
        EMMessage message = new EMMessage(Relay.str(o, "msgId"), from, Relay.str(o, "to"), type,
                user.equals(from) ? EMMessage.Direct.SEND : EMMessage.Direct.RECEIVE, body);
        message.msgTime = Relay.num(o, "msgTime").longValue();
        JsonElement attributes = o.get("attributes");
        if (attributes != null && attributes.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : attributes.getAsJsonObject().entrySet()) {
                message.attributes.put(e.getKey(), e.getValue().getAsString());
            }
        }
        message.unread = message.direct == EMMessage.Direct.RECEIVE && !marks.contains("read:" + message.msgId);
        message.listened = marks.contains("listened:" + message.msgId);
        message.status = EMMessage.Status.SUCCESS;
        body.remoteUrl = Relay.str(o, "url");
        if (body.remoteUrl != null && !body.remoteUrl.isEmpty()) {
            // the file is fetched before the message is shown, so getLocalUrl() is readable at once
            File dir = type == EMMessage.Type.IMAGE ? PathUtil.getInstance().getImagePath() : PathUtil.getInstance().getVoicePath();
            File file = new File(dir, body.remoteUrl.substring(body.remoteUrl.lastIndexOf('/') + 1));
            try {
                if (!file.exists()) {
                    byte[] bytes = Relay.fetch(body.remoteUrl);
                    dir.mkdirs();
                    OutputStream out = new FileOutputStream(file);
                    out.write(bytes);
                    out.close();
                }
                body.localUrl = file.getPath();
            } catch (IOException e) {
                EMClient.getInstance().log(e);
                message.status = EMMessage.Status.FAIL;
            }
        }
        return message;
    }

    EMConversation conversation(String id) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null) {
                conversation = new EMConversation(id);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    void markRead(EMMessage message) {
        message.unread = false;
        remember("read:" + message.msgId);
    }

    void remember(String mark) {
        synchronized (marks) {
            if (!marks.add(mark) || marksFile == null) return;
            try (Writer out = new OutputStreamWriter(new FileOutputStream(marksFile, true), "UTF-8")) {
                out.write(mark + "\n");
            } catch (IOException e) {
                EMClient.getInstance().log(e);
            }
        }
    }

    // ---- the app's calls ----

    /**
     * Adds the message to its conversation at once (INPROGRESS), then on the send thread uploads its file,
     * if any, and hands it to the relay: SUCCESS once the relay accepted it, else FAIL.
     */
    public void sendMessage(final EMMessage message) {
        synchronized (conversations) {
            known.add(message.msgId);
            conversation(message.to).add(message);
        }
        sender.execute(() -> {
            try {
                EMMessageBody body = message.body;
                JsonObject o = new JsonObject();
                o.addProperty("msgId", message.msgId);
                o.addProperty("from", message.from);
                o.addProperty("to", message.to);
                o.addProperty("type", message.type.name());
                o.addProperty("msgTime", message.msgTime);
                if (body instanceof EMTextMessageBody) {
                    o.addProperty("text", ((EMTextMessageBody) body).getMessage());
                } else if (body instanceof EMLocationMessageBody) {
                    EMLocationMessageBody location = (EMLocationMessageBody) body;
                    o.addProperty("text", location.address);
                    o.addProperty("latitude", location.latitude);
                    o.addProperty("longitude", location.longitude);
                } else {
                    File file = new File(body.localUrl);
                    body.remoteUrl = Relay.str(Relay.call("upload?name=" + Relay.enc(file.getName()),
                            "application/octet-stream", Files.readAllBytes(file.toPath())), "url");
                    o.addProperty("url", body.remoteUrl);
                    if (body instanceof EMVoiceMessageBody) {
                        o.addProperty("length", ((EMVoiceMessageBody) body).getLength());
                    }
                }
                JsonObject attributes = new JsonObject();
                for (Map.Entry<String, String> e : message.attributes.entrySet()) {
                    attributes.addProperty(e.getKey(), e.getValue());
                }
                o.add("attributes", attributes);
                Relay.call("send", "application/json; charset=UTF-8", o.toString().getBytes("UTF-8"));
                message.status = EMMessage.Status.SUCCESS;
            } catch (Exception e) {
                EMClient.getInstance().log(e);
                message.status = EMMessage.Status.FAIL;
            }
        });
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** Holds the newest EMOptions.setNumberOfMessagesLoaded messages of each conversation in memory. */
    public void loadAllConversations() {
        // Hyphenate's loadAllConversations reads conversations from its local database into
        // memory. Here they are already in memory from login, so this only trims each one.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                conversation.keepNewest(EMClient.getInstance().options.numberOfMessagesLoaded);
            }
        }
    }

    /** The live map by user id; hold its lock while iterating. */
    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /** Null when nothing was exchanged with that user. */
    public EMConversation getConversation(String id) {
        synchronized (conversations) {
            return conversations.get(id);
        }
    }

    public int getUnreadMsgsCount() {
        int count = 0;
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                count += conversation.unreadCount();
            }
        }
        return count;
    }

    /** Marks that received message read (the relay keeps no read state, so nothing is sent). */
    public void ackMessageRead(String to, String msgId) {
        // Hyphenate's ackMessageRead sends a read receipt to the sender and declares
        // HyphenateException. This one throws nothing and only stores a local read mark.
        EMConversation conversation = getConversation(to);
        EMMessage message = conversation == null ? null : conversation.find(msgId);
        if (message != null) markRead(message);
    }

    public void setMessageListened(EMMessage message) {
        message.listened = true;
        remember("listened:" + message.msgId);
    }
}
