/*
 * Jumps the list to the section for the letter touched on the side bar. A letter with no section
 * does nothing.
 */
package com.sydarel.chinesebon_teacher.chat.contact;

import com.sydarel.chinesebon_teacher.widget.SideBar.OnTouchingLetterChangedListener;

class LetterTouchListener implements OnTouchingLetterChangedListener
{
    final ContactFragment fragment;

    LetterTouchListener(ContactFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onTouchingLetterChanged(String letter)
    {
        if (fragment.letters.contains(letter)) {
            int position = fragment.letters.indexOf(letter);
            // The index in letters is the group position; with letters [A, L, W], touching L
            // selects group 1. The bounds check guards against a letters list that is out of step
            // with the adapter.
            if (position >= 0 && position < fragment.adapter.getGroupCount()) {
                fragment.listView.getRefreshableView().setSelectedGroup(position);
            }
        }
    }
}
