/*
 * Feeds an ExpandableListView with contact sections: each ContactGroup is a group row showing its
 * title, and each of its contacts is a child row with nick, avatar and divider. Child rows are
 * recycled through a ContactViewHolder kept in the view's tag. Each binding starts a Volley image
 * request whose AvatarLoadListener writes the rounded bitmap back into that holder. The group list
 * is stored as passed, so the adapter shows whatever ContactGroup list the caller built.
 */
package com.sydarel.chinesebon_teacher.chat.contact;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.Contact;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.widget.RoundImageView;

import java.util.List;

import net.sectorsieteg.avatars.AvatarDrawableFactory;

public class ContactAdapter extends BaseExpandableListAdapter
{

    private List<ContactGroup> groups;
    private Context context;
    /**
     * Package-private so AvatarLoadListener can reach it through its adapter reference.
     */
    AvatarDrawableFactory avatarMaker;

    public ContactAdapter(Context context, List<ContactGroup> groups)
    {
        this.context = context;
        this.groups = groups;
        // One AvatarDrawableFactory per adapter, shared by every AvatarLoadListener this adapter creates.
        avatarMaker = new AvatarDrawableFactory(context.getResources());
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        return groups.get(groupPosition).contacts.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return groupPosition * childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup)
    {
        ContactGroup group = groups.get(groupPosition);
        Contact contact = group.contacts.get(childPosition);
        ContactViewHolder holder;

        // A row is inflated only when no recycled view is offered, and the holder is stored in the
        // tag so that reuse skips the findViewById lookups.
        if (view == null) {
            view = View.inflate(context, R.layout.item_contact, null);
            holder = new ContactViewHolder(this);
            holder.nick = (TextView) view.findViewById(R.id.nick);
            holder.divider = view.findViewById(R.id.divider2);
            holder.avatar = (RoundImageView) view.findViewById(R.id.avatar);
            view.setTag(holder);
        } else {
            holder = (ContactViewHolder) view.getTag();
        }

        holder.nick.setText(contact.getNick());
        String avatar = contact.getAvatar();
        // The avatar path is appended to MobileApi.cdnUrl, and the request is sized to the avatar
        // view's current width and height. A recycled row first cancels its earlier request.
        if (holder.avatarRequest != null) {
            holder.avatarRequest.cancelRequest();
        }
        // If the view has not been laid out yet its size is 0, which Volley's ImageLoader treats
        // as no resize limit.
        holder.avatarRequest = NetworkManager.getInstance().getImageLoader()
                .get(MobileApi.cdnUrl + avatar,
                        new AvatarLoadListener(this, holder), holder.avatar.getWidth(), holder.avatar.getHeight());
        // The divider is hidden only on a section's last child; with three contacts, childPosition
        // 2 hides it. Visibility is set in both branches because a recycled row keeps its last
        // state.
        if (childPosition == group.contacts.size() - 1) {
            holder.divider.setVisibility(View.INVISIBLE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        return groups.get(groupPosition).contacts.size();
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount()
    {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup)
    {
        ContactGroup group = groups.get(groupPosition);
        // A fresh title view is inflated on every call, and the recycled view argument is not
        // reused.
        TextView titleView = (TextView) View.inflate(context, R.layout.item_contact_title, null);
        titleView.setText(group.title);
        return titleView;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        // Children must be selectable for ExpandableListView to pass their clicks to
        // ContactChildClickListener.
        return true;
    }
}
