/*
 * Binds one contact's Hyphenate chat messages to list rows. getView picks a received or sent row
 * from each message's direction and decides whether to show a timestamp by comparing it with the
 * previous message. The matching builder then fills a cached holder with text, an image or a voice
 * clip, plus an avatar. Text goes through EmotionPagerView.emotionToImageId and is rendered by
 * Html.fromHtml with the shared EmotionImageGetter. Images are decoded off the UI thread by
 * ImageLoadTask. The adapter owns the messages list: loadMessages swaps it out and addMessages
 * grows it at the front.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.Contact;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.sydarel.chinesebon_teacher.chat.messaging.VoicePlayer;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.widget.EmotionPagerView;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.hyphenate.util.DateUtils;

import java.util.Date;
import java.util.List;

public class ChatMessageAdapter extends BaseAdapter {
	/**
	 * Values returned by getItemViewType; getView uses them to choose the left-hand or right-hand
	 * row layout.
	 */
	static final int TYPE_RECEIVED = 0, TYPE_SENT = 1;
	Activity activity;
	private List<EMMessage> messages;
	/**
	 * Gives the peer's user id for loading and the avatar for received rows; when it is null,
	 * loadMessages returns at once and received rows skip the avatar.
	 */
	private Contact contact;
	/**
	 * One getter is shared by every row and reads this adapter's activity field, so emoji resource
	 * ids resolve against that activity.
	 */
	Html.ImageGetter imageGetter = new EmotionImageGetter(this);
	public ChatMessageAdapter(Activity activity, List<EMMessage> messages, Contact contact) {
		this.activity = activity;
		this.messages = messages;
		this.contact = contact;
	}
	
	
	
	/**
	 * Builds a left-hand row for an incoming message. Each type branch sets the visibility of all
	 * four content views, because a recycled row may still be showing views from a message of
	 * another type.
	 */
	private View getReceivedView(boolean showTime, View convertView, EMMessage message) {
		final ReceivedViewHolder holder;
		// A recycled row may hold a SentViewHolder; the instanceof check then inflates a fresh
		// left-hand row instead of casting the wrong holder.
		if (convertView == null || !(convertView.getTag() instanceof ReceivedViewHolder)) {
			convertView = View.inflate(activity, R.layout.chat_msg_row_tip_left, null);
			holder = new ReceivedViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (ReceivedViewHolder) convertView.getTag();
		}
		if (message.getType() == EMMessage.Type.TXT) {
			holder.imageView.setVisibility(View.GONE);
			holder.messageText.setVisibility(View.VISIBLE);
			holder.voiceView.setVisibility(View.GONE);
			holder.durationText.setVisibility(View.GONE);
			String content = ((EMTextMessageBody) message.getBody()).getMessage();
			if (!TextUtils.isEmpty(content)) {
				content = EmotionPagerView.emotionToImageId(content);
				holder.messageText.setText(Html.fromHtml(content, imageGetter, null));
			}
		} else if (message.getType() == EMMessage.Type.IMAGE) {
			holder.imageView.setVisibility(View.VISIBLE);
			holder.messageText.setVisibility(View.GONE);
			holder.voiceView.setVisibility(View.GONE);
			holder.durationText.setVisibility(View.GONE);
			EMImageMessageBody imageBody = (EMImageMessageBody) message.getBody();
			// The placeholder is set in both cases so a recycled row never shows the last image
			// while the decode is running, and the last image's tap is cleared.
			holder.imageView.setOnClickListener(null);
			// While the message is in progress, only the placeholder shows and no tap is attached;
			// the thumbnail is decoded on a later getView, once the status has left INPROGRESS.
			if (message.status() == EMMessage.Status.INPROGRESS) {
				holder.imageView.setImageResource(R.drawable.img_no_data);
			} else {
				holder.imageView.setImageResource(R.drawable.img_no_data);
				// loadImage from local
				String thumbnailLocal = imageBody.thumbnailLocalPath();
				if (!TextUtils.isEmpty(thumbnailLocal)) {
					new ImageLoadTask(this, thumbnailLocal, holder.imageView).execute();
					holder.imageView.setOnClickListener(new ReceivedImageClickListener(this, thumbnailLocal));
				}
			}
		} else if (message.getType() == EMMessage.Type.VOICE) {
			holder.imageView.setVisibility(View.GONE);
			holder.messageText.setVisibility(View.GONE);
			holder.voiceView.setVisibility(View.VISIBLE);
			holder.durationText.setVisibility(View.VISIBLE);
			EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();
			int duration = body.getLength();
			// The length is shown with a trailing double-quote mark, so a length of 7 shows as 7
			// followed by that mark.
			holder.durationText.setText(duration + "\"");
			// A new VoicePlayer is created on every bind and becomes the tap handler, replacing
			// any player left on the recycled view.
			holder.voiceView.setOnClickListener(new VoicePlayer(activity, message, holder.voiceView, this));
		}
		if (showTime) {
			holder.timeText.setVisibility(View.VISIBLE);
			holder.timeText.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
		} else {
			holder.timeText.setVisibility(View.GONE);
		}
		
		// Received rows show the contact's avatar rather than anything read from the message
		// itself.
		if(contact != null){
        	loadAvatar(holder.avatarView, contact.getAvatar());
        }
        
		return convertView;
	}
	
	/**
	 * Requests the avatar through the shared Volley ImageLoader, which scales it to at most 50 by
	 * 50 pixels and shows ic_default_avatar both while loading and on error. The stored value is a
	 * relative path that is appended to MobileApi.cdnUrl; an empty or null path makes no request.
	 */
	private void loadAvatar(ImageView imageView, String avatarUrl){
    	if(!TextUtils.isEmpty(avatarUrl)){
    		ImageLoader imageLoader = NetworkManager.getInstance().getImageLoader();
    		avatarUrl = MobileApi.cdnUrl + avatarUrl;
    		imageLoader.get(avatarUrl, ImageLoader.getImageListener(imageView, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar), 50, 50);
    	}
    }
	
	/**
	 * Builds a right-hand row for an outgoing message, like getReceivedView, but it decodes the
	 * full local image rather than a thumbnail and shows the current user's avatar.
	 */
	private View getSentView(boolean showTime, View convertView, EMMessage message) {
		final SentViewHolder holder;
		if (convertView == null || !(convertView.getTag() instanceof SentViewHolder)) {
			convertView = View.inflate(activity, R.layout.chat_msg_row_tip_right, null);
			holder = new SentViewHolder(this, convertView);
			convertView.setTag(holder);
		} else {
			holder = (SentViewHolder) convertView.getTag();
		}
		if (message.getType() == EMMessage.Type.TXT) {
			holder.imageView.setVisibility(View.GONE);
			holder.messageText.setVisibility(View.VISIBLE);
			holder.voiceView.setVisibility(View.GONE);
			holder.durationText.setVisibility(View.GONE);
			String content = ((EMTextMessageBody) message.getBody()).getMessage();
			if (!TextUtils.isEmpty(content)) {
				content = EmotionPagerView.emotionToImageId(content);
				holder.messageText.setText(Html.fromHtml(content, imageGetter, null));
			}
		} else if (message.getType() == EMMessage.Type.IMAGE) {
			holder.imageView.setVisibility(View.VISIBLE);
			holder.messageText.setVisibility(View.GONE);
			holder.voiceView.setVisibility(View.GONE);
			holder.durationText.setVisibility(View.GONE);
			// There is no status check here: the local image is decoded whatever the send status
			// is.
			holder.imageView.setImageResource(R.drawable.img_no_data);
			holder.imageView.setOnClickListener(null);
			// loadImage from local
			String localUrl = ((EMImageMessageBody) message.getBody()).getLocalUrl();
			if (!TextUtils.isEmpty(localUrl)) {
				new ImageLoadTask(this, localUrl, holder.imageView).execute();
				holder.imageView.setOnClickListener(new SentImageClickListener(this, localUrl));
			}
		} else if (message.getType() == EMMessage.Type.VOICE) {
			holder.imageView.setVisibility(View.GONE);
			holder.messageText.setVisibility(View.GONE);
			holder.voiceView.setVisibility(View.VISIBLE);
			holder.durationText.setVisibility(View.VISIBLE);
			EMVoiceMessageBody body = (EMVoiceMessageBody) message.getBody();
			int duration = body.getLength();
			holder.durationText.setText(duration + "\"");
			holder.voiceView.setOnClickListener(new VoicePlayer(activity, message, holder.voiceView, this));
		}
		if (showTime) {
			holder.timeText.setVisibility(View.VISIBLE);
			holder.timeText.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));

		} else {
			holder.timeText.setVisibility(View.GONE);
		}
		
		// Sent rows use ChineseBon.currentUser's image; no request is made while currentUser is
		// null.
		if (ChineseBon.currentUser != null) {
			loadAvatar(holder.avatarView, ChineseBon.currentUser.getImageUrl());
		}
		return convertView;
	}

	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	/**
	 * 获取聊天记录
	 */
	public void loadMessages() {
		if(contact == null)
			return;
		// A null or empty list is filled with a 20-message page from ChatManager. Otherwise the
		// conversation's loaded messages replace the list and each is marked read. Either way the
		// field points to a new list, so a list passed to the constructor is no longer the one
		// shown.
		if(messages==null|| messages.size() <= 0){
			messages = ChatManager.getInstance().loadMessages(contact.getUserId(), 20);
			notifyDataSetChanged();
		} else {
			EMConversation conversation;
			try {
				// Any exception or missing conversation keeps the current list and skips the
				// notify.
				conversation = (EMConversation) ChatManager.getInstance().getConversation(contact.getUserId());
				if(conversation == null)
					return;
			} catch (Exception e) {
				return;
			}
			messages = conversation.getAllMessages();
			for (EMMessage message : messages) {
				message.setUnread(false);
			}
			notifyDataSetChanged();
		}
	}
	
	/**
	 * Only swaps the contact; nothing is reloaded until loadMessages or a notify runs.
	 */
	public void setContact(Contact contact){
		this.contact = contact;
	}

	/**
	 * Puts an older page in front without notifying, so the rows do not change until
	 * notifyDataSetChanged is called.
	 */
	public void addMessages(List<EMMessage> messages) {
		// Index 0 puts the page before the oldest row shown, so the page has to be in ascending
		// time order for the list to stay sorted.
		this.messages.addAll(0, messages);
	}

	@Override
	public int getCount() {
		// Assumes a non-null list; a null list passed to the constructor makes this throw.
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids shift when addMessages prepends a page.
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		EMMessage.Direct direct = messages.get(position).direct();
		// Any direction other than RECEIVE, including SEND, is treated as sent.
		return direct == EMMessage.Direct.RECEIVE ? TYPE_RECEIVED : TYPE_SENT;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int type = getItemViewType(position);
		EMMessage message = messages.get(position);
		// The first row always shows its time; a later row hides it when it is less than five
		// whole minutes from the previous message.
		boolean showTime = true;
		if (position > 0) {
			EMMessage prevMessage = messages.get(position - 1);
			long currentTime = message.getMsgTime();
			// Integer division floors to whole minutes. A gap of 299,999 ms gives 299 s and then 4
			// min, so the time is hidden; 300,000 ms gives 5 min, so it is shown. Math.abs makes
			// the order of the two messages irrelevant.
			if (Math.abs(prevMessage.getMsgTime() - currentTime) / 1000 / 60 < 5) {
				showTime = false;
			}
		}
		if (type == TYPE_RECEIVED) {
			return getReceivedView(showTime, convertView, message);
		} else {
			return getSentView(showTime, convertView, message);
		}
	}

	

}
