package com.sydarel.chinesebon_teacher.chat.message;

import android.app.Activity;
import android.support.v7.widget.dr;
import android.support.v7.widget.eq;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.Collections;
import java.util.List;

/**
 * Adapter for one user's system messages. Every row uses chat_msg_row_text and is bound by
 * MessageViewHolder.
 */
public class MessageRecyclerAdapter extends dr {

	Activity activity;
	private List<EMMessage> messages;
	private String userId;

	public MessageRecyclerAdapter(Activity activity, String userId, List<EMMessage> messages) {
		this.activity = activity;
		this.userId = userId;
		this.messages = messages;
	}

	@Override
	public int a() {
		return messages.size();
	}

	
	public MessageViewHolder createViewHolder(ViewGroup parent, int viewType){
		View rootView = LayoutInflater.from(activity).inflate(R.layout.chat_msg_row_text, parent, false);
    	return new MessageViewHolder(this, rootView);
	}

	@Override
	public void a(eq holder, int position) {
		// The cast holds because b only ever creates MessageViewHolder.
		bindViewHolder((MessageViewHolder)holder, position);
		
	}
	
	public void bindViewHolder(MessageViewHolder holder, int position){
		EMMessage message = messages.get(position);
		holder.bind(message);
	}

	/**
	 * Appends without notifying the list.
	 */
	public void addMessages(List<EMMessage> messages) {
		this.messages.addAll(messages);
	}



	@Override
	public eq b(ViewGroup parent, int viewType) {
		return createViewHolder(parent, viewType);
	}
	
	/**
	 * 获取聊天记录
	 */
	public void loadMessages() {
		EMConversation conversation;
		try {
			conversation = (EMConversation) ChatManager.getInstance().getConversation2(userId);
			if (conversation == null)
				return;
		} catch (Exception e) {
			return;
		}
		messages = conversation.getAllMessages();
		Collections.reverse(messages); //  反序排列
		for (EMMessage message : messages) {
			message.setUnread(false);
		}
		e();
	}


}
