/*
 * Fills one system-message row with a title, a text body and a timestamp. The title comes from the
 * message's title attribute. If reading that attribute fails, the sender's user name is used
 * instead, with three fixed names swapped for string resources.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.DateUtils;

import java.util.Date;

public class MessageViewHolder extends RecyclerView.ViewHolder  {
	
	final MessageRecyclerAdapter adapter;
	
	private final TextView  titleText,  timeText,  contentText;

	public MessageViewHolder(MessageRecyclerAdapter adapter, View rootView) {
		super(rootView);
		this.adapter = adapter;
		titleText = (TextView) rootView.findViewById(R.id.message_title);
		timeText = (TextView) rootView.findViewById(R.id.message_time);
		contentText = (TextView) rootView.findViewById(R.id.message_content);
	}
	
	public void bind(EMMessage message){
		// The user name is the fallback that stays in place if the title attribute cannot be read.
		String title = message.getUserName();
		try {
			title = message.getStringAttribute("title");
		} catch (HyphenateException e) {
			e.printStackTrace();
			// These checks run only when the attribute read threw, so title still holds the user
			// name here; a name of 148, 149 or 150 becomes the action_message_dynamic,
			// action_message_assets or action_message_sys string.
			if("148".equals(title)){
				title = adapter.activity.getString(R.string.action_message_dynamic);
			} else if("149".equals(title)){
				title = adapter.activity.getString(R.string.action_message_assets);
			} else if("150".equals(title)){
				title = adapter.activity.getString(R.string.action_message_sys);
			}
			
		}
		titleText.setText(title);
		
		// Only text messages set the content text.
		if(message.getType() == EMMessage.Type.TXT){
			EMTextMessageBody msgBody = (EMTextMessageBody)message.getBody();
			contentText.setText(msgBody.getMessage());
		}
		timeText.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
	}
	

}
