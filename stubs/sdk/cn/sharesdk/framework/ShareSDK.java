// Stand-in for the social sign-in SDK's entry point (cn.sharesdk.framework.ShareSDK, not served): a plain
// sign-in service whose platforms sign in the user given by system properties (see Platform).
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();

    /** Nothing to set up: the stand-in needs no app key or service. */
    public static void initSDK(Context context) {
    }

    /** One Platform per name, kept for the process (with its signed-in user). */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }
}
