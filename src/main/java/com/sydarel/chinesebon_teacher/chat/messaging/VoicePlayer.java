/*
 * Plays the audio of one voice chat message when its bubble is tapped, and animates the bubble
 * icon while it plays. One VoicePlayer is made for each message, but isPlaying, currentPlayer and
 * playingMessageId are static and shared, so tapping any bubble first stops whatever another
 * player is playing. Playback ends either on a second tap of the same bubble or through
 * VoicePlayerCompletionListener. Both paths go through stopPlayback, which resets the shared state
 * and refreshes the adapter so the rows redraw.
 */
package com.sydarel.chinesebon_teacher.chat.messaging;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.sydarel.chinesebon_teacher.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMVoiceMessageBody;

import java.io.File;

public class VoicePlayer implements View.OnClickListener {

    /**
     * Shared by every instance; it is true from a successful prepare in play until the next
     * stopPlayback.
     */
    public static boolean isPlaying = false;
    public static VoicePlayer currentPlayer = null;
    /**
     * Id of the message being loaded or played; set before prepare, and cleared on a playback
     * error and in stopPlayback.
     */
    public static String playingMessageId;

    Activity activity;
    EMMessage message;
    EMVoiceMessageBody voiceBody;
    //语音控件icon
    ImageView icon;

    MediaPlayer mediaPlayer = null;
    private BaseAdapter adapter;
    private EMMessage.ChatType chatType;
    private AnimationDrawable animation = null;// 让语音控件icon有动画效果

    //初始化
    public VoicePlayer(Activity activity, EMMessage message, ImageView icon,
                       BaseAdapter adapter) {
        this.activity = activity;
        this.message = message;
        // Precondition: the message must carry an EMVoiceMessageBody, otherwise this cast throws.
        voiceBody = (EMVoiceMessageBody) message.getBody();
        this.icon = icon;
        this.adapter = adapter;
        chatType = message.getChatType();
    }

    //设置语音控件icon开始动画
    private void startAnimation() {
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            icon.setImageResource(R.drawable.chatfrom_voice_playing);
        } else {
            icon.setImageResource(R.drawable.chatto_voice_playing);
        }
        // The playing drawables must be animation-list resources for this cast and the start call
        // to work.
        animation = (AnimationDrawable) icon.getDrawable();
        animation.start();
    }

    //停止播放
    public void stopPlayback() {
        // 停止语音控件icon的动画效果
        animation.stop();
        // 恢复语音控件icon
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            icon.setImageResource(R.mipmap.voice_from_icon);
        } else {
            icon.setImageResource(R.mipmap.voice_to_icon);
        }
        // 停止播放音频
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        //一些标志位，用于打断当前音频或开启其他音频
        isPlaying = false;
        playingMessageId = null;
        // Rebinds the list rows so icons and click state match the cleared flags.
        adapter.notifyDataSetChanged();
    }

    /*播放音频，用户聊天界面的点击事件*/
    @Override
    public void onClick(View v) {
        //如果正在播放录音
        if (isPlaying) {
            //如果正在播放当前录音则取消播放，否则播放现在的录音，打断当前录音播放
            if (playingMessageId != null && playingMessageId.equals(message.getMsgId())) {
                // A tap on the bubble that is already playing only stops it and returns, so the
                // bubble works as a toggle.
                currentPlayer.stopPlayback();
                return;
            } else {
                // A tap on another bubble stops the current player, then falls through to start
                // this message.
                currentPlayer.stopPlayback();
            }
        }

        //发送端音频不需要从服务器下载，直接播放本地文件
        if (message.direct() == EMMessage.Direct.SEND) {
            play(voiceBody.getLocalUrl());
        } else {
            //在接收的音频消息中，如果音频本地地址已存在，则为下载完毕，直接播放
            if (message.status() == EMMessage.Status.SUCCESS) {
                // Received audio plays only once the download status is SUCCESS and the local file
                // exists; INPROGRESS and FAIL show the same wait message.
                File file = new File(voiceBody.getLocalUrl());
                if (file.exists() && file.isFile())
                    play(voiceBody.getLocalUrl());
                //如果音频未下载完毕，提示用户等待
            } else if (message.status() == EMMessage.Status.INPROGRESS) {
                Toast.makeText(activity, "正在加载，请稍后尝试", Toast.LENGTH_SHORT).show();
            } else if (message.status() == EMMessage.Status.FAIL) {
                Toast.makeText(activity, "正在加载，请稍后尝试", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * 播放音频
     *
     * @param filePath 音频文件路径
     */
    public void play(String filePath) {
        // When the file is missing nothing happens, and the shared state is left untouched.
        File file = new File(filePath);
        //文件存在时才播放
        if (file.exists()) {
            //设置用于判定是否开启新音频的静态变量
            playingMessageId = message.getMsgId();

            AudioManager audioManager = (AudioManager) activity
                    .getSystemService(Context.AUDIO_SERVICE);
            //媒体播放器
            mediaPlayer = new MediaPlayer();
            audioManager.setMode(AudioManager.MODE_NORMAL);
            // Playback goes through the media stream with the audio mode set to normal.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.prepare();
                mediaPlayer.setOnCompletionListener(new VoicePlayerCompletionListener(this));
                // isPlaying and currentPlayer are set only after prepare succeeds. If
                // setDataSource or prepare throws, playingMessageId is cleared again and isPlaying
                // stays false.
                isPlaying = true;

                // Storing this instance lets a later tap on any bubble stop it through
                // currentPlayer.
                currentPlayer = this;
                mediaPlayer.start();
                startAnimation();

                //接收的消息播放后，发送已读回执并标记为已听
                if (message.direct() == EMMessage.Direct.RECEIVE) {
                    try {
                        if (!message.isAcked()) {
                            // Marked as acked before the read receipt is sent; if sending throws,
                            // the catch sets it back to false, so a later play tries again.
                            message.setAcked(true);
                            // 聊天类型为单聊时送已读回执
                            if (chatType != EMMessage.ChatType.GroupChat
                                    && chatType != EMMessage.ChatType.ChatRoom)
                                EMClient.getInstance().chatManager()
                                        .ackMessageRead(message.getFrom(),
                                                message.getMsgId());
                        }
                    } catch (Exception e) {
                        message.setAcked(false);
                    }
                    // This runs for every received message not yet listened to, whether or not the
                    // receipt step succeeded.
                    if (!message.isListened()) {
                        // 标记为已听
                        EMClient.getInstance().chatManager()
                                .setMessageListened(message);
                    }
                }
            } catch (Exception e) {
                // A playback error clears the playing id and says so; the animation is not started.
                System.out.println();
                playingMessageId = null;
                Toast.makeText(activity, "播放失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
