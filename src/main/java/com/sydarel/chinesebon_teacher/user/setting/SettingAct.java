/*
 * Settings menu screen with a list of rows built by SettingAdapter from itemLabels, plus a logout
 * button. Row taps go to SettingItemClickListener, which opens a screen chosen by row position.
 * The logout button goes to LogoutClickListener. start opens this screen for a result, which is
 * how the logout result reaches the caller.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.widget.ScrollListView;

public class SettingAct extends RightOutBaseAppCompatActivity {
	
    ScrollListView settingList;
    Button logoutButton;
    SettingAdapter adapter;
    
    /**
     * String resource ids in row order. SettingAdapter and SettingItemClickListener both depend on
     * these exact positions, including the divider at index 2, so reordering this array means
     * changing both of them too.
     */
    int[] itemLabels = {
    		R.string.setting_password,
    		R.string.setting_verify_email,
    		0, // divider row
    		R.string.setting_feedback,
    		R.string.setting_about_us,
    		R.string.setting_userhelp,
    };
    
    public static void start(Activity activity) {
    	// Request code 0; LogoutClickListener sets this screen's result before finishing.
    	activity.startActivityForResult(new Intent(activity, SettingAct.class), 0);
    	ChineseBon.enterBackward(activity);
    }
	
	public void initViews() {
		settingList = (ScrollListView)findViewById(R.id.setting_settingList);
		logoutButton = (Button)findViewById(R.id.setting_logout_button);
		logoutButton.setTextColor(Color.WHITE);
		logoutButton.setTextSize(15);
		adapter = new SettingAdapter(this, itemLabels);
		settingList.setAdapter(adapter);
		settingList.setOnItemClickListener(new SettingItemClickListener(this));
		logoutButton.setOnClickListener(new LogoutClickListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        initViews();
	}

}
