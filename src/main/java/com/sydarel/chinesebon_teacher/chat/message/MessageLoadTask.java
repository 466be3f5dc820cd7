/*
 * Loads system messages for SystemMessageActivity off the UI thread and hands the list back to it.
 * A true argument marks the conversation read and reloads the first page; false fetches the page
 * before the current first message. The result is written to activity.messages in the background
 * and passed to onMessagesLoaded on the UI thread.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.os.AsyncTask;

import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.hyphenate.chat.EMMessage;

import java.util.List;

class MessageLoadTask extends AsyncTask<Boolean, Void, List<EMMessage>> {

	final SystemMessageActivity activity;

	MessageLoadTask(SystemMessageActivity activity) {
		this.activity = activity;
	}

	protected List<EMMessage> fetchMessages(Boolean... params) {
		ChatManager manager = ChatManager.getInstance();
		// execute needs exactly one non-null Boolean, since params[0] is unboxed here.
		if (params[0]) {
			manager.markAsRead(activity.userId);
			activity.messages = manager.loadMessages(activity.userId, activity.pageSize);
		} else {
			// With no messages yet there is no anchor id, so nothing is loaded and the current
			// list, which may be null, is returned.
			if (activity.messages != null && activity.messages.size() > 0) {
				// 以当前第一条消息为起点加载更多
				activity.messages = manager.loadMoreMessages(activity.userId,
						activity.messages.get(0).getMsgId(),
						activity.pageSize);
			}
		}
		return activity.messages;
	}

	protected void showMessages(List<EMMessage> result) {
		activity.onMessagesLoaded(result);
	}

	@Override
	protected List<EMMessage> doInBackground(Boolean... params) {
		return fetchMessages(params);
	}

	@Override
	protected void onPostExecute(List<EMMessage> result) {
		showMessages(result);
	}

}
