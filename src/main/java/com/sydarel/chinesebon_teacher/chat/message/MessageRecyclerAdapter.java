/*
 * Shows one user's conversation in a RecyclerView of text rows, all built from one layout and
 * filled by MessageViewHolder.bind. loadMessages replaces the list with the conversation's loaded
 * messages in reversed order and marks each one read. addMessages appends a page at the end
 * without notifying.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.Collections;
import java.util.List;

public class MessageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	Activity activity;
	private List<EMMessage> messages;
	private String userId;

	public MessageRecyclerAdapter(Activity activity, String userId, List<EMMessage> messages) {
		this.activity = activity;
		this.userId = userId;
		this.messages = messages;
	}

	@Override
	public int getItemCount() {
		return messages.size();
	}

	
	public MessageViewHolder createMessageViewHolder(ViewGroup parent, int viewType){
		// attachToRoot is false because RecyclerView attaches the row itself; the parent is still
		// passed so the layout's params are kept. viewType is ignored because there is only one
		// kind of row.
		View rootView = LayoutInflater.from(activity).inflate(R.layout.chat_msg_row_text, parent, false);
    	return new MessageViewHolder(this, rootView);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever creates MessageViewHolder.
		bindMessageViewHolder((MessageViewHolder)holder, position);
		
	}
	
	public void bindMessageViewHolder(MessageViewHolder holder, int position){
		EMMessage message = messages.get(position);
		holder.bind(message);
	}

	public void addMessages(List<EMMessage> messages) {
		// Appends after the last row without notifying, so a notify call is needed before the new
		// rows appear.
		this.messages.addAll(messages);
	}



	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createMessageViewHolder(parent, viewType);
	}
	
	/**
	 * 获取聊天记录
	 */
	public void loadMessages() {
		EMConversation conversation;
		try {
			// Any exception or missing conversation returns with the old list and no notify.
			conversation = (EMConversation) ChatManager.getInstance().getConversation(userId);
			if (conversation == null)
				return;
		} catch (Exception e) {
			return;
		}
		messages = conversation.getAllMessages();
		// The list the conversation returned is reversed in place, so its order is flipped: A, B,
		// C is shown as C, B, A.
		Collections.reverse(messages); //  反序排列
		for (EMMessage message : messages) {
			message.setUnread(false);
		}
		notifyDataSetChanged();
	}


}
