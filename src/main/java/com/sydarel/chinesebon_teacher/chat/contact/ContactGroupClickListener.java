/*
 * Returning true marks every group click as handled, so ExpandableListView never toggles a section
 * and each stays expanded as showGroups leaves it.
 */
package com.sydarel.chinesebon_teacher.chat.contact;

import android.view.View;
import android.widget.ExpandableListView;

class ContactGroupClickListener implements ExpandableListView.OnGroupClickListener
{
    final ContactFragment fragment;

    ContactGroupClickListener(ContactFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id)
    {
        return true;
    }
}
