// Stand-in for the chat SDK's (com.hyphenate, not served) EMVoiceMessageBody.
package com.hyphenate.chat;

public class EMVoiceMessageBody extends EMMessageBody {
    private final int length;

    EMVoiceMessageBody(String localUrl, int length) {
        this.localUrl = localUrl;
        this.length = length;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    /** Seconds. */
    public int getLength() {
        return length;
    }
}
