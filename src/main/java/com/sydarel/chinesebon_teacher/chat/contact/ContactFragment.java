/*
 * Shows the user's contacts as alphabetical sections in a pull-to-refresh expandable list, with a
 * search header and a letter side bar. LoadContactsTask fills groups and letters off the main
 * thread and hands its result to showGroups. showGroups installs a new ContactAdapter and ends the
 * refresh spinner; a pull repeats this through ContactRefreshListener. Searching rebuilds
 * filteredGroups and letters from groups, so letters indexes the sections on screen, and the side
 * bar and child clicks read the same positions the adapter shows. onCreate must run before
 * initViews, which inflates the header with the stored activity.
 */
package com.sydarel.chinesebon_teacher.chat.contact;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SearchView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.Contact;
import com.sydarel.chinesebon_teacher.widget.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactFragment extends Fragment
{
    FragmentActivity activity;
    PullToRefreshExpandableListView listView;
    /**
     * Every loaded contact, split into sections; filtering reads from this list and does not
     * change it.
     */
    ArrayList<ContactGroup> groups;
    /**
     * The sections currently in the adapter; child clicks index into this list.
     */
    ArrayList<ContactGroup> filteredGroups;
    /**
     * Sorted section letters, where index i is the title of section i of the shown list. It is
     * replaced on each load and each search.
     */
    ArrayList<String> letters;
    ContactAdapter adapter;
    private SideBar sideBar;
    private SearchView searchView;
    /**
     * One instance is reused for the end of every refresh.
     */
    Runnable refreshCompleteTask = new RefreshCompleteTask(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_contacts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);

    }

    /**
     * Groups contacts by the upper-cased first letter of their nick's pinyin and collects each new
     * letter into the given list. It then sorts that list in place and builds one section per
     * letter in that order. For nicks whose pinyin starts with w, l, a in that order, letters goes
     * from [W, L, A] to [A, L, W] and sections come out A, L, W, so letters and sections share
     * indexes.
     */
    ArrayList<ContactGroup> buildGroups(ArrayList<String> letters, List<Contact> contacts)
    {
        Map<String, ArrayList<Contact>> map = new HashMap<>();
        for (Contact c : contacts) {
            addToGroup(letters, map, c);
        }
        ArrayList<ContactGroup> groups = new ArrayList<>();
        Collections.sort(letters);
        for (String letter : letters) {
            ArrayList<Contact> groupContacts = map.get(letter);
            groups.add(new ContactGroup(letter, groupContacts));
        }
        return groups;
    }

    private void addToGroup(ArrayList<String> letters, Map<String, ArrayList<Contact>> map, Contact c)
    {
        // substring(0, 1) needs a non-empty pinyin string. The first contact under a letter
        // creates that letter's list and records the letter once.
        String pinyin = PinyinUtil.getPinyin(c.getNick());
        String letter = pinyin.substring(0, 1).toUpperCase();
        ArrayList<Contact> groupContacts = map.get(letter);
        if (groupContacts == null) {
            groupContacts = new ArrayList<>();
            map.put(letter, groupContacts);
            letters.add(letter);
        }
        groupContacts.add(c);
    }

    private void finishRefresh()
    {
        // The spinner is ended by posting to the list view's message queue, so it runs after the
        // current work rather than inside it.
        listView.post(refreshCompleteTask);
    }

    private void initViews(View view)
    {
        sideBar = (SideBar) view.findViewById(R.id.side_bar);
        listView = (PullToRefreshExpandableListView) view.findViewById(R.id.contact_list);
        ExpandableListView expandableListView = listView.getRefreshableView();
        // Only pulling down from the top starts a refresh.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new ContactRefreshListener(this));
        sideBar.setOnTouchingLetterChangedListener(new LetterTouchListener(this));
        expandableListView.setOnChildClickListener(new ContactChildClickListener(this));
        expandableListView.setOnGroupClickListener(new ContactGroupClickListener(this));

        //设置搜索框
        View headerView = View.inflate(activity, R.layout.header_contact_search, null);
        searchView = (SearchView) headerView.findViewById(R.id.search_view);
        searchView.clearFocus();//设置初始不获得焦点
        searchView.setIconified(false);//设置搜索区一直处于展开状态
        searchView.setOnQueryTextListener(new ContactQueryListener(this));
        // The header is added before any adapter is set, which older ListView versions require.
        expandableListView.addHeaderView(headerView, null, false);//加入 header

        // The spinner shows while the first load runs, and showGroups ends it when the task's
        // result arrives.
        listView.setRefreshing();
        new LoadContactsTask(this).execute();
    }

    void updateLastUpdated(PullToRefreshBase<ExpandableListView> refreshView)
    {
        // The label is the current date and time in abbreviated form, shown under the pull
        // indicator.
        String label = DateUtils.formatDateTime(activity,
                System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                        | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    void filterContacts(String query)
    {
        ChineseBon.hideKeyboard(this.getActivity(),searchView);
        List<Contact> filteredContacts = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            ArrayList<Contact> contacts = groups.get(i).contacts;
            for (int j = 0; j < contacts.size(); j++) {
                Contact c = contacts.get(j);
                // This is a case-sensitive substring match on the nick, so an empty query matches
                // every contact.
                if (c.getNick().contains(query)) {
                    filteredContacts.add(c);
                }
            }
        }
        letters = new ArrayList<String>();//因为查询后,letters 会发生改变
        // Matches are collected in the order of groups, so each one lands in its own letter
        // section again.
        filteredGroups = buildGroups(letters, filteredContacts);

        showGroups(filteredGroups);
    }

    /**
     * Every group is expanded because group clicks are consumed, so users cannot expand them by
     * hand. The adapter is replaced even when empty, so the shown rows always match filteredGroups;
     * the empty view is only set when there is nothing to show.
     */
    void showGroups(List<ContactGroup> groups)
    {

        finishRefresh();
        adapter = new ContactAdapter(activity, groups);
        ExpandableListView expandableListView = listView.getRefreshableView();
        expandableListView.setAdapter(adapter);
        if (groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                expandableListView.expandGroup(i);
            }
        } else {
            // set on the pull-to-refresh view, which adds the empty view to its layout
            View emptyView = View.inflate(activity, R.layout.empty_contacts, null);
            listView.setEmptyView(emptyView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Stored here because onCreate runs before onViewCreated, and initViews and later
        // inflations use this field.
        activity = this.getActivity();
    }
}
