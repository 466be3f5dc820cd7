/*
 * Applies the contact info fetched from the server in ChatActivity.loadContact. It retitles the
 * action bar, stores the contact on the activity and saves it to the local contact database.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.bean.Contact;
import com.sydarel.chinesebon_teacher.chat.contact2.ContactDao;

class ContactLoadCallback implements Response.Listener<Contact> {

    private final ChatActivity activity;

    ContactLoadCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Contact newContact) {
        if (newContact != null) {
            // The user id is copied from the activity onto the fetched contact before it is
            // stored.
            newContact.setUserId(this.activity.userId);
            this.activity.setActionBarTitle(newContact.getNick());
            // With no local contact a new row is inserted, and an adapter that already exists
            // receives this contact; otherwise the stored row is updated.
            if (this.activity.contact == null) {
                this.activity.contact = newContact;
                if (this.activity.adapter != null) {
                    this.activity.adapter.setContact(this.activity.contact);
                }
                ContactDao.insertContact(this.activity, this.activity.contact);
			} else {
                this.activity.contact = newContact;
                ContactDao.updateContact(this.activity, this.activity.contact);
			}
        }
    }
}
