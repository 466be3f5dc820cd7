// Stand-in for the social sign-in SDK's (cn.sharesdk, not served) Platform. Signing in (authorize)
// takes the platform's user from the system properties sharesdk.<name>.userId / .userName / .userGender /
// .userIcon / .unionid (defaults "<name>-user", "<name> user", "m", "", "<name>-union"); a userId property
// set to "" means the sign-in fails (onError).
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class Platform {
    private static final int ACTION_AUTHORIZE = 1;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private volatile PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * onCancel is never called here, as no authorization page is shown. ShareSDK's own authorize
     * calls it when the user backs out of that page.
     */
    public void authorize() {
        signIn(ACTION_AUTHORIZE);
    }

    private void signIn(final int action) {
        new Thread(() -> {
            String prefix = "sharesdk." + name + ".";
            String userId = System.getProperty(prefix + "userId", name + "-user");
            PlatformActionListener listener = this.listener;
            if (userId.isEmpty()) {
                if (listener != null) listener.onError(this, action, new Exception(name + ": sign-in refused"));
                return;
            }
            Map<String, String> user = new HashMap<>();
            user.put("userId", userId);
            user.put("userName", System.getProperty(prefix + "userName", name + " user"));
            user.put("userGender", System.getProperty(prefix + "userGender", "m"));
            user.put("userIcon", System.getProperty(prefix + "userIcon", ""));
            user.put("unionid", System.getProperty(prefix + "unionid", name + "-union"));
            db.set(user);
            if (listener != null) listener.onComplete(this, action, new HashMap<String, Object>(db.copy()));
        }, "ShareSDK-" + name).start();
    }
}
