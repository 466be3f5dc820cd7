/*
 * Polls a VoiceRecorder in a loop and posts its loudness to the recorder's handler every 100 ms,
 * stopping once the recorder's recording flag turns false.
 */
package com.sydarel.chinesebon_teacher.chat.messaging;

import android.os.Message;
import android.os.SystemClock;

class AmplitudeTask implements Runnable {
    final VoiceRecorder recorder;

    AmplitudeTask(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void run() {
        try {
            while (recorder.recording) {
                Message msg = new Message();
                // getMaxAmplitude peaks at 32767, so integer division gives a level from 0 to 4;
                // for example 16384 * 4 / 32767 = 2.
                msg.what = recorder.mediaRecorder.getMaxAmplitude() * 4 / 32767;
                recorder.handler.sendMessage(msg); // 发送消息更新话筒音量
                SystemClock.sleep(100L);            // 每隔0.1秒刷新一次
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
