/*
 * Wraps MediaRecorder for one AMR-NB voice clip at a time. startRecording creates a file named by
 * timestamp, starts the recorder and starts a thread running AmplitudeTask with this object;
 * stopRecording ends the clip and reports its length, and cancel discards it. A non-null
 * mediaRecorder marks an active session, and the getters expose the file until cancel clears it.
 */
package com.sydarel.chinesebon_teacher.chat.messaging;

import android.media.MediaRecorder;
import android.os.Handler;

import com.hyphenate.util.PathUtil;

import java.io.File;
import java.io.IOException;

/**
 * Records one voice message at a time into a new AMR file in the chat voice folder. While it
 * records, AmplitudeTask sends the mic level (0..4) to the handler every 0.1 s.
 */
public class VoiceRecorder {

    /**
     * Volatile because the thread started in startRecording works with this object while
     * stopRecording and cancel clear the flag on the caller's thread.
     */
    volatile boolean recording = false;
    /**
     * Non-null only between a successful start and stop or cancel; stopRecording treats null as
     * nothing to stop and returns -1.
     */
    MediaRecorder mediaRecorder;
    final Handler handler;
    private File file;
    private long startTime;

    public VoiceRecorder(Handler handler) {
        this.handler = handler;
    }

    /**
     * Throws when the recorder cannot start (for example without the mic permission); the caller
     * then calls cancel.
     */
    public void startRecording() throws IOException {
        File dir = PathUtil.getInstance().getVoicePath();
        // The result of mkdirs is ignored; when the folder already exists, the call changes
        // nothing.
        dir.mkdirs();
        // The name is "voice", the current time in milliseconds, then ".amr", so two starts in the
        // same millisecond would share a file.
        file = new File(dir, "voice" + System.currentTimeMillis() + ".amr");
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(file.getAbsolutePath());
        // MediaRecorder accepts these calls only in this order: source, format, encoder, output
        // file, then prepare and start; any other order throws IllegalStateException.
        mediaRecorder.prepare();
        mediaRecorder.start();
        // startTime is taken after start returns, so the reported length leaves out the setup
        // time.
        startTime = System.currentTimeMillis();
        // The flag is set before the amplitude thread starts, so that thread sees true from its
        // first read.
        recording = true;
        new Thread(new AmplitudeTask(this)).start();
    }

    /**
     * Returns the length in whole seconds, 0 when shorter than a second (the file is then
     * deleted), or -1 when nothing was recorded.
     */
    public int stopRecording() {
        if (mediaRecorder == null) {
            return -1;
        }
        // The flag is cleared before stop, so isRecording reports false while the recorder shuts
        // down.
        recording = false;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop fails when no audio was captured
            cancel();
            return -1;
        }
        mediaRecorder.release();
        mediaRecorder = null;
        // Truncates to whole seconds: 2.9 s gives 2 and 0.8 s gives 0, which then deletes the
        // file.
        int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
        if (seconds <= 0) {
            // file is not reset here, so for a result of 0 getVoiceFilePath still returns the path
            // of the deleted file.
            file.delete();
        }
        return seconds;
    }

    /**
     * Stops any recording and deletes its file.
     */
    public void cancel() {
        recording = false;
        if (mediaRecorder != null) {
            try {
                // stop may throw when nothing was captured; the catch lets release still run, so
                // the native recorder is always freed.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // nothing was recorded
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (file != null) {
            file.delete();
            // Reset to null so both getters return null after a cancel.
            file = null;
        }
    }

    public boolean isRecording() {
        return recording;
    }

    public String getVoiceFileName() {
        return file == null ? null : file.getName();
    }

    public String getVoiceFilePath() {
        return file == null ? null : file.getAbsolutePath();
    }
}
