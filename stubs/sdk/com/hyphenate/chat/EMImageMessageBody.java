// Stand-in for the chat SDK's (com.hyphenate, not served) EMImageMessageBody. No thumbnails are made: the
// thumbnail is the image file itself (callers decode it scaled, see ImageUtils).
package com.hyphenate.chat;

public class EMImageMessageBody extends EMMessageBody {
    EMImageMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String thumbnailLocalPath() {
        return localUrl;
    }
}
