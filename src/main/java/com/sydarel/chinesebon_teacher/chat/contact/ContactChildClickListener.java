/*
 * Opens the chat screen for the tapped contact. It reads the contact from the fragment's
 * filteredGroups because that is the list the adapter shows, so the positions match. Returning
 * true marks the click as handled.
 */
package com.sydarel.chinesebon_teacher.chat.contact;

import android.view.View;
import android.widget.ExpandableListView;

import com.sydarel.chinesebon_teacher.chat.message.ChatActivity;

class ContactChildClickListener implements ExpandableListView.OnChildClickListener
{
    final ContactFragment fragment;

    ContactChildClickListener(ContactFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id)
    {
        String userId = fragment.filteredGroups.get(groupPosition).contacts.get(childPosition).getUserId();
        //跳到聊天页面
        ChatActivity.start(fragment.getActivity(), userId);
        return true;
    }
}
