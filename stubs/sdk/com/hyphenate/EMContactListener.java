// Stand-in for the chat SDK's (com.hyphenate, not served) EMContactListener. Never called: the stand-in
// relay keeps no contact list, so there are no contact events.
package com.hyphenate;

public interface EMContactListener {
    void onContactAdded(String username);

    void onContactDeleted(String username);

    void onContactInvited(String username, String reason);

    void onContactAgreed(String username);

    void onContactRefused(String username);
}
