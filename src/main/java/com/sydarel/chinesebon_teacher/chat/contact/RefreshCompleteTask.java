/*
 * Ends the pull-to-refresh spinner when run; the fragment posts one shared instance to the list
 * view.
 */
package com.sydarel.chinesebon_teacher.chat.contact;

class RefreshCompleteTask implements Runnable
{
    final ContactFragment fragment;

    RefreshCompleteTask(ContactFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        fragment.listView.onRefreshComplete();
    }
}
