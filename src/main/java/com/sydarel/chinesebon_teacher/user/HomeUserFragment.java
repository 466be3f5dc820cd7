/*
 * Home tab that shows the signed-in teacher's nickname, email, avatar and balance, with rows that
 * open the wallet, confirmation, storage, settings and edit screens. When the view is created, it
 * binds views and then reads the user id from ChineseBon.currentUser. Each onResume requests the
 * teacher center for that id and meanwhile draws the balance from the cached
 * ChineseBon.teacherCenter, if one exists. A non-null response is written into the ChineseBon
 * globals and this fragment, and then the balance and user views are redrawn. The fragment is its
 * own click, success and error listener.
 */
package com.sydarel.chinesebon_teacher.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.TeacherCenter;
import com.sydarel.chinesebon_teacher.bean.User;
import com.sydarel.chinesebon_teacher.home.BaseHomeFragment;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.user.confirm.ConfirmCenterAct;
import com.sydarel.chinesebon_teacher.user.edit.EditInfoAct;
import com.sydarel.chinesebon_teacher.user.mywallet.MyWalletAct;
import com.sydarel.chinesebon_teacher.user.setting.SettingAct;
import com.sydarel.chinesebon_teacher.user.storage.MyStorageAct;
import com.sydarel.chinesebon_teacher.widget.RoundImageView;
import com.umeng.analytics.MobclickAgent;

public class HomeUserFragment extends BaseHomeFragment implements View.OnClickListener,
        Response.ErrorListener, Response.Listener<TeacherCenter> {


    RelativeLayout walletLayout;
    RelativeLayout confirmLayout;
    RelativeLayout storageLayout;
    RelativeLayout settingLayout;

    ImageView editInfoButton;

    TextView nicknameText, emailText;
    RoundImageView avatarImage;

    /**
     * Null until onResume copies the cached center or onResponse delivers a new one; updateBalance
     * reads it.
     */
    public TeacherCenter teacherCenter;
    /**
     * Assigned only in loadUserData, and only when a current user exists at that moment.
     */
    ImageLoader imageLoader;

    TextView balanceText;


    String userId;
    public void initViews(View view) {

        walletLayout = (RelativeLayout) view.findViewById(R.id.wallet_layout);
        confirmLayout = (RelativeLayout) view.findViewById(R.id.confirm_layout);
        storageLayout = (RelativeLayout) view.findViewById(R.id.storage_layout);
        settingLayout = (RelativeLayout) view.findViewById(R.id.setting_wrapper);
        editInfoButton = (ImageView) view.findViewById(R.id.edit_info_btn);

        avatarImage = (RoundImageView) view.findViewById(R.id.home_avatar_image);
        nicknameText = (TextView) view.findViewById(R.id.home_nickname_text);
        emailText = (TextView) view.findViewById(R.id.email_text);
        balanceText = (TextView) view.findViewById(R.id.balance_text);

        // All five targets share this fragment as listener, and onClick picks the screen by view
        // id.
        editInfoButton.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        storageLayout.setOnClickListener(this);
        confirmLayout.setOnClickListener(this);
        walletLayout.setOnClickListener(this);


    }
    /**
     * userId and imageLoader are set only when ChineseBon.currentUser is non-null. Otherwise
     * userId stays null and is still passed to getTeacherCenter in onResume().
     */
    public void loadUserData(){
        User user = ChineseBon.currentUser;
        if (user != null) {
            // The numeric id becomes a string for the request, so 42 becomes "42". intValue()
            // needs getUserId() to be non-null.
            userId = "" + user.getUserId().intValue();
            imageLoader = NetworkManager.getInstance().getImageLoader();
        }
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_user, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initViews(view);
        // Views are bound first, and both steps run before onResume sends the request that uses
        // userId.
        loadUserData();
    }

    public void updateUserViews() {
        User user = ChineseBon.currentUser;
        if (user != null) {
            nicknameText.setText(user.getNickname());
            // The email comes from AppPreferences, not from the User object.
            emailText.setText("邮箱：" + AppPreferences.getEmail());

            // The default avatar shows while loading and on error. The URL is the CDN base joined
            // to the user's image path.
            ImageLoader.ImageListener listener = ImageLoader.getImageListener(avatarImage, R.drawable.home_avatar, R.drawable.home_avatar);
            imageLoader.get(MobileApi.cdnUrl + user.getImageUrl(), listener);
        }
    }
    public void updateBalance(){
        // Nothing is drawn until a TeacherCenter exists, either the cached one from onResume() or the one
        // from onResponse.
        if(teacherCenter != null) {
            balanceText.setText("余额：" + ChineseBon.formatYuanPrice(teacherCenter.getRmb()));
        }
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A failure is only logged, so whatever was drawn earlier, including a cached balance,
        // stays on screen.
        ChineseBon.logTest("Error------"+volleyError.getMessage());
    }

    @Override
    public void onResponse(TeacherCenter teacherCenter) {

        // currentUser is replaced before updateUserViews runs, so the nickname and avatar come
        // from this response.
        if(teacherCenter != null){
            ChineseBon.teacherInfo = teacherCenter.getTeacherInfo();
            ChineseBon.teacherCenter = teacherCenter;
            this.teacherCenter = teacherCenter;
            ChineseBon.currentUser = teacherCenter.getUserInfo();
            updateBalance();
            updateUserViews();
        }else{
            ChineseBon.logTest("teacherCenter-----onResponse------null");

        }

    }

    @Override
    public void onClick(View v) {
        // Ids not listed fall to default and do nothing.
        switch (v.getId()) {
            case R.id.setting_wrapper:
                SettingAct.start(getActivity());
                break;
            case R.id.storage_layout:
                MyStorageAct.start(getActivity());
                break;
            case R.id.confirm_layout:
                ConfirmCenterAct.start(getActivity());
                break;
            case R.id.wallet_layout:
                MyWalletAct.start(getActivity());
                break;
            case R.id.edit_info_btn:
                EditInfoAct.start(getActivity());
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request goes out on every resume, with userId still null if no user existed at view
        // creation. Only the balance is drawn from the cache here, while the nickname and avatar
        // wait for onResponse.
        MobileApi.getTeacherCenter(this, this, userId);
        // Page tracking starts here and is ended under the same name in onPause.
        MobclickAgent.onPageStart("UserScreen");
        if (ChineseBon.teacherCenter != null) {

            teacherCenter = ChineseBon.teacherCenter;
            updateBalance();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("UserScreen");
    }

}
