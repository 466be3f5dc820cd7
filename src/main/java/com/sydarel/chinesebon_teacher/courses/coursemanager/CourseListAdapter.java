/*
 * Binds a shared list of CourseListItem to a RecyclerView in one of two layouts. courseType picks
 * the layout for the whole adapter. In both layouts onBindViewHolder fills in the title, price,
 * learner count, star rating and cover image, then attaches click listeners that hold the adapter,
 * the item and sometimes the bound position. In the compact layout a footer click starts the
 * off-shelf flow. On success, OffShelfResponseListener removes the item from items and sends a
 * message to handler, so this adapter, its list and its handler are shared with those listener
 * classes.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.ImageLoader;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.courses.bean.CourseListItem;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.NetworkManager;

import java.util.List;

public class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * context, items and handler are package-visible so the click and response listeners in this
     * package can reach them. items is the caller's list itself, not a copy, so removals made here
     * show up in the caller's list too.
     */
    Context context;
    List<CourseListItem> items;
    /**
     * 0 selects the compact layout, and any other value selects the full layout. See
     * getItemViewType.
     */
    private int courseType;

    private ImageLoader imageLoader;
    /**
     * Receives a message with what = 1 after a successful off-shelf.
     */
    Handler handler;

    public CourseListAdapter(Context context, List<CourseListItem> items, int courseType,Handler handler) {
        this.context = context;
        this.items = items;
        this.imageLoader = NetworkManager.getInstance().getImageLoader();
        this.courseType = courseType;
        this.handler = handler;
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so items must not be null.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseListItem item = items.get(position);
        if (viewHolder instanceof CompactCourseViewHolder) {
            CompactCourseViewHolder holder = (CompactCourseViewHolder) viewHolder;
            holder.title.setText(item.getProductName());
            // priceView gets the formatted price and learnerCountView gets the learner count, for
            // example "12人学习".
            holder.priceView.setText(ChineseBon.formatDollarPrice(item.getPrice()));
            holder.learnerCountView.setText(item.getLearnerNum() + "人学习");
            holder.ratingBar.setStar(item.getScore());
            // 课程封面
            String resourceUrl = item.getImgUrl();
            // With a null or empty URL the cover view is not touched at all. A recycled holder
            // therefore keeps whatever image URL and placeholders it was last given.
            if (!TextUtils.isEmpty(resourceUrl)) {
                // The stored value is a path, so it is prefixed with MobileApi.cdnUrl. For
                // example, "a.jpg" becomes cdnUrl followed by "a.jpg".
                resourceUrl = MobileApi.cdnUrl + resourceUrl;
                ChineseBon.logTest(resourceUrl);
                holder.cover.setDefaultImageResId(R.mipmap.bg_list_placeholder);
                holder.cover.setErrorImageResId(R.mipmap.bg_list_placeholder);
                holder.cover.setImageUrl(resourceUrl, imageLoader);
            }
            // Tapping the card body opens the course details.
            holder.container.setOnClickListener(new CourseItemClickListener(this, item));
            // The bound position is kept, and a successful off-shelf removes the item at that
            // index.
            holder.footerRow.setOnClickListener(new OffShelfDialogClickListener(this, position, item));
        } else if (viewHolder instanceof CourseViewHolder) {
            CourseViewHolder holder = (CourseViewHolder) viewHolder;
            holder.title.setText(item.getProductName());
            holder.priceView.setText(ChineseBon.formatDollarPrice(item.getPrice()));
            holder.learnerCountView.setText(item.getLearnerNum() + "人学习");
            holder.ratingBar.setStar(item.getScore());

            // 课程封面
            String resourceUrl = item.getImgUrl();
            if (!TextUtils.isEmpty(resourceUrl)) {
                resourceUrl = MobileApi.cdnUrl + resourceUrl;
                holder.cover.setDefaultImageResId(R.mipmap.bg_list_placeholder);
                holder.cover.setErrorImageResId(R.mipmap.bg_list_placeholder);
                holder.cover.setImageUrl(resourceUrl, imageLoader);
            }
            // In the full layout the container opens the details, and the status row starts the
            // shelve flow with the bound position.
            holder.container.setOnClickListener(new CourseTitleClickListener(this,item));
            holder.statusRow.setOnClickListener(new ShelveClickListener(this, position, item));

            // The footer is hidden in this layout before its delete listener is attached.
            holder.footerRow.setVisibility(View.GONE);
            holder.footerRow.setOnClickListener(new DeleteCourseClickListener(this,item));
        }
    }

    /**
     * Appends to the shared list but does not notify the adapter, so the caller must call a notify
     * method afterwards for the rows to appear.
     */
    public void addItems(List<CourseListItem> items) {
        this.items.addAll(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type. courseType 0 gives type 0, and any other value, such
        // as 2, gives type 1.
        return courseType == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Type 0 inflates the compact layout. Every other type inflates the full layout, so these
        // values must stay in step with getItemViewType.
        if (viewType == 0) {
            View compactView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_course_compact_item, viewGroup, false);
            return new CompactCourseViewHolder(this, compactView);
        }

        View fullView = LayoutInflater.from(context)
                .inflate(R.layout.layout_course_item, viewGroup, false);
        return new CourseViewHolder(this, fullView);
    }

}
