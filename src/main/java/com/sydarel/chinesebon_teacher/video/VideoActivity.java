/*
 * Full-screen player that plays the video URLs from its start intent one after another. onCreate
 * reads the URLs and loads the first one. Each completion advances currentIndex and loads the next
 * entry, and the activity finishes after the last entry or on a player error. prepared is cleared
 * before each load and set in onPrepared, which hides the controls, picks an orientation from the
 * video's shape and starts playback. LoadTimeoutThread reads the same flag to close the screen if
 * loading takes too long.
 */
package com.sydarel.chinesebon_teacher.video;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.sydarel.chinesebon_teacher.R;

public class VideoActivity extends AppCompatActivity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {

    private VideoView videoView;

    /**
     * Playlist from the intent; currentIndex points at the entry now loading or playing.
     */
    private String[] videoUrls;
    private int currentIndex;

    View controlsView;

    /**
     * Written on the UI thread and read by LoadTimeoutThread.
     */
    boolean prepared;

    /**
     * Passing no URLs starts an activity that closes itself in onCreate.
     */
    public static void start(Activity activity, String... videoUrls) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("videoUrls", videoUrls);
        activity.startActivity(intent);
    }

    /**
     * From HONEYCOMB_MR2 on, visibility is switched at once and alpha is animated to 1 or 0 over
     * the system short animation time. VisibilityAnimatorListener then sets the visibility again
     * when the animation ends. Earlier versions only switch visibility.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    void setControlsVisible(boolean visible) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            int shortAnimTime = getResources().getInteger(
                    android.R.integer.config_shortAnimTime);

            controlsView.setVisibility(visible ? View.VISIBLE : View.GONE);
            controlsView.animate()
                    .setDuration(shortAnimTime)
                    .alpha(visible ? 1 : 0)
                    .setListener(new VisibilityAnimatorListener(this, visible));
        } else {
            controlsView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A URL not starting with "http" is treated as a path on a fixed media host, and a "/" is
     * inserted when the path lacks one. Example: "v/a.mp4" and "/v/a.mp4" both resolve to host +
     * "/v/a.mp4".
     */
    private void playCurrentVideo() {
        prepared = false;
        runOnUiThread(new ShowControlsRunnable(this));
        String videoUrl = videoUrls[currentIndex];
        if (!videoUrl.startsWith("http")) {
            if (videoUrl.startsWith("/")) {
                videoUrl = "http://res.media-host.example" + videoUrl;
            } else {
                videoUrl = "http://res.media-host.example/" + videoUrl;
            }
        }
        videoView.setVideoURI(Uri.parse(videoUrl));
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Example: with three URLs, completions move currentIndex to 1, then 2, then 3; 3 equals
        // the length, so the activity finishes.
        currentIndex++;
        if (currentIndex < videoUrls.length) {
            playCurrentVideo();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video);

        Toolbar toolbar = (Toolbar) findViewById(R.id.r_toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setElevation(0.0F);
            actionBar.setTitle("");
        }

        videoUrls = getIntent().getStringArrayExtra("videoUrls");
        // A missing or empty URL array closes the screen before any player is set up.
        if (videoUrls == null || videoUrls.length <= 0) {
            finish();
            return;
        }

        currentIndex = 0;

        controlsView = findViewById(R.id.controls_layout);

        videoView = (VideoView) findViewById(R.id.video_view);
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        playCurrentVideo();
        // Started only once, here; after 8 seconds it checks prepared for whichever entry is
        // loading at that moment.
        new LoadTimeoutThread(this).start();
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Hides the overlay, reports the failure and closes the player; the remaining playlist
        // entries are not tried.
        setControlsVisible(false);
        Toast.makeText(this, "视频加载失败", Toast.LENGTH_SHORT).show();
        finish();
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
        setControlsVisible(false);
        // A video taller than it is wide locks the screen to portrait, and any other shape, square
        // included, to landscape. Example: 720x1280 gives portrait.
        if (mediaPlayer.getVideoHeight() > mediaPlayer.getVideoWidth()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        // Playback is started only here, after preparation.
        videoView.start();
    }
}
