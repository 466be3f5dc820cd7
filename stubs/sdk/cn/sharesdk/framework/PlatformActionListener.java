// Stand-in for the social sign-in SDK's (cn.sharesdk, not served) PlatformActionListener: the result of
// Platform.authorize / showUser, reported on a background thread.
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable throwable);

    void onCancel(Platform platform, int action);
}
