/*
 * RecyclerView adapter that shows one row per course buyer, from a list it shares with the
 * fragment that built it. onCreateViewHolder inflates the row into a CustomerViewHolder, and
 * onBindViewHolder fills that holder with the nickname, a progress line and an avatar loaded
 * through the shared Volley image loader. It also sets three click listeners that carry the
 * buyer's ids to other screens. addBuyers appends a later page to the same list, and the caller
 * must notify the adapter afterwards.
 */
package com.sydarel.chinesebon_teacher.courses.Customer;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.courses.bean.CourseBuyerItem;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 客户Adapter
 */
public class CustomerAdapter extends RecyclerView.Adapter {
    /**
     * Stored by reference: the fragment's buyers field points at this same list, so appends made
     * here are seen there too.
     */
    private List<CourseBuyerItem> buyers;
    /**
     * Package-visible so the click listeners can start activities from it.
     */
    Activity activity;

    public CustomerAdapter(Activity activity, List<CourseBuyerItem> buyers) {
        this.activity = activity;
        this.buyers = buyers;
    }

    /**
     * Formats epoch milliseconds in the device's default time zone and appends the literal 开始
     * suffix. A new formatter is built on each call.
     */
    public static String formatTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm开始");
        return sdf.format(new Date(time));
    }

    @Override
    public int getItemCount() {
        return buyers.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because createHolder returns a CustomerViewHolder for every viewType.
        bindItem((CustomerViewHolder) viewHolder, position);
    }

    public CustomerViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so RecyclerView attaches the view itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_course_customer, viewGroup, false);
        return new CustomerViewHolder(this, view);
    }

    public void bindItem(CustomerViewHolder customerViewHolder, int position) {
        CourseBuyerItem bean = buyers.get(position);

        // Values are copied into finals so each listener keeps this position's data after the
        // holder is recycled.
        final Integer userId = bean.getUserId();
        final int orderId = bean.getOrderId();
        final String nickname = bean.getNickname();
        final String photo = bean.getPhoto();
        final int gender = bean.getGender();
        final int age = bean.getAge();


        customerViewHolder.nicknameText.setText(nickname);
        // New listeners are set on every bind, replacing those left from the holder's previous
        // position.
        customerViewHolder.itemLayout.setOnClickListener(new CourseProgressClickListener(this, userId, orderId, nickname, age, gender, photo));
        customerViewHolder.chatButton.setOnClickListener(new ChatClickListener(this, userId));
        customerViewHolder.avatar.setOnClickListener(new UserCenterClickListener(this, userId));

        int curClassNum = bean.getCurClassNum();
        int allClassNum = bean.getClassNum();
        long time = bean.getTime();
        String startText = formatTime(time);

        // The detailed line needs both a current class number and a start time. For example,
        // curClassNum 3 and classNum 10 give 课程进度:第3/10节课 followed by the start text in
        // parentheses. If either value is 0, the fixed 暂未预约 text is shown instead.
        if(curClassNum != 0 && time != 0) {
            customerViewHolder.progressText.setText("课程进度:第" + curClassNum + "/" + allClassNum + "节课(" + startText + ")");
        } else {
            customerViewHolder.progressText.setText("课程进度:暂未预约");
        }


        // A null or empty photo falls back to the default avatar. Otherwise the path is appended
        // to the CDN base and loaded at up to 80 by 80 pixels, with the default image shown while
        // loading and on error.
        if (!TextUtils.isEmpty(photo)) {
            NetworkManager.getInstance().getImageLoader().get(MobileApi.cdnUrl + photo,
                    ImageLoader.getImageListener(customerViewHolder.avatar, R.mipmap.default_useravatar,
                            R.mipmap.default_useravatar), 80, 80);
        } else {
            // Setting the default explicitly also clears a picture left over from a recycled row.
            customerViewHolder.avatar.setImageResource(R.mipmap.default_useravatar);
        }



    }

    /**
     * Appends in place and does not notify observers, so the caller must call
     * notifyDataSetChanged.
     */
    public void addBuyers(List<CourseBuyerItem> buyers) {
        this.buyers.addAll(buyers);
    }
}
