// Stand-in for the chat SDK's (com.hyphenate, not served) EMMessageBody, the base of the message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
    /** Voice and image bodies: the file on this device, and where the relay's media host serves it. */
    String localUrl;
    String remoteUrl;
}
