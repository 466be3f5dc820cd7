// Stand-in for the social sign-in SDK's (cn.sharesdk, not served) PlatformDb: the user signed in on a Platform.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final Map<String, String> values = new HashMap<>();

    synchronized void set(Map<String, String> user) {
        values.clear();
        values.putAll(user);
    }

    synchronized Map<String, String> copy() {
        return new HashMap<>(values);
    }

    /** A value of the signed-in user (userId, userName, userGender, userIcon, unionid), null when none. */
    public synchronized String get(String key) {
        return values.get(key);
    }

    public String getUserId() {
        return get("userId");
    }

    public String getUserName() {
        return get("userName");
    }

    public String getUserGender() {
        return get("userGender");
    }

    public String getUserIcon() {
        return get("userIcon");
    }
}
