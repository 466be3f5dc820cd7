// Stand-in for the chat SDK's (com.hyphenate, not served) EMContactManager. The stand-in relay keeps no
// contact list: a user's contacts are the users they exchanged messages with.
package com.hyphenate.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hyphenate.EMContactListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EMContactManager {
    /** Nothing to register for: the relay has no contact events. */
    public void setContactListener(EMContactListener listener) {
    }

    public void removeContactListener(EMContactListener listener) {
    }

    /** Asks the relay for every message of the signed-in user and lists the other parties. */
    public List<String> getAllContactsFromServer() throws HyphenateException {
        String me = EMClient.getInstance().getCurrentUser();
        if (me == null) {
            throw new HyphenateException("not logged in");
        }
        Set<String> contacts = new LinkedHashSet<>();
        try {
            for (JsonElement element : Relay.call("messages?user=" + Relay.enc(me) + "&after=0", null, null)
                    .getAsJsonArray("messages")) {
                JsonObject o = element.getAsJsonObject();
                String from = Relay.str(o, "from");
                contacts.add(me.equals(from) ? Relay.str(o, "to") : from);
            }
        } catch (Exception e) {
            throw new HyphenateException(String.valueOf(e.getMessage()));
        }
        return new ArrayList<>(contacts);
    }
}
