/*
 * Handles one server reply for a contact that was not found in the local database. A non-null
 * contact is tagged with the requested user id, saved through ContactDao so later loads find it
 * locally, and added to the task's shared list. A null reply adds nothing but still counts as
 * finished.
 */
package com.sydarel.chinesebon_teacher.chat.contact;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.bean.Contact;
import com.sydarel.chinesebon_teacher.chat.contact2.ContactDao;

import java.util.List;

class ContactLoadListener implements Response.Listener<Contact>
{
    final LoadContactsTask task;
    final String userId;
    final List loadedContacts;

    ContactLoadListener(LoadContactsTask task, String userId, List loadedContacts)
    {
        this.task = task;
        this.userId = userId;
        this.loadedContacts = loadedContacts;
    }

    @Override
    public void onResponse(Contact contact)
    {
        if (contact != null) {
            contact.setUserId(userId);
            ContactDao.insertContact(task.fragment.getActivity(), contact);
            loadedContacts.add(contact);
        }
        // counted down last: the loader groups loadedContacts as soon as the count reaches zero
        task.pendingCount.decrementAndGet();
    }
}
