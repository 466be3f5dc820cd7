/*
 * Frees a VoicePlayer's MediaPlayer when its audio ends, then calls the player's stopPlayback to
 * reset the shared playing state.
 */
package com.sydarel.chinesebon_teacher.chat.messaging;

import android.media.MediaPlayer;

/*录音播放完毕监听者*/
class VoicePlayerCompletionListener implements MediaPlayer.OnCompletionListener{

    final VoicePlayer player;

    VoicePlayerCompletionListener(VoicePlayer player) {
        this.player = player;
    }

    /*音频播放完毕时回调方法*/
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        //释放MediaPlayer资源，然后停止播放
        player.mediaPlayer.release();
        // Nulled first, so stopPlayback does not stop or release it a second time.
        player.mediaPlayer = null;
        player.stopPlayback();
    }
}
