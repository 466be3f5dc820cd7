/*
 * A press-and-hold button that records a voice clip. Touching down stops any playing voice
 * message, takes a screen-dim wake lock and starts the VoiceRecorder. Sliding above the view's top
 * edge arms cancellation, and lifting the finger there discards the clip. Lifting inside the view
 * stops recording and either hands the file path and length to the callback or shows a toast.
 * Every hint change also notifies the optional CBVoiceRecorderCallback, and the recorder's handler
 * messages are passed on as onVoiceRecording.
 */
package com.sydarel.chinesebon_teacher.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.chat.messaging.VoicePlayer;
import com.sydarel.chinesebon_teacher.chat.messaging.VoiceRecorder;

public class CBVoiceRecorderView extends TextView {

	protected Context context;
	protected LayoutInflater inflater;
	protected Drawable[] micImages;
	protected VoiceRecorder voiceRecorder;
	protected PowerManager.WakeLock wakeLock;
	CBVoiceRecorderCallback recorderCallback;


	/**
	 * The recorder posts messages to this handler, and their what value is forwarded unchanged to
	 * the callback. Each message is dropped while no callback is set.
	 */
	protected Handler micImageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (recorderCallback != null) {
				recorderCallback.onVoiceRecording(msg.what);
			}
		}
	};

	public CBVoiceRecorderView(Context context) {
		super(context);
		init(context);
	}

	public CBVoiceRecorderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CBVoiceRecorderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * All three constructors route here, so the recorder and wake lock exist before any touch
	 * event arrives.
	 */
	private void init(Context context) {
		this.context = context;
		voiceRecorder = new VoiceRecorder(micImageHandler);
		micImages = new Drawable[] {};
		// A screen-dim lock keeps the screen on while a recording runs. It is acquired in
		// startRecording and released on stop or discard.
		wakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(
				PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");
	}

	/** 
	 * 放弃录音
	 * 
	 */
	public void discardRecording() {
		// The lock is released before touching the recorder, so it is freed even if cancel throws.
		if (wakeLock.isHeld()) {
			wakeLock.release();
		}
		try {
			// 停止录音
			if (voiceRecorder.isRecording()) {
				voiceRecorder.cancel();
				showMoveDownToStartHint();
			}
		} catch (Exception e) {
		}
	}

	/** 
	 * 获取录音文件名称 
	 * 
	 */
	public String getVoiceFileName() {
		return voiceRecorder.getVoiceFileName();
	}

	/** 
	 * 获取录音地址 
	 * 
	 * @return 录音文件储存地址 
	 */
	public String getVoiceFilePath() {
		return voiceRecorder.getVoiceFilePath();
	}

	public boolean isRecording() {
		return voiceRecorder.isRecording();
	}

	/**
	 * Returns true for down, up and move so the view keeps receiving the gesture. Any other action
	 * ends the gesture by discarding the recording and returns false.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean retBool = true;

		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				try {
					// A voice message playing elsewhere is stopped first, presumably so the two do
					// not overlap.
					if(VoicePlayer.isPlaying){
						VoicePlayer.currentPlayer.stopPlayback();
					}
					setPressed(true);
					startRecording();
				} catch (Exception e) {
					e.printStackTrace();
					setPressed(false);
				}
				break;
			case MotionEvent.ACTION_UP:
				setPressed(false);
				// A negative y means the finger was lifted above the top edge of this view, which
				// is the cancel gesture.
				if (event.getY() < 0) {
					discardRecording();
				} else {
					try {
						// Only a positive length counts as a finished clip. A length of -1 is
						// reported as a missing permission, and any other value (0 or below,
						// except -1) is reported as too short.
						int length = stopRecording();
						if (length > 0) {
							if(recorderCallback != null) {
								recorderCallback.onVoiceRecordComplete(getVoiceFilePath(), length);
							}
						} else if (length == -1) {
							Toast.makeText(context, R.string.Recording_without_permission, Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, R.string.The_recording_time_is_too_short, Toast.LENGTH_SHORT).show();
						}
					} catch (Exception e) {
						e.printStackTrace();
						// A recorder failure during stop is reported as a send failure rather than
						// rethrown.
						Toast.makeText(context, R.string.send_failure_please, Toast.LENGTH_SHORT).show();
					}
				}
				break;
			case MotionEvent.ACTION_MOVE: {
				// This mirrors the up branch: above the top edge shows "release to cancel", and
				// inside the view shows "move up to cancel".
				if (event.getY()< 0) {
					showReleaseToCancelHint();
				} else {	
					showMoveUpToCancelHint();
				}
				break;
			}
			// This covers actions such as a cancelled gesture, which are treated like an aborted
			// recording.
			default:
				discardRecording();
				retBool = false;
				break;
		}
		return retBool;
	}

	public void setCBVoiceRecorderCallback(CBVoiceRecorderCallback callback) {
		this.recorderCallback = callback;
	}

	/** 
	 * 显示开始录音提示 
	 * 
	 */
	public void showMoveDownToStartHint() {
		// Notifies onVoiceRecordCancel. Because stopRecording calls this method, a successful stop
		// also fires onVoiceRecordCancel, before onVoiceRecordComplete.
		setText(context.getString(R.string.move_down_to_start));
		if(recorderCallback != null) {
			recorderCallback.onVoiceRecordCancel();
		}
	}

	/** 
	 * 添加上滑取消录音提示 
	 * 
	 */
	public void showMoveUpToCancelHint() {
		// Fires onVoiceRecordStart on every call, including each ACTION_MOVE inside the view, so
		// callers may receive it repeatedly during one gesture.
		setText(context.getString(R.string.move_up_to_cancel));
		if(recorderCallback != null) {
			recorderCallback.onVoiceRecordStart();
		}
	}

	/** 
	 * 添加松开取消录音提示 
	 *
	 */
	public void showReleaseToCancelHint() {
		setText(context.getString(R.string.release_to_cancel));
		if(recorderCallback != null) {
			recorderCallback.onVoiceRecordCancel();
		}
	}

	/** 
	 * 开始录音
	 *  
	 */
	public void startRecording() {
		// Without mounted external storage, recording is refused, and no wake lock is taken.
		if (!ChineseBon.isExternalStorageMounted()) {
			Toast.makeText(context, R.string.Send_voice_need_sdcard_support, Toast.LENGTH_SHORT).show();
			return;
		}
		try {
			wakeLock.acquire();
			showMoveUpToCancelHint();
			voiceRecorder.startRecording();
		} catch (Exception e) {
			e.printStackTrace();
			if (wakeLock.isHeld())
				wakeLock.release();
			if (voiceRecorder != null)
				voiceRecorder.cancel();
			showMoveDownToStartHint();
		}
	}

	/** 
	 * 停止录音并恢复UI 
	 *
	 */
	public int stopRecording() {
		// The UI is reset and the lock released before the recorder stops, so both happen even if
		// stopRecording throws.
		showMoveDownToStartHint();
		if (wakeLock.isHeld()) {
			wakeLock.release();
		}
		return voiceRecorder.stopRecording();
	}

	/**
	 * Receives recording lifecycle events. Every call to it is guarded by a null check, so setting
	 * it is optional.
	 */
	public interface CBVoiceRecorderCallback {

		public void onVoiceRecordStart();

		public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength);

		public void onVoiceRecordCancel();

		public void onVoiceRecording(int what);
	}
}
