/*
 * Shows another user's profile for the user id passed to start(). onCreate binds views and calls
 * loadUser, which shows the loading view and requests the user info. Either callback hides the
 * loading view, and a non-null user fills the fields, with "--" for most missing values. The
 * toolbar menu's chat item opens ChatActivity with the same id and closes this screen.
 */
package com.sydarel.chinesebon_teacher.user;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.bean.Country;
import com.sydarel.chinesebon_teacher.bean.User;
import com.sydarel.chinesebon_teacher.chat.message.ChatActivity;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;

public class UserCenterActivity extends RightOutBaseAppCompatActivity implements Response.ErrorListener,
        Response.Listener<User> {

    private ImageView avatarImage;
    private TextView nicknameText, ageText, birthdayText, zoneText, countryText,
            briefText, languageText;
    private ImageView sexIcon;

    /**
     * Read from the "userId" extra; it is null if the extra is absent. It serves both the info
     * request and the chat screen.
     */
    private String userId;
    View loadingView, contentView;

    public static void start(Activity activity, String userId){
        Intent intent = new Intent(activity, UserCenterActivity.class);
        intent.putExtra("userId", userId);
        activity.startActivity(intent);
        ChineseBon.enterBackward(activity);
    }

    private void showUser(User user){

        String nickname = user.getNickname();
        Long birthdayLong = user.getBirthday();
        Integer sex = user.getSex();
        Integer age = user.getAge();
        String imageUrl = user.getImageUrl();
        String brief = user.getBrief();
        String language = user.getLanguage();
        Country country = user.getCountryDic();
        String zoneName = user.getZoneName();

        // Null or empty text becomes "--", both here and for brief, language, birthday and zone.
        nicknameText.setText(TextUtils.isEmpty(nickname) ? "--" :nickname);
        // A null age leaves the text as laid out, and a negative age shows "--".
        if(age != null){
            ageText.setText(age < 0 ? "--" : ""+age);
        }
        if(sex != null){
            // Only 1 sets the male icon; null or other values leave it unchanged.
            if(sex == 1){
                sexIcon.setBackgroundResource(R.drawable.male_icon);
            }
        }
        briefText.setText(TextUtils.isEmpty(brief) ? "--" : brief);
        languageText.setText(TextUtils.isEmpty(language)? "--" : language);

        // A null birthday leaves the text as laid out. An empty formatDate result shows "--".
        if(birthdayLong != null){
            String birthdayStr = ChineseBon.formatDate(birthdayLong);
            birthdayText.setText(TextUtils.isEmpty(birthdayStr)? "--" : birthdayStr);
        }
        // A missing country dictionary shows "--" instead of the Chinese name.
        countryText.setText(country == null ? "--" : country.getNameZh());
        zoneText.setText(TextUtils.isEmpty(zoneName)? "--" : zoneName);

        // Without an image URL the avatar keeps its layout image. Otherwise the image is requested
        // at no more than 120 by 120 pixels, with the default avatar shown while loading and on
        // error.
        if(!TextUtils.isEmpty(imageUrl)){
            ImageLoader imageLoader = NetworkManager.getInstance().getImageLoader();
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(avatarImage,
                    R.drawable.avatar, R.drawable.avatar);
            imageLoader.get(MobileApi.cdnUrl + imageUrl, listener, 120, 120);
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showLoading(boolean show){
        // Get the shortAnimTime defined in Android Framework

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2){
            final int animTime = getResources().getInteger(
                    android.R.integer.config_shortAnimTime);
            // Each view's final visibility is set before its fade begins, and each listener gets
            // the same show flag.
            contentView.setVisibility(show ? View.GONE: View.VISIBLE);
            contentView.animate().setDuration(animTime).alpha(show ? 0 : 1)
                    .setListener(new HideAnimatorListener(this,show));

            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);

            loadingView.animate().setDuration(animTime).alpha(show ? 1 : 0)
                    .setListener(new ShowAnimatorListener(this,show));

        }else{
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
            contentView.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A failure only hides the loading view; no message is shown, and the fields keep their
        // layout text.
        showLoading(false);
    }

    @Override
    public void onResponse(User user) {
        // The loading view is hidden even for a null user, which leaves every field as laid out.
        showLoading(false);
        if(user != null){
            showUser(user);
        }
    }

    public void loadUser(){
        showLoading(true);
        // This activity receives both callbacks, so exactly one of onResponse or onErrorResponse
        // ends the loading state.
        MobileApi.getUserInfo(this, this, userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_user_center);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null){

            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The id must be read before loadUser sends it.
        userId = getIntent().getStringExtra("userId");

        loadingView = findViewById(R.id.user_loading_view);
        contentView = findViewById(R.id.content_layout);

        avatarImage = (ImageView) findViewById(R.id.user_avatar_image);
        nicknameText = (TextView) findViewById(R.id.user_nickname_text);
        ageText = (TextView) findViewById(R.id.user_age_text);
        sexIcon = (ImageView) findViewById(R.id.user_sex_icon);
        briefText = (TextView) findViewById(R.id.user_brief_text);
        languageText = (TextView) findViewById(R.id.user_language_text);
        birthdayText = (TextView) findViewById(R.id.user_birthday_text);
        countryText = (TextView) findViewById(R.id.user_country_text);
        zoneText = (TextView) findViewById(R.id.timezone_text);

        // Runs last, because showLoading needs loadingView and contentView to be bound.
        loadUser();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled;

        int menuId = item.getItemId();
        // The chat item opens ChatActivity for the shown user, and finish then removes this
        // screen.
        if(R.id.menu_chat == menuId){
            ChatActivity.start(this, userId);
            finish();
            handled  = true;
        }else{
            // Any other item, such as the up button, is left to the superclass.
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }
}
