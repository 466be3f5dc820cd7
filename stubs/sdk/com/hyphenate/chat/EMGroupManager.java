// Stand-in for the chat SDK's (com.hyphenate, not served) EMGroupManager.
package com.hyphenate.chat;

public class EMGroupManager {
    /** Nothing to load: the stand-in relay carries one-to-one chats only, no groups. */
    public void loadAllGroups() {
    }
}
