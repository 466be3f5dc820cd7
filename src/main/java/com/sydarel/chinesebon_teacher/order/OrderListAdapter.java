/*
 * Binds order list items into OrderViewHolder rows: status label, student name, product, received
 * and total amounts, class progress, and a course image loaded through the shared Volley
 * ImageLoader. The list passed in is held, not copied, and addItems appends to that same list, so
 * later pages grow it in place. Each row's click opens that order's detail.
 */
package com.sydarel.chinesebon_teacher.order;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.order.bean.Course;
import com.sydarel.chinesebon_teacher.order.bean.OrderListItem;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Package-visible so OrderItemClickListener can start the detail activity from it.
     */
    Context context;
    private List<OrderListItem> items;

    private com.android.volley.toolbox.ImageLoader imageLoader;

    public OrderListAdapter(Context context, List<OrderListItem> items) {
        this.context = context;
        this.items = items;
        imageLoader = NetworkManager.getInstance().getImageLoader();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final OrderListItem item = items.get(position);
        if (viewHolder instanceof OrderViewHolder) {
            OrderViewHolder holder = (OrderViewHolder) viewHolder;
            // The item status indexes the order_status array; status 2, for example, shows the
            // third entry.
            String[] statusTexts = context.getResources().getStringArray(R.array.order_status);
            holder.statusText.setText(statusTexts[item.getStatus()]);
            holder.studentNameText.setText(item.getStudent().getNickname());
            holder.productNameText.setText(item.getCourse().getProductName());
            holder.receivedAmountText.setText("实收" + ChineseBon.formatDollarPrice(item.getActualAmount()));
            holder.totalPriceText.setText("/总价" + ChineseBon.formatDollarPrice(item.getAmount()));
            Course course = item.getCourse();
            int completed = item.getCompleteClassNum();
            int total = course.getClassNum();
            // Completed classes come from the item and the total from its course: 3 and 10 give
            // 已完成3/10课时.
            holder.progressText.setText("已完成" + completed + "/" + total + "课时");
            // A new listener is set on each bind, so a recycled row opens the item it currently
            // shows.
            holder.itemLayout.setOnClickListener(new OrderItemClickListener(this, item));
            String imgUrl = course.getImgUrl();
            // A non-empty path is always appended to cdnUrl. The course placeholder serves as both
            // the default and the error image.
            if (!TextUtils.isEmpty(imgUrl)) {
                holder.courseImage.setDefaultImageResId(R.mipmap.course_default_img);
                holder.courseImage.setErrorImageResId(R.mipmap.course_default_img);
                holder.courseImage.setImageUrl(MobileApi.cdnUrl + imgUrl, imageLoader);
            } else {
                holder.courseImage.setDefaultImageResId(R.mipmap.course_default_img);
                // A null URL drops any image a recycled row still holds and shows the default
                // instead.
                holder.courseImage.setImageUrl(null, imageLoader);
            }
        }
    }

    /**
     * Appends without notifying the RecyclerView; the caller must call notifyDataSetChanged
     * afterwards.
     */
    public void addItems(List<OrderListItem> itemList) {
        items.addAll(itemList);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.view_order_list_item, parent, false);
        return new OrderViewHolder(this, view);
    }
}
