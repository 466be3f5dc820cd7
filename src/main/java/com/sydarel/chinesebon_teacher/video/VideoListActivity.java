/*
 * Lists the videos passed in the start intent, one ListView row each, and plays a single video
 * when its row is tapped. onCreate reads the list before building the views because initViews
 * needs it. It feeds the adapter and decides whether the tip banner shows. The banner is hidden
 * for one video or none, and otherwise can be closed through CloseTipListener.
 */
package com.sydarel.chinesebon_teacher.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.bean.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class VideoListActivity extends RightOutBaseAppCompatActivity {

    /**
     * Read from the intent and possibly null, which gives an empty list; VideoItemClickListener
     * indexes it by the clicked position.
     */
    List<VideoItem> videoItems;

    RelativeLayout tipLayout;
    TextView titleView;
    ImageView closeView;

    ListView listView;
    VideoItemAdapter adapter;

    public static void start(Activity activity, ArrayList<VideoItem> videoList) {
        Intent intent = new Intent(activity, VideoListActivity.class);
        // The list travels as a parcelable extra under "videoList", the key onCreate reads back.
        intent.putParcelableArrayListExtra("videoList", videoList);
        activity.startActivity(intent);
    }

    private void initViews() {
        tipLayout = (RelativeLayout) findViewById(R.id.tip_layout);
        titleView = (TextView) findViewById(R.id.play_all_text);
        titleView.setTextColor(Color.WHITE);
        closeView = (ImageView) findViewById(R.id.close_image_view);
        closeView.setOnClickListener(new CloseTipListener(this));
        if (videoItems == null || videoItems.size() <= 1) {
            tipLayout.setVisibility(View.GONE);
        }
        listView = (ListView) findViewById(R.id.list_view);
        // The activity is passed twice, as the owner and as the Context used to inflate rows.
        adapter = new VideoItemAdapter(this, this, videoItems);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new VideoItemClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoItems = getIntent().getParcelableArrayListExtra("videoList");
        setContentView(R.layout.activity_video_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.r_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        initViews();
    }
}
