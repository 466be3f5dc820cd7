/*
 * Filtering runs only when a query is submitted; text changes return true and do nothing, so the
 * list stays as it is while the user types. Returning false on submit lets SearchView run its
 * default action.
 */
package com.sydarel.chinesebon_teacher.chat.contact;

import android.support.v7.widget.SearchView;

class ContactQueryListener implements SearchView.OnQueryTextListener
{
    final ContactFragment fragment;

    ContactQueryListener(ContactFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        fragment.filterContacts(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText)
    {
        return true;
    }
}
