/*
 * One alphabetical section holding its letter title and its contacts, with the list stored as
 * passed and not copied.
 */
package com.sydarel.chinesebon_teacher.chat.contact;

import com.sydarel.chinesebon_teacher.bean.Contact;

import java.util.ArrayList;

public class ContactGroup
{
    public final String title;
    public final ArrayList<Contact> contacts;

    public ContactGroup(String title, ArrayList<Contact> contacts)
    {
        this.title = title;
        this.contacts = contacts;
    }
}
