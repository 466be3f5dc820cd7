/*
 * Loads every contact off the main thread, taking each from the local database when present and
 * otherwise requesting it from the server. It then groups the results and shows them on the main
 * thread. doInBackground runs loadContacts, which waits on pendingCount until each server request
 * has answered through ContactLoadListener or ContactErrorListener. onPostExecute then passes the
 * groups to the fragment's showGroups. Each run replaces the fragment's groups, filteredGroups and
 * letters, so a finished load drops any active search filter.
 */
package com.sydarel.chinesebon_teacher.chat.contact;

import android.os.AsyncTask;
import android.os.SystemClock;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.bean.Contact;
import com.sydarel.chinesebon_teacher.chat.contact2.ContactDao;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.sydarel.chinesebon_teacher.http.MobileApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

class LoadContactsTask extends AsyncTask<Void, Void, List<ContactGroup>>
{
    final ContactFragment fragment;
    final AtomicInteger pendingCount = new AtomicInteger();

    LoadContactsTask(ContactFragment fragment)
    {
        this.fragment = fragment;
    }

    protected List<ContactGroup> loadContacts(Void... params)
    {
        fragment.groups = new ArrayList<>();
        fragment.letters = new ArrayList<>();
        // Server replies add to it on the main thread while this loop adds cached contacts.
        List<Contact> contacts = Collections.synchronizedList(new ArrayList<Contact>());
        List<String> serverFriends = ChatManager.getInstance().getAllContacts();//获取好友列表
        List<String> cachedFriends = ContactDao.getAllUserIds(fragment.getActivity());
        // Cached ids are moved to the end of the server list, so an id found in both appears once.
        // With no server list nothing loads, and with no cached ids the server list is used as is.
        if (cachedFriends != null && serverFriends != null) {
            serverFriends.removeAll(cachedFriends);
            serverFriends.addAll(cachedFriends);
        }
        pendingCount.set(0);
        if (serverFriends != null) {
            for (int i = 0; i < serverFriends.size(); i++) {
                String userId = serverFriends.get(i);
                Contact c = ContactDao.getContact(fragment.getActivity(), userId);
                //从数据库没有获取到，就向服务端获取
                if (c == null) {
                    // Counted before the request is sent, so the wait below cannot see zero while
                    // a reply is still due.
                    pendingCount.incrementAndGet();
                    Response.Listener<Contact> loadListener = new ContactLoadListener(this, userId, contacts);
                    Response.ErrorListener errorListener = new ContactErrorListener(this);
                    MobileApi.getUserBasicInfo(loadListener, errorListener, userId);
                } else {
                    contacts.add(c);
                }
            }
        }

        // Polls every 200 ms on this background thread until every listener has counted down.
        while (pendingCount.get() > 0) {
            SystemClock.sleep(200);
        }
        fragment.groups = fragment.buildGroups(fragment.letters, contacts);
        // The full list is shown again and becomes the source for child clicks.
        fragment.filteredGroups = fragment.groups;
        return fragment.groups;
    }

    protected void showContacts(List<ContactGroup> result)
    {
        fragment.showGroups(result);
    }

    @Override
    protected List<ContactGroup> doInBackground(Void... params)
    {
        return loadContacts(params);
    }

    @Override
    protected void onPostExecute(List<ContactGroup> result)
    {
        showContacts(result);
    }
}
