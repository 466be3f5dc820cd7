// Stand-in for the chat SDK's (com.hyphenate, not served) EMOptions, given to EMClient.init.
package com.hyphenate.chat;

public class EMOptions {
    /** Kept only: the stand-in relay sends no contact invitations. */
    boolean acceptInvitationAlways = true;
    /** How many of each conversation's newest messages loadAllConversations holds in memory. */
    int numberOfMessagesLoaded = 20;

    public void setAcceptInvitationAlways(boolean value) {
        acceptInvitationAlways = value;
    }

    public void setNumberOfMessagesLoaded(int number) {
        numberOfMessagesLoaded = number;
    }
}
