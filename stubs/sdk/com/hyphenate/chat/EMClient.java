// Stand-in for the chat SDK's (com.hyphenate, not served) EMClient: login/logout against the stand-in server's
// message relay (/im/*), and while signed in a poll (every 500 ms, on its own thread) that adds the messages
// other users sent to the signed-in user and passes them to the EMMessageListeners on that thread.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.util.PathUtil;

import java.io.File;
import java.util.List;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private final EMChatManager chatManager = new EMChatManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    EMOptions options = new EMOptions();
    private Context context;
    private volatile boolean debugMode;
    private volatile String currentUser;
    private volatile Thread poller;

    public static EMClient getInstance() {
        return instance;
    }

    public void init(Context context, EMOptions options) {
        this.context = context;
        this.options = options;
        PathUtil.getInstance().initDirs(context);
    }

    /** When on, failed relay calls are printed. */
    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    void log(Exception e) {
        if (debugMode) e.printStackTrace();
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    /** Null when no one is signed in. */
    public String getCurrentUser() {
        return currentUser;
    }

    /**
     * On a new thread: asks the relay, then loads the user's history and starts the poll, then reports to
     * callback (onError(1, reason) when the relay refuses or cannot be reached).
     */
    public void login(final String username, final String password, final EMCallBack callback) {
        new Thread(() -> {
            try {
                Relay.form("login", "username", username, "password", password);
                synchronized (this) {
                    poller = null;
                    currentUser = null;
                }
                chatManager.open(username, new File(context.getFilesDir(), "hyphenate"));
            } catch (Exception e) {
                log(e);
                if (currentUser == null) chatManager.close();
                // Every failure, whether the relay refuses or cannot be reached, is reported as
                // onError(1, message) in this stub, whereas the SDK reports the cause with its own
                // error codes.
                callback.onError(1, String.valueOf(e.getMessage()));
                return;
            }
            synchronized (this) {
                currentUser = username;
                poller = new Thread(() -> poll(username), "EMClient-poll");
                poller.setDaemon(true);
                poller.start();
            }
            callback.onSuccess();
        }, "EMClient-login").start();
    }

    /**
     * Messages arrive here only by asking the relay every 500 ms, whereas the SDK receives them
     * over a connection it keeps open while signed in.
     */
    private void poll(String username) {
        while (poller == Thread.currentThread()) {
            try {
                List<EMMessage> received = chatManager.fetch(username);
                if (!received.isEmpty() && poller == Thread.currentThread()) {
                    chatManager.deliver(received);
                }
            } catch (Exception e) {
                log(e);
            }
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Ends the session at once (conversations are dropped); the relay is told on a new thread. */
    public void logout(boolean unbindToken) {
        // unbindToken is ignored in this stub, because there is no push token to unbind; the SDK
        // unbinds the device's push token when it is true.
        final String username;
        synchronized (this) {
            username = currentUser;
            poller = null;
            currentUser = null;
            chatManager.close();
        }
        if (username != null) {
            new Thread(() -> {
                try {
                    Relay.form("logout", "username", username);
                } catch (Exception e) {
                    log(e);
                }
            }, "EMClient-logout").start();
        }
    }
}
