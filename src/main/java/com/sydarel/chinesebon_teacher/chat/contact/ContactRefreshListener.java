/*
 * A pull gesture first stamps the last-updated label, then starts a new LoadContactsTask. That
 * task rebuilds the sections and calls showGroups, which ends the refresh.
 */
package com.sydarel.chinesebon_teacher.chat.contact;

import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class ContactRefreshListener implements PullToRefreshBase.OnRefreshListener<ExpandableListView>
{
    final ContactFragment fragment;

    ContactRefreshListener(ContactFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView)
    {
        fragment.updateLastUpdated(refreshView);
        new LoadContactsTask(fragment).execute();
    }
}
