// Stand-in for the chat SDK's (com.hyphenate, not served) PathUtil: where chat files live, under the app's
// files dir (the Context given to EMClient.init).
package com.hyphenate.util;

import android.content.Context;

import java.io.File;

public class PathUtil {
    private static final PathUtil instance = new PathUtil();
    private File root;

    public static PathUtil getInstance() {
        return instance;
    }

    /** Called by EMClient.init. */
    public void initDirs(Context context) {
        root = new File(context.getFilesDir(), "hyphenate");
    }

    /** Camera photos and received images; the folder may not exist yet. */
    public File getImagePath() {
        return new File(root, "image");
    }

    /** Received voice files (used by the stand-in client). */
    public File getVoicePath() {
        return new File(root, "voice");
    }
}
